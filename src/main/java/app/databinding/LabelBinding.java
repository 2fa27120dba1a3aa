/*
 * Binds a FrameLayout with title, subtitle and label TextViews to three variables: text color,
 * title and subtitle. Each setter stores its value in the base class, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and writes
 * only the views whose bits are set. Bit 0x8 stands for a full refresh and is part of every mask,
 * so invalidateAll, which the constructor calls, makes the first pass write every view. No
 * observable fields are watched, so onFieldChange never marks anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import uk.co.renretra.renretra.R;

public final class LabelBinding extends LabelBindingBase {
    /**
     * Maps the view with id ok to slot 3 of the bindings array, so mapBindings finds it by id and
     * the constructor passes it on as labelView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ok, 3);
    }

    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    /**
     * Bits: 0x1 text color, 0x2 title, 0x4 subtitle, 0x8 full refresh; -1 sets every bit until the
     * constructor replaces it.
     */
    public long mDirtyFlags = -1;

    public LabelBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root FrameLayout, 1 and 2 are the tagged title and subtitle views,
        // and 3 comes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Variable id 3 goes to setTextColor, 21 to setTitle and 11 to setSubtitle; any other id
     * returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
                setTextColor((java.lang.Integer) variable);
            }
            else if (21 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (11 == variableId) {
                setSubtitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setTextColor(java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Integer textColorUnbox = mTextColor;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        int textColorUnbox1 = 0;

        // Reading and clearing the bits in one locked step keeps a setter that runs during this
        // pass from losing its bit; it stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setTextColor alone leaves flags at 0x1. Since 0x1 & 0x9 is nonzero, the color
        // is unboxed, with null becoming 0, and applied to titleView only. Since 0x1 & 0xa and 0x1
        // & 0xc are zero, neither text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
                // read textColor.unbox()
                textColorUnbox1 = androidx.databinding.ViewDataBinding.safeUnbox(textColorUnbox);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.titleView.setTextColor(textColorUnbox1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
}
