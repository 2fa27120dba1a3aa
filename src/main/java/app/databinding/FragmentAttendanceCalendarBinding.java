/*
 * Binds an AttendanceViewModel to the attendance calendar fragment: a pupil name, three attendance
 * percentages each shown as text plus linear and circular progress, a selected day, a bottom sheet
 * state, list visibility and a loading header. The constructor maps 31 view slots, ties in the
 * included bottom-sheet binding and marks everything dirty. When a registered observable fires,
 * onFieldChange sets one bit in mDirtyFlags under the object lock. executeBindings then takes and
 * clears those bits, re-reads and re-registers each dirty observable, updates only the views
 * behind set bits, and finally runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.attendance.ui.AttendanceState;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.view.BindingAdapters;

import uk.co.renretra.ui.attendance.AttendanceViewModel;

public final class FragmentAttendanceCalendarBinding extends AttendanceFragmentBinding  {

    /**
     * Declares the one include: inside slot 0, the bottom_sheet_select layout's binding is placed
     * at slot 15 of the 31-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_select"},
            new int[] {15},
            new int[] {uk.co.renretra.renretra.R.layout.bottom_sheet_select});
        // Ids here map to slots 16 to 30 (for example monthBack 20, monthNext 21, calendar 30),
        // which the constructor casts and hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.co.renretra.renretra.R.id.scrollView, 16);
        sViewsWithIds.put(uk.co.renretra.renretra.R.id.guideLineBottomBar, 17);
        sViewsWithIds.put(uk.co.renretra.renretra.R.id.guidelineHalfHorizontal, 18);
        sViewsWithIds.put(uk.co.renretra.renretra.R.id.title, 19);
        sViewsWithIds.put(uk.co.renretra.renretra.R.id.monthBack, 20);
        sViewsWithIds.put(uk.co.renretra.renretra.R.id.monthNext, 21);
        sViewsWithIds.put(uk.co.renretra.renretra.R.id.infoBackground, 22);
        sViewsWithIds.put(uk.co.renretra.renretra.R.id.layoutPresent, 23);
        sViewsWithIds.put(uk.co.renretra.renretra.R.id.titlePresent, 24);
        sViewsWithIds.put(uk.co.renretra.renretra.R.id.layoutAuthorisedAbsence, 25);
        sViewsWithIds.put(uk.co.renretra.renretra.R.id.titleAuthorisedAbsence, 26);
        sViewsWithIds.put(uk.co.renretra.renretra.R.id.layoutUnauthorisedAbsence, 27);
        sViewsWithIds.put(uk.co.renretra.renretra.R.id.titleUnauthorisedAbsence, 28);
        sViewsWithIds.put(uk.co.renretra.renretra.R.id.space, 29);
        sViewsWithIds.put(uk.co.renretra.renretra.R.id.calendar, 30);
    }
    @NonNull
    public final ConstraintLayout layoutRoot;

    /**
     * mapBindings walks root once and returns a 31-slot array of views and the included binding,
     * which the private constructor unpacks by index.
     */
    public FragmentAttendanceCalendarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentAttendanceCalendarBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each index must match the slot layout set up in the static block; a wrong index would
        // throw ClassCastException at the cast or hand the superclass the wrong view.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (app.databinding.ListBinding) bindings[15]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[10]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[12]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            );
        // Each view that executeBindings later updates, and the CoordinatorLayout at slot 0, has
        // its tag reset to null.
        this.notificationsList.setTag(null);
        // Registers the included bottom sheet as a child of this binding; invalidateAll,
        // hasPendingBindings and executeBindings each forward to it as well.
        setContainedBinding(this.includedBinding_Absencebottomsheet);
        this.selectedDayLabel.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // layoutRoot belongs to this class, not the superclass; executeBindings applies the bottom
        // sheet state to it.
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutRoot.setTag(null);
        this.pupilNameLabel.setTag(null);
        this.refreshLabel.setTag(null);
        this.savingLabel.setTag(null);
        this.presentLabel.setTag(null);
        this.refreshCircleProgress.setTag(null);
        this.refreshLinearProgress.setTag(null);
        this.savingLinearProgress.setTag(null);
        this.presentLinearProgress.setTag(null);
        this.savingCircleProgress.setTag(null);
        this.presentCircleProgress.setTag(null);
        this.headerImage.setTag(null);
        // Tagging the root with this binding lets the root view be mapped back to its binding.
        root.setTag(uk.co.renretra.renretra.R.id.dataBinding, this);
        // Runs last, after every field above is assigned. It leaves only the invalidate-all bit
        // 0x400 set, so the first pass refreshes every view.
        invalidateAll();
    }
    /**
     * Checks this binding's own bits under the lock, then the included binding outside it. A
     * pending change in the bottom sheet alone still makes this return true.
     */
    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (this.includedBinding_Absencebottomsheet.hasPendingBindings()) {
                return true;
            }
            return false;
        }
    /**
     * Replaces the flags with 0x400 rather than ORing it in. Every mask in executeBindings
     * includes 0x400, so the next pass recomputes every value and re-registers every observable.
     * The included binding is then invalidated too, and a rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1024L;
        }
        this.includedBinding_Absencebottomsheet.invalidateAll();
        requestRebind();
    }

    /**
     * Stores the model and sets bit 0x200, which like 0x400 is part of every mask, so swapping or
     * clearing the model refreshes all views. 24 is the same variable id that setVariable accepts,
     * and the rebind is only requested here, not run.
     */
    @Override
    public final void setViewModel(@Nullable uk.co.renretra.ui.attendance.AttendanceViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 loading flag, 2
     * unauthorised, 3 list hidden, 4 sheet state, 5 present, 6 calendar day, 7 authorised, 8 pupil
     * name. Slot 1 is the included bottom sheet. These set bits 0x1 through 0x100 in order, and an
     * unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeIncludedBottomSheet(fieldId);
            case 2 :
                return onChangeViewModelAbsenceProgressUnauthorised(fieldId);
            case 3 :
                return onChangeViewModelListHidden(fieldId);
            case 4 :
                return onChangeViewModelBottomSheetState(fieldId);
            case 5 :
                return onChangeViewModelAbsenceProgressPresent(fieldId);
            case 6 :
                return onChangeViewModelCalendarState(fieldId);
            case 7 :
                return onChangeViewModelAbsenceProgressAuthorised(fieldId);
            case 8 :
                return onChangeViewModelPupilName(fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper acts only on fieldId 0. Any other id leaves the flags unchanged and
     * returns false, meaning no rebind is needed.
     */
    public final boolean onChangeIncludedBottomSheet(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAbsenceProgressUnauthorised(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelListHidden(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBottomSheetState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAbsenceProgressPresent(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCalendarState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAbsenceProgressAuthorised(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPupilName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 24 is accepted; any other id returns false so the caller can tell this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (24 == variableId) {
            setViewModel((uk.co.renretra.ui.attendance.AttendanceViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Every mask below is one field bit plus 0x200 (model set) and 0x400 (invalidate all). For
     * example, a listHidden change sets 0x8, which matches mask 0x608 and no other, so only
     * notificationsList is written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a change arriving while this runs sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model; a null model makes each value below fall
        // back to 0, false or null.
        AttendanceViewModel viewModel = this.viewModel;
        java.lang.String viewModelPupilNameGet = null;
        int viewModelAbsenceProgressUnauthorisedGet;
        java.lang.String unauthorisedText;
        int headerImageVisibility;
        int notificationsListVisibility;
        int viewModelBottomSheetStateGet;
        int viewModelAbsenceProgressPresentGet;
        java.lang.String presentText;
        CalendarDay viewModelCalendarStateGet;
        int viewModelAbsenceProgressAuthorisedGet;
        java.lang.String authorisedText;

        // 0x7fd covers every bit from 0x1 to 0x400 except 0x2. When none of them is set, no view
        // is written and only the included binding runs.
        if ((dirtyFlags & 0x7fdL) != 0) {
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableInt viewModelAbsenceProgressUnauthorised;
                if (viewModel != null) {
                    viewModelAbsenceProgressUnauthorised = viewModel.absenceProgressUnauthorised;
                } else {
                    viewModelAbsenceProgressUnauthorised = null;
                }
                // Re-registering on each pass moves the listener to the current model's field, or
                // drops it when the model is null.
                updateRegistration(2, viewModelAbsenceProgressUnauthorised);
                if (viewModelAbsenceProgressUnauthorised != null) {
                    viewModelAbsenceProgressUnauthorisedGet = viewModelAbsenceProgressUnauthorised.get();
                } else {
                    viewModelAbsenceProgressUnauthorisedGet = 0;
                }
                // The unauthorised percentage, for example 12, is formatted as an Integer with the
                // format_percents string from presentLabel's resources. It is then shown in
                // presentLabel below, and a null model yields 0.
                unauthorisedText = String.format(this.presentLabel.getResources().getString(uk.co.renretra.renretra.R.string.format_percents),
                        Integer.valueOf(viewModelAbsenceProgressUnauthorisedGet));
            } else {
                unauthorisedText = null;
                viewModelAbsenceProgressUnauthorisedGet = 0;
            }
            // A true loading flag gives headerImage VISIBLE; a false flag or a null model or state
            // gives GONE.
            long loadingFlagDirty = dirtyFlags & 0x601L;
            if (loadingFlagDirty != 0) {
                AttendanceState viewModelDataState;
                if (viewModel != null) {
                    viewModelDataState = viewModel.dataState;
                } else {
                    viewModelDataState = null;
                }
                ObservableBoolean viewModelDataStateLoadingFlag;
                if (viewModelDataState != null) {
                    viewModelDataStateLoadingFlag = viewModelDataState.loadingFlag;
                } else {
                    viewModelDataStateLoadingFlag = null;
                }
                updateRegistration(0, viewModelDataStateLoadingFlag);
                boolean viewModelDataStateLoadingFlagGet;
                if (viewModelDataStateLoadingFlag != null) {
                    viewModelDataStateLoadingFlagGet = viewModelDataStateLoadingFlag.get();
                } else {
                    viewModelDataStateLoadingFlagGet = false;
                }
                if (loadingFlagDirty != 0) {
                    dirtyFlags |= viewModelDataStateLoadingFlagGet ? 0x4000L : 0x2000L;
                }
                if (!viewModelDataStateLoadingFlagGet) {
                    headerImageVisibility = View.GONE;
                } else {
                    headerImageVisibility = View.VISIBLE;
                }
            } else {
                headerImageVisibility = View.VISIBLE;
            }
            // A true listHidden makes notificationsList INVISIBLE, so it keeps its space in the
            // layout.
            long listHiddenDirty = dirtyFlags & 0x608L;
            if (listHiddenDirty != 0) {
                ObservableBoolean viewModelListHidden;
                if (viewModel != null) {
                    viewModelListHidden = viewModel.listHidden;
                } else {
                    viewModelListHidden = null;
                }
                updateRegistration(3, viewModelListHidden);
                boolean viewModelListHiddenGet;
                if (viewModelListHidden != null) {
                    viewModelListHiddenGet = viewModelListHidden.get();
                } else {
                    viewModelListHiddenGet = false;
                }
                if (listHiddenDirty != 0) {
                    dirtyFlags |= viewModelListHiddenGet ? 0x1000L : 0x800L;
                }
                if (viewModelListHiddenGet) {
                    notificationsListVisibility = View.INVISIBLE;
                } else {
                    notificationsListVisibility = View.VISIBLE;
                }
            } else {
                notificationsListVisibility = View.VISIBLE;
            }
            // The sheet state int is passed on unchanged, and is 0 when the model is null.
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableInt viewModelBottomSheetState;
                if (viewModel != null) {
                    viewModelBottomSheetState = viewModel.bottomSheetState;
                } else {
                    viewModelBottomSheetState = null;
                }
                updateRegistration(4, viewModelBottomSheetState);
                if (viewModelBottomSheetState != null) {
                    viewModelBottomSheetStateGet = viewModelBottomSheetState.get();
                } else {
                    viewModelBottomSheetStateGet = 0;
                }
            } else {
                viewModelBottomSheetStateGet = 0;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableInt viewModelAbsenceProgressPresent;
                if (viewModel != null) {
                    viewModelAbsenceProgressPresent = viewModel.absenceProgressPresent;
                } else {
                    viewModelAbsenceProgressPresent = null;
                }
                updateRegistration(5, viewModelAbsenceProgressPresent);
                if (viewModelAbsenceProgressPresent != null) {
                    viewModelAbsenceProgressPresentGet = viewModelAbsenceProgressPresent.get();
                } else {
                    viewModelAbsenceProgressPresentGet = 0;
                }
                // The present percentage is formatted the same way and goes to savingLabel and its
                // two progress views. The authorised percentage goes to refreshLabel; which label
                // gets which value is fixed by the masks on the setters below.
                presentText = String.format(this.savingLabel.getResources().getString(uk.co.renretra.renretra.R.string.format_percents),
                        Integer.valueOf(viewModelAbsenceProgressPresentGet));
            } else {
                presentText = null;
                viewModelAbsenceProgressPresentGet = 0;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField viewModelCalendarState;
                if (viewModel != null) {
                    viewModelCalendarState = viewModel.calendarState;
                } else {
                    viewModelCalendarState = null;
                }
                updateRegistration(6, viewModelCalendarState);
                if (viewModelCalendarState != null) {
                    viewModelCalendarStateGet = (CalendarDay) viewModelCalendarState.get();
                } else {
                    viewModelCalendarStateGet = null;
                }
            } else {
                viewModelCalendarStateGet = null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableInt viewModelAbsenceProgressAuthorised;
                if (viewModel != null) {
                    viewModelAbsenceProgressAuthorised = viewModel.absenceProgressAuthorised;
                } else {
                    viewModelAbsenceProgressAuthorised = null;
                }
                updateRegistration(7, viewModelAbsenceProgressAuthorised);
                if (viewModelAbsenceProgressAuthorised != null) {
                    viewModelAbsenceProgressAuthorisedGet = viewModelAbsenceProgressAuthorised.get();
                } else {
                    viewModelAbsenceProgressAuthorisedGet = 0;
                }
                authorisedText = String.format(this.refreshLabel.getResources().getString(uk.co.renretra.renretra.R.string.format_percents),
                        Integer.valueOf(viewModelAbsenceProgressAuthorisedGet));
            } else {
                authorisedText = null;
                viewModelAbsenceProgressAuthorisedGet = 0;
            }
            // viewModelPupilNameGet starts as null at its declaration, so a null model or field
            // clears the label.
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField viewModelPupilName;
                if (viewModel != null) {
                    viewModelPupilName = viewModel.pupilName;
                } else {
                    viewModelPupilName = null;
                }
                updateRegistration(8, viewModelPupilName);
                if (viewModelPupilName != null) {
                    viewModelPupilNameGet = (java.lang.String) viewModelPupilName.get();
                }
            }
        } else {
            // These defaults only satisfy definite assignment. Every setter below is guarded by a
            // mask inside 0x7fd, so none of them runs on this path.
            viewModelPupilNameGet = null;
            authorisedText = null;
            unauthorisedText = null;
            presentText = null;
            viewModelCalendarStateGet = null;
            viewModelAbsenceProgressAuthorisedGet = 0;
            viewModelAbsenceProgressUnauthorisedGet = 0;
            headerImageVisibility = View.VISIBLE;
            notificationsListVisibility = View.VISIBLE;
            viewModelBottomSheetStateGet = 0;
            viewModelAbsenceProgressPresentGet = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x608L) != 0) {
            // Each setter block is guarded by the same mask as its computation above, so a
            // fallback value from an unread observable never reaches a view.
            this.notificationsList.setVisibility(notificationsListVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The same state value is applied to both the included sheet's root and layoutRoot.
            BindingAdapters.applyBottomSheetState(this.includedBinding_Absencebottomsheet.getRoot(), viewModelBottomSheetStateGet);
            BindingAdapters.applyBottomSheetState(this.layoutRoot, viewModelBottomSheetStateGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            BindingAdapters.setSelectedDayText(this.selectedDayLabel, viewModelCalendarStateGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.pupilNameLabel, viewModelPupilNameGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.refreshLabel, authorisedText);
            // Text, text colour and both progress views use the same number: an authorised value
            // of 40 sets each of them from 40.
            BindingAdapters.setTextColorForBackground(this.refreshLabel, viewModelAbsenceProgressAuthorisedGet);
            this.refreshCircleProgress.setProgress(viewModelAbsenceProgressAuthorisedGet);
            this.refreshLinearProgress.setProgress(viewModelAbsenceProgressAuthorisedGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.savingLabel, presentText);
            BindingAdapters.setTextColorForBackground(this.savingLabel, viewModelAbsenceProgressPresentGet);
            this.savingLinearProgress.setProgress(viewModelAbsenceProgressPresentGet);
            this.savingCircleProgress.setProgress(viewModelAbsenceProgressPresentGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.presentLabel, unauthorisedText);
            BindingAdapters.setTextColorForBackground(this.presentLabel, viewModelAbsenceProgressUnauthorisedGet);
            this.presentLinearProgress.setProgress(viewModelAbsenceProgressUnauthorisedGet);
            this.presentCircleProgress.setProgress(viewModelAbsenceProgressUnauthorisedGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.headerImage.setVisibility(headerImageVisibility);
        }
        // Runs every pass, even when no bit here was set, so the included bottom sheet catches up
        // on its own pending changes.
        executeBindingsOn(this.includedBinding_Absencebottomsheet);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
