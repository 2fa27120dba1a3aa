/*
 * Routes a click on a list row to a callback of the adapter that built the row. The int kind picks
 * which adapter type the owner is cast to and which model type the item is. onClick then passes
 * the item, or its id, to that adapter's callback. Kinds 0 to 3 need a non-null owner and item;
 * any other kind is taken as the account case, which tolerates a null item.
 */
package adapters;

import android.view.View;

import app.model2.Account;
import app.model2.Attachment;
import app.model2.Event;
import app.model2.Notice;
import app.model2.Notification;
import kotlin.jvm.internal.Intrinsics;
import ui.base.BindingListAdapter;

public final class IndexedClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    // A kind that does not match the runtime types of owner and item fails with a
    // ClassCastException only when the row is clicked, not when the listener is built.
    switch (kind) {
      case 0: {
        AttachmentAdapter adapter = (AttachmentAdapter) owner;
        Attachment item = (Attachment) this.item;
        // Fails fast on a null owner or item, before any callback runs.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        adapter.onItemClick.invoke(item);
        return;
      }

      case 1: {
        ScheduleAdapter adapter = (ScheduleAdapter) owner;
        Event item = (Event) this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        adapter.onSlotClick.invoke(item.id);
        return;
      }

      case 2: {
        LetterHomeAdapter adapter = (LetterHomeAdapter) owner;
        Notice item = (Notice) this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        // The id is boxed, so a null id reaches onLetterClick unchanged.
        Integer id = item.id;
        adapter.onLetterClick.invoke(id);
        return;
      }

      case 3: {
        NotificationAdapter adapter = (NotificationAdapter) owner;
        Notification item = (Notification) this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        adapter.onNotificationClick.invoke(item.id);
        return;
      }

      default: {
        SchoolSearchCallable adapter = (SchoolSearchCallable) owner;
        Account item = (Account) this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Only this branch accepts a null item, and it yields a null id just as a null item id
        // does.
        var id = item == null ? null : item.id;

        // For example, a null item or an item with a null id calls onEmptyClick with no argument,
        // and id 7 calls onAccountClick(7).
        if (id == null) adapter.onEmptyClick.invoke();
        else adapter.onAccountClick.invoke(id);
      }
    }
  }

  public IndexedClickListener(BindingListAdapter owner, Object item, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.item = item;
  }

  public final BindingListAdapter owner;
  public final Object item;
  public final int kind;
}
