/*
 * Binds a next step row. setStepNumber and setStep store their values and set bits 0x1 and 0x2,
 * and executeBindings then writes the step's display name to the title, its type through
 * setCapitalizedText to the subtitle, and the step number as the subtitle's text colour. Nothing
 * observable is registered, so the view changes only when a setter or invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import uk.co.renretra.renretra.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NextStepBindingImpl extends NextStepBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the next id is looked up, into slot 3; slots 0 to 2 hold the root layout, the title
        // and the subtitle.
        sViewsWithIds.put(R.id.next, 3);
    }

    public NextStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private NextStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, ((android.widget.TextView) bindings[1]), ((android.widget.TextView) bindings[2]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]), bindingComponent);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks tested in executeBindings, so a full refresh updates
                // both the text and the colour.
                mDirtyFlags = 0x4L;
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
    public final void setStepNumber(java.lang.Integer StepNumber) {
        this.stepNumber = StepNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setStep(app.model2.Tag Step) {
        this.step = Step;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 3 and 23 are the same ones the setters notify; any other id is refused with false.
        if (3 == variableId) {
            setStepNumber((java.lang.Integer) variable);
        } else if (23 == variableId) {
            setStep((app.model2.Tag) variable);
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
        java.lang.Integer stepNumber = this.stepNumber;
        app.model2.Tag step = this.step;
        java.lang.String stepDisplayName = null;
        java.lang.String stepType = null;
        int stepNumberColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null step number into 0, which is then used directly as the
                // colour int.
                stepNumberColor = safeUnbox(stepNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null step leaves both strings null, and null is what reaches both text
                // adapters.
                if (step != null) {
                    // read step.displayName
                    stepDisplayName = step.displayName;
                    // read step.type
                    stepType = step.type;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, stepDisplayName);
            app.view.BindingAdapters.setCapitalizedText(this.subtitleView, stepType);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only bit 0x1 or a full refresh reaches here. For example, setStepNumber alone leaves
            // 0x1, and since 0x1 & 0x6 is 0 the text updates above are skipped.
            this.subtitleView.setTextColor(stepNumberColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepNumber
        flag 1 (0x2L): step
        flag 2 (0x4L): null
    flag mapping end*/
}
