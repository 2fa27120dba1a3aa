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

public final class IconTextBindingImpl extends IconTextBinding  {

    public static final SparseIntArray VIEW_INDICES;
    static {
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(uk.co.renretra.renretra.R.id.root, 3);
    }

    public final TextView labelView;
    public final ImageView iconView;
    public long dirtyFlags;

    public IconTextBindingImpl(androidx.databinding.f_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.p(bindingComponent, view, 4, null, VIEW_INDICES));
    }

    private IconTextBindingImpl(androidx.databinding.f_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[3]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        view.setTag(uk.co.renretra.renretra.R.id.dataBinding, this);
        k();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        v();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setTintColor(Integer TintColor) {
        this.tintColor = TintColor;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        d(3);
        v();
    }
    @Override
    public final void setIconLabel(HomeTile IconLabel) {
        this.iconLabel = IconLabel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        d(19);
        v();
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer tintColor = this.tintColor;
        HomeTile iconLabel = this.iconLabel;
        int iconLabelIconRes = 0;
        long tintColorDirty = 0x5L & dirtyFlags;
        int labelTextColor = tintColorDirty != 0 ? ViewDataBinding.x(tintColor) : 0;
        long iconLabelDirty = dirtyFlags & 0x6L;
        int iconLabelTitleRes;
        if (iconLabelDirty != 0 && iconLabel != null) {
            // read iconLabel.titleRes
            iconLabelTitleRes = iconLabel.titleRes;
            // read iconLabel.iconRes
            iconLabelIconRes = iconLabel.iconRes;
        } else {
            iconLabelTitleRes = 0;
        }
        if (iconLabelDirty != 0) {

            Context context = this.iconView.getContext();
            this.iconView.setImageDrawable(ContextCompat.getDrawable(context, iconLabelIconRes));
            this.labelView.setText(iconLabelTitleRes);
        }
        if (tintColorDirty != 0) {

            BindingAdapters.setTintColor(this.iconView, tintColor);
            this.labelView.setTextColor(labelTextColor);
        }
    }
}
