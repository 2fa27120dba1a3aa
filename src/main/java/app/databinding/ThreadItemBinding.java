/*
 * Binds one message-list entry to a thread row. setItem stores the entry and marks bit 1,
 * invalidateAll marks bit 2, and executeBindings, when either is set, copies the title, avatar
 * url, preview and date from the entry and builds a recipients line from its first recipient. No
 * observables are registered, so updates come only through setItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.view.BindingAdapters;
import app.view.DateFormat;
import de.hdodenhof.circleimageview.CircleImageView;

import app.model2.MessageListEntry;
import app.model2.UserRef;

import java.util.Date;
import java.util.List;

import uk.co.renretra.renretra.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ThreadItemBinding extends ItemDetailBinding {
    /**
     * Maps guideAvatar to slot 7 of the 8-entry array so mapBindings finds it alongside the tagged
     * views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.guideAvatar, 7);
    }

    public ThreadItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private ThreadItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (CircleImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5]);
        this.titleText.setTag(null);
        this.avatarView.setTag(null);
        this.dateText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.previewText.setTag(null);
        this.recipientsText.setTag(null);
        this.timeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (18 == variableId) {
            setItem((MessageListEntry) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MessageListEntry messageListEntry = this.item;
        String title = null;
        // Mask 3 covers a new item and a full invalidation; with neither, no view is touched.
        long itemFlags = flags & 3L;
        Date date;
        String preview;
        String avatarUrl;
        String recipients;
        if (itemFlags != 0L) {
            List<UserRef> recipientList;
            String recipientName = null;
            if (messageListEntry != null) {
                recipientList = messageListEntry.recipients;
                title = messageListEntry.title;
                date = messageListEntry.date;
                preview = messageListEntry.message;
                avatarUrl = messageListEntry.getReference();
            } else {
                recipientList = null;
                date = null;
                preview = null;
                avatarUrl = null;
            }
            // Only the first recipient is named: a null or empty list, or a null first entry,
            // passes null as the format argument to the to_format string.
            UserRef userRef = recipientList != null && !recipientList.isEmpty() ? recipientList.get(0) : null;
            if (userRef != null) {
                recipientName = userRef.getUserName();
            }
            recipients = String.format(this.recipientsText.getResources().getString(R.string.to_format), recipientName);
        } else {
            recipients = null;
            date = null;
            preview = null;
            avatarUrl = null;
        }
        if (itemFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            BindingAdapters.loadPhotoUrl(this.avatarView, avatarUrl);
            // The same date feeds both the short date view and the time-only view.
            BindingAdapters.setDateText(this.dateText, date, DateFormat.ShortDate);
            // The preview goes through the HTML text adapter rather than plain setText.
            BindingAdapters.setHtmlText(this.previewText, preview);
            TextViewBindingAdapter.setText(this.recipientsText, recipients);
            BindingAdapters.setDateText(this.timeText, date, DateFormat.OnlyTime);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside mask 3, so the next pass rebinds every view from the current item,
            // even a null one.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is handled here.
        return false;
    }

    @Override
    public final void setItem(MessageListEntry messageListEntry) {
        this.item = messageListEntry;
        synchronized (this) {
            // Bit 1 alone matches mask 3; notifyPropertyChanged(18) signals the item property and
            // requestRebind schedules the pass.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
