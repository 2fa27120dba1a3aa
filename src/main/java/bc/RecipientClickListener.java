/*
 * Handles a tap on an item in an adapter view. It takes the tapped item, finds the first category
 * in the view model's category list whose name equals that item, and adds that category to the
 * view model's recipientIds.
 */
package bc;

import android.view.View;
import android.widget.AdapterView;

import java.util.Iterator;
import java.util.List;

import app.model2.Category;
import kotlin.jvm.internal.Intrinsics;

import uk.co.renretra.ui.messages.create.MessageCreateFragment;

public final class RecipientClickListener implements AdapterView.OnItemClickListener {
    public final MessageCreateFragment fragment;

    public RecipientClickListener(MessageCreateFragment messageCreateFragment) {
        this.fragment = messageCreateFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        int i2 = MessageCreateFragment.classInitMarker;
        MessageCreateFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Object itemAtPosition = adapterView.getItemAtPosition(i);
        List<Category> value = owner.getViewModel().categories.getValue();
        Category category = null;
        // If the category list has no value yet, or no name matches, the click adds nothing.
        if (value != null) {
            // First category whose name matches the clicked item
            Iterator<Category> iterator = value.iterator();
            while (iterator.hasNext()) {
                Category next = iterator.next();
                // Intrinsics.areEqual compares with equals and treats two nulls as equal, so a
                // null name matches only a null item.
                if (Intrinsics.areEqual(next.getName(), itemAtPosition)) {
                    category = next;
                    break;
                }
            }
        }
        if (category != null) {
            owner.getViewModel().recipientIds.add(category);
        }
    }
}
