/*
 * Binds the messages tab screen to a view model. setViewModel stores it and marks bit 0x4, and
 * executeBindings reads two observables from it, the loading flag and the events state,
 * registering each in its own slot so later changes come back through onFieldChange. The loading
 * flag drives the root layout's background through a shared adapter, and the events state decides
 * whether the header icon shows. Each dirty bit reaches only the views that depend on it, and the
 * bits are read and cleared under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import uk.co.renretra.renretra.R;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

public final class MessagesTabsBindingImpl extends MessagesBinding  {

    /**
     * Maps layout ids to array slots so that mapBindings also collects these views: title to 2,
     * tabs to 3 and viewPager to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MessagesTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MessagesTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout and slot 1 the header icon; slots 3 and 4 go to the superclass
        // as the tab layout and the pager.
        super(bindingComponent, root, ((android.widget.ImageView) bindings[1]), ((com.google.android.material.tabs.TabLayout) bindings[3]), ((androidx.viewpager2.widget.ViewPager2) bindings[4]));
        this.headerIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    @Override
    public final void setViewModel(uk.co.renretra.ui.messages.MessagesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the loading flag and 1 the
        // events state. Only fieldId 0 sets a bit; returning true makes the library request a
        // rebind, while false drops the event.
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
                return onChangeViewModelState(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(int fieldId) {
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
        if (24 == variableId) {
            setViewModel((uk.co.renretra.ui.messages.MessagesViewModel) variable);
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
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlagValue = 0;
        uk.co.renretra.ui.messages.MessagesViewModel viewModel = this.viewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStateSVisibility = 0;
        boolean viewModelStateSValue = false;
        messages.MessagesState viewModelEvents = null;
        ObservableBoolean ViewModelState = null;
        ObservableInt ViewModelLoadingFlag = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers the loading flag, view model and full-refresh bits; 0xe swaps the
                // loading flag for the events state. For example, a change to only the loading
                // flag leaves 0x1, so the background is refreshed while the header icon is not.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadingFlag
                            ViewModelLoadingFlag = viewModel.loadingFlag;
                        }
                        // Registered on every pass, even with null, so a new view model moves the
                        // listener to its own loading flag and drops the old one.
                        updateRegistration(0, ViewModelLoadingFlag);

                        // read viewModel.loadingFlag.s
                        if (ViewModelLoadingFlag != null) {
                            // The value stays 0 when there is no view model or no loading flag.
                            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlagValue = ViewModelLoadingFlag.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.events
                            viewModelEvents = viewModel.events;
                        }
                        if (viewModelEvents != null) {
                            // read viewModel.events.state
                            ViewModelState = viewModelEvents.state;
                        }
                        // A null view model, null events or null state registers null and leaves
                        // the value false.
                        updateRegistration(1, ViewModelState);

                        // read viewModel.events.state.s
                        if (ViewModelState != null) {
                            viewModelStateSValue = ViewModelState.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelStateSValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // True shows the header icon; false, including any missing link in the
                        // chain, removes it with GONE.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStateSVisibility = ((viewModelStateSValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.headerIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelStateSVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The root layout's background is driven from the loading flag's int value through the
            // shared adapter.
            app.view.BindingAdapters.setBackgroundColorValue(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlagValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingFlag
        flag 1 (0x2L): viewModel.events.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
