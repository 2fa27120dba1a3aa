/*
 * Binds the notifications list screen to its view model. setViewModel stores it and marks bit 0x4,
 * and executeBindings reads the view model's emptyState boolean and loading int, registering each
 * in its own slot so that changes return through onFieldChange. emptyState swaps which of the list
 * and the title is visible, and loading sets the root layout background through a shared adapter.
 * Each dirty bit touches only the views that depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import uk.co.renretra.renretra.R;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

public final class NotificationsListBindingImpl extends NotificationsListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout, slot 1 the title text and slot 2 the list; the title id is
        // mapped into slot 3.
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleView;

    public NotificationsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private NotificationsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((androidx.recyclerview.widget.RecyclerView) bindings[2]));
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 sits in both the 0xd and 0xe masks, so a full refresh redraws both the
                // visibility and the background.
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
    public final void setViewModel(uk.co.renretra.ui.notifications.NotificationsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is emptyState and slot 1 is loading, as registered in executeBindings. Only
        // fieldId 0 sets a bit and returns true, which makes the library schedule a rebind.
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
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(int fieldId) {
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
            setViewModel((uk.co.renretra.ui.notifications.NotificationsViewModel) variable);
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
            // Clearing inside the lock means a change that arrives mid-pass sets a new bit and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = 0;
        ObservableBoolean viewModelEmptyState = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateSTitleVisibility = 0;
        boolean viewModelEmptyStateSValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateSRecyclerViewVisibility = 0;
        ObservableInt viewModelLoading = null;
        uk.co.renretra.ui.notifications.NotificationsViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers emptyState, the view model and a full refresh. For example,
                // emptyState flipping alone gives 0x1: 0x1 & 0xd runs this block and the
                // visibility updates, while 0x1 & 0xe is 0, so the background is left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emptyState
                            viewModelEmptyState = viewModel.emptyState;
                        }
                        // Re-registering on each pass moves the listener to the current view
                        // model's emptyState; a null registers nothing and the value stays false.
                        updateRegistration(0, viewModelEmptyState);

                        // read viewModel.emptyState.s
                        if (viewModelEmptyState != null) {
                            viewModelEmptyStateSValue = viewModelEmptyState.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelEmptyStateSValue) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // Uses INVISIBLE rather than GONE, so both views keep their layout space.
                        // With emptyState true the title shows and the list hides; false,
                        // including a missing view model, shows the list and hides the title.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateSTitleVisibility = ((viewModelEmptyStateSValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateSRecyclerViewVisibility = ((viewModelEmptyStateSValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.loading;
                        }
                        // The same pattern applies to loading in slot 1; with no view model or no
                        // loading field the value stays 0.
                        updateRegistration(1, viewModelLoading);

                        // read viewModel.loading.s
                        if (viewModelLoading != null) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = viewModelLoading.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateSRecyclerViewVisibility);
            this.titleView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateSTitleVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The loading value is passed as an int to the shared background adapter.
            app.view.BindingAdapters.setBackgroundColorValue(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyState
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
