/*
 * Shows a HomeTile as an icon and a text label, both tinted with tintColor. setTintColor and
 * setIconLabel store the value, set bit 0x1 or 0x2 and request a rebind, while invalidateAll sets
 * 0x4. executeBindings redraws the icon and label from the tile only when 0x2 or 0x4 is set, and
 * reapplies the tint only when 0x1 or 0x4 is set.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.view.BindingAdapters;
import app.view.HomeTile;
import androidx.databinding.DataBindingComponent;

public final class IconTextBindingImpl extends IconTextBinding  {

    public static final SparseIntArray VIEW_INDICES;
    static {
        VIEW_INDICES = new SparseIntArray();
        // The root id maps to slot 3, which becomes rootLayout; the constructor reads slots 0 to 2
        // by index.
        VIEW_INDICES.put(uk.co.renretra.renretra.R.id.root, 3);
    }

    public final TextView labelView;
    public final ImageView iconView;
    public long dirtyFlags;

    public IconTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_INDICES));
    }

    private IconTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[3]);
        // invalidateAll overwrites this with 4L, so the first pass sets both the tile and the
        // tint.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        view.setTag(uk.co.renretra.renretra.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered in this binding, so there is no field change to record.
        return false;
    }

    @Override
    public final void setTintColor(Integer TintColor) {
        this.tintColor = TintColor;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public final void setIconLabel(HomeTile IconLabel) {
        this.iconLabel = IconLabel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 and 19 are the same ids the two setters pass to notifyPropertyChanged; any other id is
        // refused with false.
        if (3 == variableId) {
            setTintColor((Integer) variable);
        } else if (19 == variableId) {
            setIconLabel((HomeTile) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer tintColor = this.tintColor;
        HomeTile iconLabel = this.iconLabel;
        int iconLabelIconRes = 0;
        long tintColorDirty = 0x5L & dirtyFlags;
        // safeUnbox turns a null tintColor into 0, so a null tint gives the label a text color of
        // 0, while the icon's setTintColor still receives the null Integer.
        int labelTextColor = tintColorDirty != 0 ? ViewDataBinding.safeUnbox(tintColor) : 0;
        long iconLabelDirty = dirtyFlags & 0x6L;
        int iconLabelTitleRes;
        // The title and icon resource ids are read only when the tile is dirty (0x6 is 0x2|0x4)
        // and non-null.
        if (iconLabelDirty != 0 && iconLabel != null) {
            // read iconLabel.titleRes
            iconLabelTitleRes = iconLabel.getTitleRes();
            // read iconLabel.iconRes
            iconLabelIconRes = iconLabel.getIconRes();
        } else {
            iconLabelTitleRes = 0;
        }
        if (iconLabelDirty != 0) {

            Context context = this.iconView.getContext();
            this.iconView.setImageDrawable(ContextCompat.getDrawable(context, iconLabelIconRes));
            this.labelView.setText(iconLabelTitleRes);
        }
        // For example, setTintColor alone leaves the flags at 0x1; 0x1 & 0x6 is 0, so only this
        // block runs.
        if (tintColorDirty != 0) {

            BindingAdapters.setTintColor(this.iconView, tintColor);
            this.labelView.setTextColor(labelTextColor);
        }
    }
}
