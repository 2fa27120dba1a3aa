/*
 * Drives seven radio button options under a ConstraintLayout container without any bound variable.
 * setVariable accepts none, and executeBindings registers null in both observable slots and clears
 * the option texts when slot 0 or a full refresh is dirty. onFieldChange maps a change in slot 0
 * to bit 0x1 and in slot 1 to bit 0x2, and invalidateAll sets bit 0x8 so the first pass runs every
 * branch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import uk.co.renretra.renretra.R;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class WeekdaySelectorBindingImpl extends FilterOptionsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only weekGroup is looked up by id, into slot 8; slot 0 is the container and slots 1 to 7
        // are the options.
        sViewsWithIds.put(R.id.weekGroup, 8);
    }

    public WeekdaySelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private WeekdaySelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((android.widget.RadioButton) bindings[5]), ((android.widget.RadioButton) bindings[1]), ((android.widget.RadioButton) bindings[7]), ((android.widget.RadioButton) bindings[6]), ((android.widget.RadioButton) bindings[4]), ((android.widget.RadioButton) bindings[2]), ((android.widget.RadioButton) bindings[3]));
        this.optionOne.setTag(null);
        this.optionTwo.setTag(null);
        this.optionThree.setTag(null);
        this.optionFour.setTag(null);
        this.optionFive.setTag(null);
        this.optionSix.setTag(null);
        this.optionSeven.setTag(null);
        // The container is not kept in a field; its tag is only cleared here.
        androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, since 0x8 alone satisfies every mask below.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the live data slot and slot 1 the weekSelected field; a fieldId other than 0
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeWeekSelected(fieldId);
        }
        return false;
    }
    public final boolean onChangeWeekSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are recognised, so every setVariable call reports false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps a change that arrives mid-pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bit 0x1, 0x4 or the full-refresh bit 0x8, and 0xe swaps 0x1 for 0x2. For
            // example, a slot 0 change gives 0x1, which passes 0xd but not 0xe.
            if ((dirtyFlags & 0xdL) != 0) {
                // registers the unbound live data at field 0
                try {
                    // Registering null in a slot drops any earlier observer held there.
                    updateLiveDataRegistration(0, null);
                } finally {
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                updateRegistration(1, (ObservableField) null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Each option's text is set to null whenever the 0xd mask matches.
            TextViewBindingAdapter.setText(this.optionOne, null);
            TextViewBindingAdapter.setText(this.optionTwo, null);
            TextViewBindingAdapter.setText(this.optionThree, null);
            TextViewBindingAdapter.setText(this.optionFour, null);
            TextViewBindingAdapter.setText(this.optionFive, null);
            TextViewBindingAdapter.setText(this.optionSix, null);
            TextViewBindingAdapter.setText(this.optionSeven, null);
        }
        // the week field is registered null: there are no colours to set until it holds some
        android.content.res.ColorStateList weekSelectedColors = null;
        if ((dirtyFlags & 0xeL) != 0 && weekSelectedColors != null) {
            this.optionOne.setTextColor(weekSelectedColors);
            this.optionTwo.setTextColor(weekSelectedColors);
            this.optionThree.setTextColor(weekSelectedColors);
            this.optionFour.setTextColor(weekSelectedColors);
            this.optionFive.setTextColor(weekSelectedColors);
            this.optionSix.setTextColor(weekSelectedColors);
            this.optionSeven.setTextColor(weekSelectedColors);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): live data at field 0
        flag 1 (0x2L): weekSelected
        flag 2 (0x4L): null
        flag 3 (0x8L): null
    flag mapping end*/
}
