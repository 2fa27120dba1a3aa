/*
 * Binds the homework diary view model to its screen: add button visibility, a swap between title
 * and list for the empty state, an int applied to the bottom bar and to an included bottom sheet,
 * and two-way text in the search field. Inputs map to bits of mDirtyFlags, which setViewModel,
 * invalidateAll and the onFieldChange handlers set. executeBindings takes and clears those bits,
 * re-reads and re-registers only the observables behind them, and updates the matching views.
 * Typing flows back through searchListener into the model's searchQuery. The included sheet
 * binding is invalidated, checked and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.homework_diary.HomeworkDiaryViewModel;
import app.view.BindingAdapters;
import app.bottomsheet.BottomSheetState;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HomeworkDiaryBinding extends HomeworkDiaryBaseBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all. The included bottom_sheet_select layout sits inside the view in slot
        // 0, and its binding goes to slot 6, which the constructor passes on as bottomSheet.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"bottom_sheet_select"},
                new int[]{6},
                new int[]{R.layout.bottom_sheet_select});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLineBottomBar, 7);
        sViewsWithIds.put(R.id.title, 8);
    }

    /**
     * Carries text from the search field to viewModel.searchQuery. executeBindings attaches it
     * only when the full-invalidation bit 0x40 is set.
     */
    public final InverseBindingListener searchListener;

    /**
     * Bits: 0x1 uiState.visible, 0x2 local id 1, 0x4 emptyState, 0x8 backgroundColor, 0x10
     * searchQuery, 0x20 view model, 0x40 full invalidation. Touched only under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout bottomBar;

    public final TextView titleLabel;

    public HomeworkDiaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HomeworkDiaryBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings) {
        // The casts fix the slots: 6 bottom sheet, 5 list, 3 search field, 2 add button; slots 0,
        // 1 and 4 are read below.
        super(component, root, (ListBinding) bindings[6], (RecyclerView) bindings[5], (EditText) bindings[3], (ImageView) bindings[2]);

        this.searchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the typed text back into viewModel.searchQuery
                String newValue = TextViewBindingAdapter.getTextString(searchInput);

                HomeworkDiaryBinding root = HomeworkDiaryBinding.this;
                HomeworkDiaryViewModel viewModel1 = root.viewModel;

                // With no view model, or a model whose searchQuery is null, the typed text is
                // dropped instead of stored.
                if (viewModel1 != null) {
                    ObservableField<String> searchQuery = viewModel1.getSearchQuery();
                    if (searchQuery != null) {
                        searchQuery.set(newValue);
                    }
                }
            }
        };
        this.homeworkList.setTag(null);

        ((CoordinatorLayout) bindings[0]).setTag(null);

        this.bottomBar = (ConstraintLayout) bindings[1];
        this.bottomBar.setTag(null);

        this.titleLabel = (TextView) bindings[4];
        this.titleLabel.setTag(null);

        this.searchInput.setTag(null);

        this.addButton.setTag(null);
        ViewDataBinding binding = this.bottomSheet;
        if (binding != null) {
            // the included layout reports to this binding
            setContainedBinding(binding);
        }

        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 0x40, so the next pass rebinds all views and
            // also attaches the text watcher.
            mDirtyFlags = 0x40L;
        }
        // Resets the included sheet too, so one call refreshes both layouts.
        this.bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included sheet counts as pending here, so anything waiting on this
        // binding also waits for the sheet.
        if (this.bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(HomeworkDiaryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in each field mask (0x61, 0x64, 0x68, 0x70) but is not 0x40, so a new model
            // refreshes every value without attaching the text watcher again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    // A field id of 0 means that the whole observable changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 uiState.visible, 2 emptyState, 3
        // backgroundColor, 4 searchQuery; id 1 goes to onChangeBottomSheet.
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
                return onChangeBottomSheet(fieldId);
            case 2:
                return onChangeDetails(fieldId);
            case 3:
                return onChangeLoading(fieldId);
            case 4:
                return onChangeSearchQuery(fieldId);
        }
        return false;
    }

    public final boolean onChangeBottomSheet(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs for local id 2, registered to emptyState, so it sets 0x4 and the list and title
     * visibilities are recomputed.
     */
    public final boolean onChangeDetails(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs for local id 3, registered to backgroundColor, so it sets 0x8 and the sheet count and
     * bar background are reapplied.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSearchQuery(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 24 is the only variable id accepted; any other id returns false.
        if (24 == variableId) {
            setViewModel((HomeworkDiaryViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears under the lock, so changes made during the pass set bits for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final HomeworkDiaryViewModel viewModel = this.viewModel;
        int addButtonVisibility = 0;

        int titleVisibility = 0;
        String searchQueryGet = null;
        int bottomSheetCount = 0;
        int listVisibility = 0;

        // 0x7d is the union of 0x61, 0x64, 0x68 and 0x70. Example: a new search query gives 0x10,
        // which only 0x70 matches, so only the search text is re-read and set.
        if ((0x7dL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                BottomSheetState uiState = null;
                ObservableBoolean uiStateVisible = null;
                boolean uiStateVisibleGet = false;

                if (viewModel != null) {
                    // read viewModel.uiState
                    uiState = viewModel.getUiState();
                }
                // A null view model or null uiState leaves the flag false, which hides the add
                // button.
                if (uiState != null) {
                    // read viewModel.uiState.visible
                    uiStateVisible = uiState.getVisible();
                }
                // Only the nested visible flag is observed; uiState itself is fetched again only
                // when this block runs.
                updateRegistration(0, uiStateVisible);
                if (uiStateVisible != null) {
                    // read viewModel.uiState.visible.get()
                    uiStateVisibleGet = uiStateVisible.get();
                }

                if ((dirtyFlags & 0x61L) != 0) {
                    if (uiStateVisibleGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // True gives VISIBLE; false or a missing flag gives GONE, which also takes the
                // button out of the layout.
                addButtonVisibility = ((uiStateVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean emptyState = null;
                boolean emptyStateGet = false;

                if (viewModel != null) {
                    // read viewModel.emptyState
                    emptyState = viewModel.getEmptyState();
                }
                updateRegistration(2, emptyState);
                if (emptyState != null) {
                    // read viewModel.emptyState.get()
                    emptyStateGet = emptyState.get();
                }

                if ((dirtyFlags & 0x64L) != 0) {
                    if (emptyStateGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }

                // Example: emptyState true shows the title and makes the list INVISIBLE; false
                // does the reverse. INVISIBLE keeps the hidden view's space in the layout.
                titleVisibility = ((emptyStateGet) ? (View.VISIBLE) : (View.INVISIBLE));
                listVisibility = ((emptyStateGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableInt backgroundColor = null;

                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    backgroundColor = viewModel.getBackgroundColor();
                }
                updateRegistration(3, backgroundColor);
                // This int later sets both the sheet's count and the bar's background; a null
                // field leaves 0.
                if (backgroundColor != null) {
                    // read viewModel.backgroundColor.get()
                    bottomSheetCount = backgroundColor.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> searchQuery = null;

                if (viewModel != null) {
                    // read viewModel.searchQuery
                    searchQuery = viewModel.getSearchQuery();
                }
                // Registered under local id 4, so edits to searchQuery come back as bit 0x10.
                updateRegistration(4, searchQuery);
                if (searchQuery != null) {
                    // read viewModel.searchQuery.get()
                    searchQueryGet = (String) searchQuery.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes the value into the included binding before executeBindingsOn runs it below.
            this.bottomSheet.setCount(bottomSheetCount);
            BindingAdapters.setBackgroundColorValue(this.bottomBar, bottomSheetCount);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.homeworkList.setVisibility(listVisibility);
            this.titleLabel.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // TextViewBindingAdapter.setText leaves text that already matches, so a value just
            // written back by searchListener does not reset what is being typed.
            TextViewBindingAdapter.setText(this.searchInput, searchQueryGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only when 0x40 is set, that is after invalidateAll, and not when a field or the
            // view model changes.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.addButton.setVisibility(addButtonVisibility);
        }
        // Runs the included sheet's pending bindings in this same pass.
        executeBindingsOn(this.bottomSheet);
    }
}
