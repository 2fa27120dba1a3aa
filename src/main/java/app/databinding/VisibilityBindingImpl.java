package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import uk.co.renretra.renretra.R;

public final class VisibilityBindingImpl extends VisibilityBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public VisibilityBindingImpl(DataBindingComponent component, View root) {
        this(component, root, p(component, root, 3, null, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
    }

    private VisibilityBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);

        TextView name2 = (TextView) bindings[2];
        this.rootLayout.setTag((Object) null);
        this.iconView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.v();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setShowing(Boolean showing) {
        this.showing = showing;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.d(4);
        this.v();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean value2 = this.showing;
        int showingViewVISIBLEViewGONE = 0;
        if ((3L & dirtyFlags) != 0L) {
            boolean showing1 = y(value2);
            if ((3L & dirtyFlags) != 0L) {
                if (showing1) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            showingViewVISIBLEViewGONE = showing1 ? 0 : 8;
        }

        if ((3L & dirtyFlags) != 0L) {
            this.iconView.setVisibility(showingViewVISIBLEViewGONE);
        }
    }
}
