/*
 * Binds a timetable view model to its day screen. showError hides or shows the title, dateLiveData
 * fills the date text, showEmpty swaps the lesson list for the empty message, and isLoading gives
 * the background colour. Each of the four observables has its own slot, and a change in it or a
 * new view model sets a dirty bit and requests a rebind. executeBindings reads only the affected
 * observables and updates only their views. Bits are 1 showError, 2 date, 4 showEmpty, 8
 * isLoading, 16 view model and 32 all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import app.view.BindingAdapters;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;

import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.timetable.TimetableViewModel;

public final class TimetableBindingImpl extends TimetableBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView emptyView;

    public TimetableBindingImpl(DataBindingComponent component, View root) {
        // Nine slots: 0 to 4 are cast in the constructor, and the four registered ids fill 5 to 8.
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLineBottomBar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.dayBack, 7);
        sViewsWithIds.put(R.id.dayNext, 8);
    }

    private TimetableBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Base fields come from slots 2, 7, 8, 4 and 1: date text, previous and next day buttons,
        // lesson list and title text.
        super(component, root,
                (TextView) bindings[2],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (RecyclerView) bindings[4],
                (TextView) bindings[1]);

        Guideline guideLineBottomBar5 = (Guideline) bindings[5];
        TextView title6 = (TextView) bindings[6];
        this.dateView.setTag((Object) null);
        this.lessonList.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // emptyView exists only in this class; the base class has no field for it.
        this.emptyView = (TextView) bindings[3];
        this.emptyView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 sits in every mask in executeBindings, so invalidateAll reruns all four blocks.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setViewModel(TimetableViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 appears in every mask too, so a new view model moves all four registrations
            // and rereads every value.
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 showError, 1 dateLiveData, 2 showEmpty and 3 isLoading. Only fieldId 0, a
        // change of the whole value, is acted on.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return this.onChangeViewModelDateLiveData(fieldId);
            case 2:
                return this.onChangeViewModelShowEmpty(fieldId);
            case 3:
                return this.onChangeViewModelIsLoading(fieldId);
            default:
                return false;
        }
    }


    public final boolean onChangeViewModelDateLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
    }

    public final boolean onChangeViewModelShowEmpty(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
    }


    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (24 == variableId) {
            setViewModel((TimetableViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a change made during this pass
            // start another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TimetableViewModel viewModel6 = this.viewModel;
        int viewModelShowErrorViewVISIBLEViewGONE = 0;
        Date viewModelDateLiveData5 = null;
        int viewModelShowEmptyViewVISIBLEViewINVISIBLE = 0;
        int viewModelShowEmptyViewVISIBLEViewGONE = 0;
        int isLoadingViewModelGetColorBackground4 = 0;

        // Each mask picks one input plus view model (16) and all (32): 49 is showError, 50 date,
        // 52 showEmpty and 56 isLoading. For example, if only showEmpty changed the bits are 4,
        // and only 52 & 4 is nonzero, so just the list and empty view are touched.
        if ((63L & dirtyFlags) != 0L) {
            ObservableBoolean viewModelShowError;
            if ((49L & dirtyFlags) != 0L) {
                if (viewModel6 != null) {
                    viewModelShowError = viewModel6.showError;
                } else {
                    viewModelShowError = null;
                }

                // A null field, from a missing view model, unregisters slot 0.
                this.updateRegistration(0, viewModelShowError);
                boolean observableBoolean0 = false;
                if (viewModelShowError != null) {
                    observableBoolean0 = viewModelShowError.get();
                }
                if ((49L & dirtyFlags) != 0L) {
                    if (observableBoolean0) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                // The mapping is inverted: showError true gives 8 (View.GONE) and hides the title,
                // while false or missing gives 0 (View.VISIBLE).
                viewModelShowErrorViewVISIBLEViewGONE = observableBoolean0 ? 8 : 0;
            }

            ObservableField viewModelDateLiveData1;
            if ((50L & dirtyFlags) != 0L) {
                if (viewModel6 != null) {
                    viewModelDateLiveData1 = viewModel6.dateLiveData;
                } else {
                    viewModelDateLiveData1 = null;
                }

                this.updateRegistration(1, viewModelDateLiveData1);
                if (viewModelDateLiveData1 != null) {
                    viewModelDateLiveData5 = (Date) viewModelDateLiveData1.get();
                }
            }

            ObservableBoolean viewModelShowEmpty;
            if ((52L & dirtyFlags) != 0L) {
                if (viewModel6 != null) {
                    viewModelShowEmpty = viewModel6.showEmpty;
                } else {
                    viewModelShowEmpty = null;
                }

                this.updateRegistration(2, viewModelShowEmpty);
                boolean observableBoolean2 = false;
                if (viewModelShowEmpty != null) {
                    observableBoolean2 = viewModelShowEmpty.get();
                }
                if ((52L & dirtyFlags) != 0L) {
                    if (observableBoolean2) {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 256L;
                    }
                }

                // showEmpty true makes the list 4 (View.INVISIBLE) and the empty view 0
                // (View.VISIBLE). False or missing does the reverse, leaving the empty view
                // INVISIBLE rather than GONE.
                viewModelShowEmptyViewVISIBLEViewINVISIBLE = observableBoolean2 ? 4 : 0;
                viewModelShowEmptyViewVISIBLEViewGONE = observableBoolean2 ? 0 : 4;
            }

            ObservableInt viewModelIsLoading;
            if ((56L & dirtyFlags) != 0L) {
                if (viewModel6 != null) {
                    viewModelIsLoading = viewModel6.isLoading;
                } else {
                    viewModelIsLoading = null;
                }

                this.updateRegistration(3, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    // A missing isLoading leaves the value at 0, which is passed on as the
                    // background colour value.
                    isLoadingViewModelGetColorBackground4 = viewModelIsLoading.get();
                }
            }
        }

        if ((dirtyFlags & 50L) != 0L) {
            TextView view5 = this.dateView;
            // With no date the text view keeps whatever text it had.
            if (viewModelDateLiveData5 != null) {
                // Calendar.getInstance reads fields in the default time zone. getMonths is indexed
                // by Calendar's 0-based month, so month 0 selects the first month name of the
                // default locale.
                Calendar instance2 = Calendar.getInstance();
                instance2.setTime(viewModelDateLiveData5);
                // Calendar fields 2, 5 and 1: month name, day of month and year
                view5.setText(view5.getContext().getString(R.string.format_space_coma,
                        new DateFormatSymbols().getMonths()[instance2.get(2)], Integer.valueOf(instance2.get(5)),
                        Integer.valueOf(instance2.get(1))));
            }
        }

        if ((dirtyFlags & 56L) != 0L) {
            // The isLoading int is used directly as the background colour value.
            BindingAdapters.setBackgroundColorValue(this.rootLayout, isLoadingViewModelGetColorBackground4);
        }

        if ((52L & dirtyFlags) != 0L) {
            // The two visibilities are set together from one value, so the list and the empty view
            // are never both VISIBLE.
            this.lessonList.setVisibility(viewModelShowEmptyViewVISIBLEViewINVISIBLE);
            this.emptyView.setVisibility(viewModelShowEmptyViewVISIBLEViewGONE);
        }

        if ((49L & dirtyFlags) != 0L) {
            this.titleView.setVisibility(viewModelShowErrorViewVISIBLEViewGONE);
        }
    }
}
