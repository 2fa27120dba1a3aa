/*
 * Binds one notification row to a Notification and an optional tint colour. Each setter marks its
 * bit in dirtyFlags (item 1, colour 2) and requests a rebind; invalidateAll sets 4, which covers
 * both. executeBindings sets the title, the short-date text and the icon's visibility when the
 * item or a full pass is pending. It tints the icon when the colour or a full pass is pending. No
 * observables are registered, so changes inside a Notification show only after setItem is called
 * again.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.Notification;
import app.view.BindingAdapters;
import app.view.DateFormat;

/**
 * view_item_notification: a notification's title and date; an important one shows its icon in the given colour.
 */
public final class ViewItemNotificationBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView dateText;
    protected Notification mItem;
    protected Integer mColor;
    public long dirtyFlags = -1L;

    public ViewItemNotificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ViewItemNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public Notification getItem() {
        return mItem;
    }

    public void setItem(Notification item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 10 is the item's id and 13, used in setColor, is the colour's; setVariable dispatches on
        // both.
        notifyPropertyChanged(10);
        requestRebind();
    }

    public Integer getColor() {
        return mColor;
    }

    public void setColor(Integer color) {
        this.mColor = color;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setItem((Notification) variable);
        } else if (13 == variableId) {
            // A non-Integer variable throws ClassCastException here rather than returning false.
            setColor((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Notification item = this.mItem;
        // 5 is 4|1. For example, setColor alone leaves 2, which skips this block and keeps the old
        // text.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, item != null ? item.title : null);
            BindingAdapters.setDateText(this.dateText, item != null ? item.date : null, DateFormat.ShortDate);
            // asNotification sets important from !joinTextRead, so unread rows show the icon.
            // INVISIBLE keeps the icon's space in the layout, and a null item hides it.
            this.iconImage.setVisibility(item != null && item.getImportant() ? View.VISIBLE : View.INVISIBLE);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // mColor may be null; it is passed to setTintColor as it is.
            BindingAdapters.setTintColor(this.iconImage, this.mColor);
        }
    }
}
