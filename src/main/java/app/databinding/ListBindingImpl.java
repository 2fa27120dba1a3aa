/*
 * Binds a title string and an Integer count to a list layout's count text view: the title becomes
 * its text and the count its text colour. Each setter sets a dirty bit (1 title, 2 count, 4 all)
 * and requests a rebind. executeBindings then applies only the parts whose bits are set. Nothing
 * is observed, so changes reach the views only through the setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import uk.co.renretra.renretra.R;

public final class ListBindingImpl extends ListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public ListBindingImpl(DataBindingComponent component, View root) {
        // Four slots: the root and count view are cast from 0 and 1, and the two registered ids
        // fill 2 and 3.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

    private ListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (RecyclerView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        View divider2 = (View) bindings[2];
        this.rootLayout.setTag((Object) null);
        this.countView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the all bit, contained in both masks 5 and 6, so the first pass sets both text
            // and colour.
            this.dirtyFlags = 4L;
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
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(22);
        this.requestRebind();
    }

    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to react to here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 22 is title and 3 is count, the same ids the setters pass to notifyPropertyChanged. Any
        // other id returns false so the caller knows the variable was not taken.
        if (22 == variableId) {
            setTitle((String) variable);
        } else if (3 == variableId) {
            setCount((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String value2 = this.title;
        Integer value1 = this.count;
        int countViewGetColorCountValueError9 = 0;
        if ((6L & dirtyFlags) != 0L) {
            // safeUnbox turns a null count into 0, which then becomes the text colour value. For
            // example, setCount alone gives bits 2: 6 & 2 is nonzero and 5 & 2 is zero, so only
            // the colour is reapplied.
            countViewGetColorCountValueError9 = safeUnbox(value1);
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.countView, value2);
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.countView.setTextColor(countViewGetColorCountValueError9);
        }
    }
}
