/*
 * Binds one address to a row. setItem stores it and sets bit 0x1, and executeBindings writes the
 * formatted address to the title, hiding the title when that text is empty, and writes the login
 * name to the detail view. No observables are registered, so only setItem or invalidateAll cause a
 * refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import uk.co.renretra.renretra.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextItemBindingImpl extends TextItemBinding  {

    public TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three slots and no id map: slot 0 is the root layout, slot 1 the detail view and slot 2
        // the title.
        super(bindingComponent, root, ((android.widget.TextView) bindings[2]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]), ((android.widget.TextView) bindings[1]));
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.detailView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so a full refresh redraws both views just as a
                // new item does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(app.model2.Address Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 16 matches the id that setItem notifies; other ids are refused.
        if (16 == variableId) {
            setItem((app.model2.Address) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model2.Address item = this.item;
        java.lang.String ItemLoginName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.loginName
                    ItemLoginName = item.loginName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextView view = this.titleView;
            // With a null item the title is left as it was, while the detail text below is set to
            // null.
            if (item != null) {
                // an empty address hides the view
                java.lang.String formatted = item.formatAddress();
                if (formatted.length() == 0) {
                    // For example, an address that formats to an empty string hides the title with
                    // GONE; any other text is shown and the view made VISIBLE again, undoing an
                    // earlier hide.
                    view.setVisibility(android.view.View.GONE);
                } else {
                    view.setText(formatted);
                    view.setVisibility(android.view.View.VISIBLE);
                }
            }
            TextViewBindingAdapter.setText(this.detailView, ItemLoginName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
