/*
 * Fills a homework list row from a DiscussionThread and a colour value. setItem and setColorRes
 * store the value, set its dirty bit and request a rebind. executeBindings then applies the
 * author, date and recipient list from the item's message, and the colour to three labels,
 * touching only views whose input changed. No observables are registered, so a change inside the
 * item shows only after setItem is called again or the binding is invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Date;
import java.util.List;

import uk.co.renretra.renretra.R;
import app.model2.DiscussionThread;
import app.model2.Message;
import app.model2.UserRef;
import kotlin.collections.CollectionsKt;
import app.view.BindingAdapters;
import app.view.ItemValueSelector;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HomeworkItemBinding extends HomeworkItemBaseBinding {

    /**
     * Bits: 0x1 item, 0x2 colorRes, 0x4 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public HomeworkItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots and no id map; the casts below put the root layout in slot 0 and the six
        // labels in slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private HomeworkItemBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings) {
        super(component, root, (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);

        this.statusLabel.setTag(null);
        this.dateText.setTag(null);
        this.subjectLabel.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dueLabel.setTag(null);
        this.descriptionText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both 0x5 and 0x6, so a full invalidation rebinds the texts and the
            // colours.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setItem(DiscussionThread item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 12 is the id setVariable maps to setItem, and 13 the one it maps to setColorRes.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setColorRes(Integer colorRes) {
        this.colorRes = colorRes;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can need a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (12 == variableId) {
            setItem((DiscussionThread) variable);
        } else if (13 == variableId) {
            setColorRes((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final DiscussionThread item = this.item;
        final Integer colorRes = this.colorRes;
        int colorResSafeUnbox = 0;
        String dateTextGetMessageInbox = null;
        Date titleTextGetMessageDate = null;
        List<UserRef> descriptionTextGetMessageRecipients = null;

        // Example: setColorRes alone gives 0x2. 0x2 & 0x5 is 0, so the message is not re-read. 0x2
        // & 0x6 is 2, so only the colours are reapplied.
        if ((0x5L & dirtyFlags) != 0) {
            Message itemMessage = null;
            if (item != null) {
                // read item.message
                itemMessage = item.getDiscussion();
            }
            // A null item or message leaves all three values null, so the texts below are cleared.
            if (itemMessage != null) {
                // read item.message.inbox
                dateTextGetMessageInbox = itemMessage.getAuthor();
                // read item.message.date
                titleTextGetMessageDate = itemMessage.date;
                // read item.message.recipients
                descriptionTextGetMessageRecipients = itemMessage.recipients;
            }
        }
        if ((0x6L & dirtyFlags) != 0) {
            // read safeUnbox(colorRes)
            colorResSafeUnbox = ViewDataBinding.safeUnbox(colorRes);
        }
        // batch finished
        if ((0x6L & dirtyFlags) != 0) {

            // The value is applied directly as a colour int to the status, subject and due labels.
            this.statusLabel.setTextColor(colorResSafeUnbox);
            this.subjectLabel.setTextColor(colorResSafeUnbox);
            this.dueLabel.setTextColor(colorResSafeUnbox);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The message date goes to dateText and the author string to titleText.
            BindingAdapters.setDateText(this.dateText, titleTextGetMessageDate, null);
            TextViewBindingAdapter.setText(this.titleText, dateTextGetMessageInbox);
            TextView view = this.descriptionText;
            // Example: recipients [a, b] become the ItemValueSelector values of a and b joined by
            // a newline. A limit of -1 means no cap, so "..." never appears, and an empty list
            // gives an empty string.
            if (descriptionTextGetMessageRecipients != null) {
                // 30 marks the prefix, postfix, limit and truncation arguments as defaulted
                view.setText(CollectionsKt.joinToString(descriptionTextGetMessageRecipients, "\n", "", "", -1, "...", ItemValueSelector.INSTANCE));
            } else {
                view.setText(null);
            }
        }
    }
}
