/*
 * Shows or hides an icon from a Boolean. setShowing sets dirty bit 1 and requests a rebind,
 * invalidateAll sets bit 2, and executeBindings maps the value to the icon's visibility when
 * either bit is set.
 */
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
        // Three slots: the root at 0, the icon at 1, and the name text view id at 2.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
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
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the all bit; mask 3 covers it and the showing bit, so the first pass always
            // sets the icon's visibility.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are never handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the id setShowing reports through notifyPropertyChanged; other ids return false.
        if (4 == variableId) {
            setShowing((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock lets a setShowing call during this pass start a new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean value2 = this.showing;
        int showingViewVISIBLEViewGONE = 0;
        if ((3L & dirtyFlags) != 0L) {
            // safeUnbox treats a null showing as false.
            boolean showing1 = safeUnbox(value2);
            if ((3L & dirtyFlags) != 0L) {
                if (showing1) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // true gives 0 (View.VISIBLE), while false or null gives 8 (View.GONE), so the icon
            // stays hidden until showing is set to true.
            showingViewVISIBLEViewGONE = showing1 ? 0 : 8;
        }

        if ((3L & dirtyFlags) != 0L) {
            this.iconView.setVisibility(showingViewVISIBLEViewGONE);
        }
    }
}
