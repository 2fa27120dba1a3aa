/*
 * Binds the user selection view model to an image and to the root layout's background. Each input
 * owns one bit in mDirtyFlags, which observable callbacks, setViewModel and invalidateAll set.
 * executeBindings takes and clears those bits and re-reads and re-registers the logo stream, the
 * loading flag and the status int only as needed. It then hands the values to BindingAdapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;

import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.select_user.SelectUserViewModel;
import app.view.BindingAdapters;

public final class SelectUserBinding extends SelectUserBaseBinding {

    /**
     * Maps view ids to array slots: text to 2 and userTypes to 3, the slot the constructor passes
     * on as the list.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.userTypes, 3);
    }

    /**
     * Bits: 0x1 logoState, 0x2 loading, 0x4 statusMessage, 0x8 view model, 0x10 full invalidation.
     * The field starts with every bit set until the constructor's invalidateAll sets 0x10. Touched
     * only under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public SelectUserBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots; the casts below take slot 0 as the root layout, slot 1 as the image and slot
        // 3 as the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SelectUserBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings) {
        super(component, root, (ImageView) bindings[1], (RecyclerView) bindings[3]);

        this.userImage.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x10 is in both 0x1b and 0x1c, so the next pass rebinds
            // everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(SelectUserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is in both masks, so a new model refreshes the image and the background and
            // moves the registrations to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    // A field id of 0 means that the whole observable changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 logoState, 1
        // loading, 2 statusMessage; unknown ids return false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeLoading(fieldId);
            case 2:
                return onChangeStatusMessage(fieldId);
        }
        return false;
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs for local id 2, registered to statusMessage, so it sets 0x4 and only the background is
     * rebound.
     */
    public final boolean onChangeStatusMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 24 is the only variable id accepted; any other id returns false and changes nothing.
        if (24 == variableId) {
            setViewModel((SelectUserViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears under the lock, so a change that lands during the pass sets
            // bits for the next one instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final SelectUserViewModel viewModel = this.viewModel;

        ObservableField<InputStream> logoState = null;
        InputStream logoStateGet = null;
        boolean loadingGet = false;
        ObservableBoolean loading = null;
        int statusMessageGet = 0;
        ObservableInt statusMessage = null;

        // Example: loading flips, giving 0x2. 0x2 & 0x1b is 2, so the logo and loading values are
        // re-read and the image updated. 0x2 & 0x1c is 0, so the background is left alone.
        if ((0x1fL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.logoState
                    logoState = viewModel.getLogoState();
                    // read viewModel.loading
                    loading = viewModel.getLoading();
                }
                // Runs even with a null view model, passing null, so the listener slots follow
                // what the current model holds.
                updateRegistration(0, logoState);
                updateRegistration(1, loading);


                if (logoState != null) {
                    // read viewModel.logoState.get()
                    logoStateGet = (InputStream) logoState.get();
                } else {
                    logoStateGet = (InputStream) null;
                }

                // With no loading field the flag stays false.
                if (loading != null) {
                    // read viewModel.loading.get()
                    loadingGet = (boolean) loading.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusMessage
                    statusMessage = viewModel.getStatusMessage();
                }
                updateRegistration(2, statusMessage);


                // With no statusMessage field the value stays 0.
                if (statusMessage != null) {
                    // read viewModel.statusMessage.get()
                    statusMessageGet = (int) statusMessage.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {

            // Takes the stream and the loading flag together, so a change to either re-reads both.
            BindingAdapters.setImageOrPlaceholder(this.userImage, logoStateGet, loadingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the int read from statusMessage, or 0 when it is missing.
            BindingAdapters.setBackgroundColorValue(this.rootLayout, statusMessageGet);
        }
    }
}
