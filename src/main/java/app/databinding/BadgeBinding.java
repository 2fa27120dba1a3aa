/*
 * Binds a nullable Integer badge count to the tint of an ImageView through
 * BindingAdapters.setTintColor. Setters mark bits in dirtyFlags and request a rebind, and
 * executeBindings consumes those bits. Bit 1 means the count changed and bit 2 means a full
 * invalidation, so either one reapplies the tint.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.view.BindingAdapters;
import uk.co.renretra.renretra.R;

public final class BadgeBinding extends BadgeBindingBase {

    /**
     * Maps layout ids of views that have no binding expression to their slot in the mapBindings
     * array; R.id.root lands in slot 2, which the private constructor casts to TextView.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public final ImageView message;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.root, 2);
    }

    public BadgeBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the LinearLayoutCompat root, slot 1 is the tinted ImageView and slot 2 is the
        // root id view, which gives 3 slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no observable field change can trigger
        // a rebind.
        return false;
    }

    private BadgeBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[2]);
        // The value -1 only lasts until invalidateAll below replaces it with the full-invalidation
        // bit 2.
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        ImageView imageView = (ImageView) objArr[1];
        this.message = imageView;
        // Clearing the tag removes the layout marker that mapBindings used to find this view.
        imageView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setBadgeCount(Integer num) {
        this.badgeCount = num;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Property id 3 is the same one passed to notifyPropertyChanged in setBadgeCount; any
        // other id returns false to report the variable as unknown.
        if (3 == variableId) {
            setBadgeCount((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock, so that a setBadgeCount racing with this pass
            // sets its bit again and triggers another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer count = this.badgeCount;
        // Mask 3 covers both bits: after construction dirty is 2, and 2 & 3 is 2, so the tint is
        // applied even when the count is still null.
        if ((dirty & 3) != 0) {
            BindingAdapters.setTintColor(this.message, count);
        }
    }
}
