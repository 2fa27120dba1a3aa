/*
 * Routes a click on a list row to one of four adapter callbacks, chosen by the int kind given at
 * construction. The owner and item are cast to the types that kind expects. Each branch rejects a
 * null owner or item before calling back.
 */
package adapters;

import android.view.View;

import app.model2.Address;
import app.model2.Tag;
import app.model2.Task;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.base.BindingListAdapter;

public final class ItemClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        ChooseSchoolAdapter adapter = (ChooseSchoolAdapter) owner;
        Address item = (Address) this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        adapter.onSchoolClick.invoke(item.name);
        return;
      }

      case 1: {
        HomeworkDiaryAdapter adapter = (HomeworkDiaryAdapter) owner;
        Task item = (Task) this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        // The adapter's subject is read when the click happens, not when the listener is built, so
        // a later change to subject is picked up.
        adapter.onItemClick.invoke(item, adapter.subject);
        return;
      }

      case 2: {
        ThreadMessageAdapter adapter = (ThreadMessageAdapter) owner;
        Object item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        ((Function1) adapter.onAttachmentClick).invoke(item);
        return;
      }

      // Catches every kind other than 0 to 2.
      default: {
        UserTypeAdapter adapter = (UserTypeAdapter) owner;
        Tag item = (Tag) this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        adapter.onTypeClick.invoke(item);
      }
    }
  }

  public ItemClickListener(BindingListAdapter owner, Object item, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.item = item;
  }

  public final BindingListAdapter owner;
  public final Object item;
  public final int kind;
}
