/*
 * Binds a calendar screen's views to a CalendarViewModel through a bit set of dirty flags. Setting
 * the view model, invalidating, or a change in one of its three observables (loading, background,
 * monthData) ORs a bit into dirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-registers listeners for the observables it reads,
 * and updates only the views whose mask matches. Bit 1 is loading, 2 background, 4 monthData, 8 a
 * new view model and 16 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.view.BindingAdapters;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.calendar.CalendarViewModel;
import com.prolificinteractive.materialcalendarview.CalendarDay;

public final class CalendarBinding2 extends CalendarBinding {
    /**
     * Maps view ids that carry no binding expression to their slot in the 11-entry array built by
     * mapBindings, so those views land in the array next to the tagged ones.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 16.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout backgroundLayout;
    public final TextView loadingText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideLineBottomBar, 6);
        sparseIntArray.put(R.id.title, 7);
        sparseIntArray.put(R.id.monthBack, 8);
        sparseIntArray.put(R.id.monthNext, 9);
        sparseIntArray.put(R.id.calendar, 10);
    }

    public CalendarBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private CalendarBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialCalendarView) bindings[10], (TextView) bindings[2], (ImageView) bindings[8], (ImageView) bindings[9], (RecyclerView) bindings[5], (TextView) bindings[4]);
        ((NestedScrollView) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.backgroundLayout = constraintLayout;
        // mapBindings finds the bound views through their binding tags, so each tag is cleared
        // once the array is built.
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.loadingText = textView;
        textView.setTag(null);
        this.monthText.setTag(null);
        this.eventList.setTag(null);
        this.emptyText.setTag(null);
        // Storing the binding on the root view lets it be looked up from that view later;
        // invalidateAll then schedules the first full bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Called for observable slot 1 (background); only field id 0, which the library uses for a
     * change of the whole observable, marks bit 2 and reports the change as handled.
     */
    public final boolean onChangeItemEventListCalendarViewModelBackground(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Same rule for slot 2 (monthData), marking bit 4.
     */
    public final boolean onChangeItemEventListCalendarViewModelMonthData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 24 is the only one accepted; any other id returns false so the caller knows
        // it was not handled.
        if (24 == variableId) {
            setViewModel((CalendarViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copy and clear under the lock, so a change that arrives while views are being updated
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CalendarViewModel calendarViewModel = this.viewModel;
        int loadingTextVisibility;
        int listVisibility;
        int background;
        CalendarDay monthData;
        // 0x1f is the union of every bit; with none set, all values keep their defaults and no
        // view is touched below.
        if ((0x1fL & flags) != 0L) {
            // 0x19 covers loading, a new view model and full invalidation. For example, a
            // background change alone gives flags 2, and 2 & 0x19 is 0, so loading is neither read
            // nor applied.
            long loadingFlags = flags & 0x19L;
            if (loadingFlags != 0L) {
                ObservableBoolean loadingField = calendarViewModel != null ? calendarViewModel.loading : null;
                // Registers a listener on the current loading observable in slot 0, replacing the
                // one from a previous view model; a null view model passes null and reads false.
                updateRegistration(0, loadingField);
                boolean loading = loadingField != null ? loadingField.get() : false;
                if (loadingFlags != 0L) {
                    long withText;
                    long withList;
                    if (loading) {
                        withText = flags | 0x40L;
                        withList = 256L;
                    } else {
                        withText = flags | 0x20L;
                        withList = 128L;
                    }
                    flags = withText | withList;
                }
                // Loading shows the loading text (VISIBLE, 0) and hides the list and empty text
                // (GONE, 8); not loading makes the text INVISIBLE (4) and shows both.
                loadingTextVisibility = loading ? 0 : 4;
                if (loading) {
                    listVisibility = 8;
                } else {
                    listVisibility = 0;
                }
            } else {
                listVisibility = 0;
                loadingTextVisibility = 0;
            }
            if ((flags & 0x1aL) != 0L) {
                ObservableInt backgroundField = calendarViewModel != null ? calendarViewModel.background : null;
                updateRegistration(1, backgroundField);
                background = backgroundField != null ? backgroundField.get() : 0;
            } else {
                background = 0;
            }
            if ((flags & 0x1cL) != 0L) {
                ObservableField monthField = calendarViewModel != null ? calendarViewModel.monthData : null;
                updateRegistration(2, monthField);
                monthData = monthField != null ? (CalendarDay) monthField.get() : null;
            } else {
                monthData = null;
            }
        } else {
            listVisibility = 0;
            loadingTextVisibility = 0;
            monthData = null;
            background = 0;
        }
        if ((0x1aL & flags) != 0L) {
            // The background int goes straight to the layout's background colour; a null view
            // model or field yields 0.
            BindingAdapters.setBackgroundColorValue(this.backgroundLayout, background);
        }
        if ((0x19L & flags) != 0L) {
            this.loadingText.setVisibility(loadingTextVisibility);
            this.eventList.setVisibility(listVisibility);
            // The empty text takes the same visibility as the list.
            this.emptyText.setVisibility(listVisibility);
        }
        if ((flags & 0x1cL) != 0L) {
            // A null view model or field passes null as the selected day.
            BindingAdapters.setSelectedDayText(this.monthText, monthData);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 16 is inside all three masks (0x19, 0x1a, 0x1c), so the
            // next pass rebinds every view whatever bits were pending.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            boolean changed = false;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    changed = true;
                }
            }
            return changed;
        }
        if (localFieldId == 1) {
            return onChangeItemEventListCalendarViewModelBackground(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeItemEventListCalendarViewModelMonthData(fieldId);
    }

    @Override
    public final void setViewModel(CalendarViewModel calendarViewModel) {
        this.viewModel = calendarViewModel;
        synchronized (this) {
            // Bit 8 lies in all three masks, so the next pass re-reads every observable of the new
            // model and moves the listeners to it; notifyPropertyChanged(24) informs listeners of
            // this binding's own viewModel property.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
}
