/*
 * Binds the choose-school screen to a ChooseSchoolViewModel in both directions. Four observables
 * on the view model (noInputError, isEmpty, hasError and searchText) drive the visibility of the
 * schools list, the empty view and the validation error view, the error view's text and gravity,
 * and the search box text. Typing in the search box writes the text back into searchText through
 * searchWatcher. Callbacks and setViewModel set bits in dirtyFlags and request a rebind: 0x1 to
 * 0x8 for the four observables, 0x10 for a new view model and 0x20 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import uk.co.renretra.ui.choose_school.ChooseSchoolViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public final class ChooseSchoolBindingImpl extends ChooseSchoolBinding {

    /**
     * Only back and title are found by id, at slots 5 and 6; the constructor reads slot 5 as
     * backButton.
     */
    public static final SparseIntArray VIEW_INDICES;
    static {
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(uk.co.renretra.renretra.R.id.back, 5);
        VIEW_INDICES.put(uk.co.renretra.renretra.R.id.title, 6);
    }

    public final TextView validationErrorView;
    public final TextView emptyView;
    /**
     * Installed on searchInput by executeBindings only when bit 0x20 is set, which happens only
     * after invalidateAll.
     */
    public final InverseBindingListener searchWatcher;
    public long dirtyFlags;

    public ChooseSchoolBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 7-slot array, and the private constructor reads slots 0 to 5 from it
        // by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_INDICES));
    }

    private ChooseSchoolBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[5], (RecyclerView) bindings[4], (EditText) bindings[1]);
        // invalidateAll at the end of the constructor replaces -1L with 32L, so the first pass
        // refreshes every view and installs the watcher.
        dirtyFlags = -1L;
        this.schoolsList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyView = (TextView) bindings[2];
        this.emptyView.setTag(null);
        this.validationErrorView = (TextView) bindings[3];
        this.validationErrorView.setTag(null);
        this.searchInput.setTag(null);
        view.setTag(uk.co.renretra.renretra.R.id.dataBinding, this);
        // Runs after each text change in searchInput and copies the text into
        // viewModel.searchText; it does nothing when the view model or its field is null. Setting
        // searchText fires onChangeSearchText, which queues a rebind that writes the same text
        // back. TextViewBindingAdapter.setText skips an unchanged value, so this round trip does
        // not loop.
        searchWatcher = new InverseBindingListener(){
            @Override
            public final void onChange() {
                // Inverse of viewModel.searchText
                String textValue = TextViewBindingAdapter.getTextString(searchInput);
                ChooseSchoolViewModel viewModel = ChooseSchoolBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> searchText = viewModel.searchText;
                    if (searchText != null) {
                        searchText.set(textValue);
                    }
                }
            }
        };
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot passed to updateRegistration: 0 is noInputError, 1
        // isEmpty, 2 hasError and 3 searchText, and each maps to one dirty bit from 0x1 to 0x8.
        // Only fieldId 0, which ObservableBoolean and ObservableField report on set, marks a
        // change.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1: return onChangeEmptyState(fieldId);
            case 2: return onChangeErrorState(fieldId);
            case 3: return onChangeSearchText(fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ChooseSchoolViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // 24 matches the id that setVariable accepts for the view model.
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (24 == variableId) {
            setViewModel((ChooseSchoolViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so bits set during this pass start
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChooseSchoolViewModel viewModel = this.viewModel;
        int emptyViewVisibility;
        int schoolsListVisibility;
        String viewModelSearchTextGet;
        String validationErrorText;
        int validationErrorGravity;
        int validationErrorVisibility;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is 0x1|0x10|0x20: noInputError changed, a new view model was set, or a full
            // invalidation occurred.
            long noInputErrorDirty = dirtyFlags & 0x31L;
            if (noInputErrorDirty != 0) {
                ObservableBoolean noInputError;
                if (viewModel != null) {
                    // read viewModel.noInputError
                    noInputError = viewModel.noInputError;
                } else {
                    noInputError = null;
                }
                // Moves slot 0's listener to the current view model's noInputError; with no view
                // model the field is null and its value is taken as false.
                updateRegistration(0, noInputError);
                boolean noInputErrorValue;
                if (noInputError != null) {
                    noInputErrorValue = noInputError.get();
                } else {
                    noInputErrorValue = false;
                }
                if (noInputErrorDirty != 0) {
                    if (noInputErrorValue) {
                        dirtyFlags |= 0x200L | 0x2000L;
                    } else {
                        dirtyFlags |= 0x100L | 0x1000L;
                    }
                }
                // true picks no_input_school_name_error and false picks choose_school_empty. With
                // no view model the value is false, so the empty-list message is shown with
                // gravity 17.
                validationErrorText = this.validationErrorView.getResources()
                        .getString(noInputErrorValue ? uk.co.renretra.renretra.R.string.no_input_school_name_error
                        : uk.co.renretra.renretra.R.string.choose_school_empty);
                // 1 = Gravity.CENTER_HORIZONTAL, 17 = Gravity.CENTER
                validationErrorGravity = noInputErrorValue ? 1 : 17;
            } else {
                validationErrorGravity = 0;
                validationErrorText = null;
            }
            // 0x32 is 0x2|0x10|0x20: isEmpty changed, a new view model was set, or a full
            // invalidation occurred.
            long emptyStateDirty = dirtyFlags & 0x32L;
            if (emptyStateDirty != 0) {
                ObservableBoolean emptyState;
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    emptyState = viewModel.isEmpty;
                } else {
                    emptyState = null;
                }
                updateRegistration(1, emptyState);
                boolean isEmptyValue;
                if (emptyState != null) {
                    isEmptyValue = emptyState.get();
                } else {
                    isEmptyValue = false;
                }
                if (emptyStateDirty != 0) {
                    dirtyFlags |= isEmptyValue ? 0x80L : 0x40L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the empty view takes up layout space
                // only while the list is empty.
                if (!isEmptyValue) {
                    emptyViewVisibility = 8;
                } else {
                    emptyViewVisibility = 0;
                }
            } else {
                emptyViewVisibility = 0;
            }
            // 0x34 is 0x4|0x10|0x20: hasError changed, a new view model was set, or a full
            // invalidation occurred.
            long errorStateDirty = dirtyFlags & 0x34L;
            if (errorStateDirty != 0) {
                ObservableBoolean errorState;
                if (viewModel != null) {
                    // read viewModel.hasError
                    errorState = viewModel.hasError;
                } else {
                    errorState = null;
                }
                updateRegistration(2, errorState);
                boolean hasErrorValue;
                if (errorState != null) {
                    hasErrorValue = errorState.get();
                } else {
                    hasErrorValue = false;
                }
                if (errorStateDirty != 0) {
                    if (hasErrorValue) {
                        dirtyFlags |= 0x800L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x4000L;
                    }
                }
                // 4 is View.INVISIBLE, so exactly one of the error view and the list shows, and
                // the hidden one keeps its layout space. For example, hasError true gives the
                // error view 0 and the list 4.
                validationErrorVisibility = hasErrorValue ? 0 : 4;
                schoolsListVisibility = hasErrorValue ? 4 : 0;
            } else {
                schoolsListVisibility = 0;
                validationErrorVisibility = 0;
            }
            // 0x38 is 0x8|0x10|0x20: searchText changed, a new view model was set, or a full
            // invalidation occurred.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField searchText;
                if (viewModel != null) {
                    // read viewModel.searchText
                    searchText = viewModel.searchText;
                } else {
                    searchText = null;
                }
                updateRegistration(3, searchText);
                if (searchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = (String) searchText.get();
                } else {
                    viewModelSearchTextGet = null;
                }
            } else {
                viewModelSearchTextGet = null;
            }
        } else {
            // With no bits in 0x3f set, every mask checked below is also zero, so none of these
            // defaults reaches a view.
            viewModelSearchTextGet = null;
            validationErrorVisibility = 0;
            validationErrorGravity = 0;
            emptyViewVisibility = 0;
            validationErrorText = null;
            schoolsListVisibility = 0;
        }
        // Each block below is guarded by the same mask that computed its values, so a default
        // taken in a skipped branch is never written. For example, a typed character sets only
        // 0x8, which passes only the 0x38 check, so only the search text is rewritten.
        if ((dirtyFlags & 0x34L) != 0) {

            this.schoolsList.setVisibility(schoolsListVisibility);
            this.validationErrorView.setVisibility(validationErrorVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.emptyView.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.validationErrorView.setGravity(validationErrorGravity);
            TextViewBindingAdapter.setText(this.validationErrorView, validationErrorText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the after-change callback is supplied, as the inverse listener; the
            // before-change and on-change callbacks are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.searchWatcher);
        }
    }
}
