/*
 * Binds a home screen view model to a banner image and to the root layout's background, updating
 * only the views whose inputs changed. Each input owns one bit in mDirtyFlags. Observable
 * callbacks set bits through onFieldChange, a new view model sets one through setViewModel or
 * setVariable, and invalidateAll sets one for a full reset. executeBindings then takes and clears
 * the bits, re-reads and re-registers only the observables behind them, and hands the values to
 * BindingAdapters.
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
import uk.co.renretra.ui.home.HomeViewModel;
import app.view.BindingAdapters;

public final class HomeFragmentBinding extends HomeBindingBase {

    /**
     * Maps view ids to slots in the array that mapBindings fills; tileList goes to slot 2, which
     * the constructor passes on as the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tileList, 2);
    }

    /**
     * Bits: 0x1 avatarState, 0x2 loadingState, 0x4 the observable registered under local id 2, 0x8
     * view model, 0x10 full invalidation. The field starts with every bit set, and the
     * constructor's invalidateAll then narrows it to 0x10. Read and written only under this
     * object's lock.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Fills a three-slot array; the casts below take slot 0 as the root layout, slot 1 as the
        // banner image and slot 2 as the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeFragmentBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings) {
        super(component, root, (ImageView) bindings[1], (RecyclerView) bindings[2]);

        this.bannerView.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x10 is in both 0x1b and 0x1c, so the next pass re-reads
            // and rebinds every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the flags, and again after any change
            // callback until the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is in both masks of executeBindings, so a new model refreshes the image and the
            // background and moves the observable registrations to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        // 24 is the same variable id that setVariable routes here.
        notifyPropertyChanged(24);
        requestRebind();
    }

    // A field id of 0 means that the whole observable changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 avatarState, 1
        // loadingState, 2 loadingFlag. True reports a change that needs a rebind, and unknown ids
        // return false.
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
                return onChangeLoadingState(fieldId);
            case 2:
                return onChangeAvatarState(fieldId);
        }
        return false;
    }

    public final boolean onChangeLoadingState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs for local id 2, which executeBindings registers to loadingFlag, so it sets 0x4 and only
     * the background is rebound.
     */
    public final boolean onChangeAvatarState(int fieldId) {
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
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears under the lock, so a change that lands while the views are
            // being set raises new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final HomeViewModel viewModel = this.viewModel;

        ObservableField<InputStream> avatarState = null;
        InputStream avatarStateGet = null;
        boolean loadingStateGet = false;
        ObservableBoolean loadingState = null;
        ObservableInt loadingFlag = null;
        int loadingFlagGet = 0;

        // Example: loadingFlag changes, so dirtyFlags is 0x4. 0x4 & 0x1b is 0, so the image block
        // is skipped. 0x4 & 0x1c is 4, so only the background is re-read and set.
        if ((0x1fL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarState
                    avatarState = viewModel.getAvatarState();
                    // read viewModel.loadingState
                    loadingState = viewModel.getLoadingState();
                }
                // Runs even with a null view model, passing null, so the listener slots always
                // follow what the current model holds.
                updateRegistration(0, avatarState);
                updateRegistration(1, loadingState);


                if (avatarState != null) {
                    // read viewModel.avatarState.get()
                    avatarStateGet = (InputStream) avatarState.get();
                } else {
                    avatarStateGet = (InputStream) null;
                }

                // With no loadingState the flag stays false.
                if (loadingState != null) {
                    // read viewModel.loadingState.get()
                    loadingStateGet = (boolean) loadingState.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingFlag
                    loadingFlag = viewModel.getLoadingFlag();
                }
                updateRegistration(2, loadingFlag);


                if (loadingFlag != null) {
                    // read viewModel.loadingFlag.get()
                    loadingFlagGet = (int) loadingFlag.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {

            // Takes the stream and the loading flag together, so a change to either re-reads both.
            BindingAdapters.setImageOrPlaceholder(this.bannerView, avatarStateGet, loadingStateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.setBackgroundColorValue(this.rootLayout, loadingFlagGet);
        }
    }
}
