/*
 * Fills a list row from an ItemState and a colour. The date goes into the label and the title into
 * the value, the urgent flag picks the value's text style and whether the icon shows, and the
 * colour tints both the icon and the value text. setItem and setColor set dirty bits and request a
 * rebind, and executeBindings takes and clears the bits under the lock and updates only the views
 * whose mask matches. Nothing observable is registered, so a change inside an ItemState appears
 * only after setItem is called again.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.ItemState;
import uk.co.renretra.renretra.R;
import app.view.BindingAdapters;
import app.view.DateFormat;

public final class ItemBindingImpl extends ItemBindingBase {
    /**
     * Bit 1 is the item, 2 the colour and 4 a full invalidation; the initial all-ones value is
     * replaced by 4 in the constructor.
     */
    public long dirtyFlags = -1;

    @Override
    public final void setItem(ItemState itemState) {
        this.item = itemState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setColor(Integer color) {
        this.color = color;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setItem((ItemState) variable);
        } else if (13 == variableId) {
            setColor((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemState itemState = this.item;
        Integer color = this.color;
        int textColor = 0;
        String title = null;
        Date date = null;
        // Mask 5 = 4|1: a full invalidation or a new item.
        long j1 = j & 5;
        String str;
        int i2;
        if (j1 != 0) {
            boolean isUrgent;
            if (itemState != null) {
                isUrgent = itemState.getUrgent();
                title = itemState.title;
                date = itemState.date;
            } else {
                date = null;
                // With no item, the title stays null and the row is treated as not urgent.
                isUrgent = false;
            }
            if (j1 != 0) {
                long j2;
                if (isUrgent) {
                    j |= 16;
                    j2 = 64;
                } else {
                    j |= 8;
                    j2 = 32;
                }
                j |= j2;
            }
            // Example: urgent true gives the "normal" style and visibility 8 (View.GONE), hiding
            // the icon; urgent false, or a null item, gives "bold" and 0 (View.VISIBLE).
            str = isUrgent ? "normal" : "bold";
            i2 = isUrgent ? 8 : 0;
        } else {
            title = null;
            str = null;
            i2 = 0;
        }
        // Mask 6 = 4|2: a full invalidation or a new colour; safeUnbox maps a null colour to 0.
        long j3 = j & 6;
        if (j3 != 0) {
            textColor = ViewDataBinding.safeUnbox(color);
        }
        if ((j & 5) != 0) {
            this.iconView.setVisibility(i2);
            BindingAdapters.setDateText(this.labelView, date, DateFormat.ShortDate);
            TextViewBindingAdapter.setText(this.valueView, title);
            BindingAdapters.setTextStyle(this.valueView, str);
        }
        if (j3 != 0) {
            // The icon tint receives the boxed colour, null included, while the text colour
            // receives the unboxed int.
            BindingAdapters.setTintColor(this.iconView, color);
            this.valueView.setTextColor(textColor);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // There are no viewIds, so all four views come from binding tags: slot 0 is the root, 1
        // the icon, 3 the label and 2 the value.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] p) {
        super(view, (ImageView) p[1], (TextView) p[3], (TextView) p[2], (ConstraintLayout) p[0], bindingComponent);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
