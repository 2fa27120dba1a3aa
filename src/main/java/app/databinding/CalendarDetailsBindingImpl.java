/*
 * Binds the calendar details screen to its view model and keeps three of the view model's
 * observable fields watched. Setting the view model marks bit 0x8. A change in a watched field
 * arrives through onFieldChange by slot number and marks its own bit: 0x1 for selectedDay, 0x2 for
 * backgroundColor and 0x4 for currentDay, while 0x10 forces a full pass. executeBindings then
 * re-reads only the fields whose bit, or the view-model bit, is set, re-registers their listeners
 * and updates the root background and the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import java.text.DateFormatSymbols;
import java.util.Calendar;

import app.view.BindingAdapters;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.calendar.details.CalendarDetailsViewModel;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public final class CalendarDetailsBindingImpl extends CalendarDetailsBinding {

  /**
   * Maps ids of views that carry no binding tag to slots in the bindings array, so mapBindings can
   * also collect views found only by id.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.weekCalendar, 4);
    sViewsWithIds.put(R.id.events, 5);
  }
  // views
  public final ConstraintLayout rootLayout;
  // dirty flags, see the flag mapping below
  public long mDirtyFlags = -1L;

  public CalendarDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private CalendarDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[4]
        );
    // The root layout gets its own field because the base class has no slot for it, and it is the
    // view that receives the background color.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 16L;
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
  public final void setViewModel(CalendarDetailsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 8;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case numbers are the slots passed to updateRegistration in executeBindings, so each slot
    // number must stay paired with the same field in both places.
    switch (localFieldId) {
      case 0 :
        // fieldId 0 means the whole observable changed
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeViewModelBackgroundColor(fieldId);
      case 2 :
        return onChangeViewModelCurrentDay(fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelBackgroundColor(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelCurrentDay(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (24 == variableId) {
      setViewModel((CalendarDetailsViewModel) variable);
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
    CalendarDetailsViewModel viewModel = this.viewModel;
    int viewModelBackgroundColorGet = 0;
    CalendarDay viewModelCurrentDayGet = null;
    java.util.Date viewModelSelectedDayGet = null;

    // 0x1f covers every bit, and each inner mask joins one field bit with 0x8 and 0x10, so a new
    // view model or a full refresh re-reads all three fields.
    if ((dirtyFlags & 0x1fL) != 0) {
        if((dirtyFlags & 0x19L) != 0) {

                ObservableField<java.util.Date> viewModelSelectedDay = null;
                if (viewModel != null) {
                    // read viewModel.selectedDay
                    viewModelSelectedDay = viewModel.selectedDay;
                }
                // Moves slot 0's listener to the current selectedDay field; a null field or view
                // model drops the old listener, so a replaced view model stops triggering rebinds.
                updateRegistration(0, viewModelSelectedDay);

                if (viewModelSelectedDay != null) {
                    // read viewModel.selectedDay.get()
                    viewModelSelectedDayGet = viewModelSelectedDay.get();
                }
        }
        if((dirtyFlags & 0x1aL) != 0) {

                ObservableInt viewModelBackgroundColor = null;
                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.backgroundColor;
                }
                updateRegistration(1, viewModelBackgroundColor);

                if (viewModelBackgroundColor != null) {
                    // read viewModel.backgroundColor.get()
                    viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                }
        }
        if((dirtyFlags & 0x1cL) != 0) {

                ObservableField<CalendarDay> viewModelCurrentDay = null;
                if (viewModel != null) {
                    // read viewModel.currentDay
                    viewModelCurrentDay = viewModel.currentDay;
                }
                updateRegistration(2, viewModelCurrentDay);

                if (viewModelCurrentDay != null) {
                    // read viewModel.currentDay.get()
                    viewModelCurrentDayGet = viewModelCurrentDay.get();
                }
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The color stays 0 when the view model or its field is null.
        BindingAdapters.setBackgroundColorValue(this.rootLayout, viewModelBackgroundColorGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // When this block and the selected-day block below both run in one pass, the month and
        // year text written below is the last text set on the title.
        BindingAdapters.setSelectedDayText(this.titleText, viewModelCurrentDayGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // title shows the month name and year of the selected day
        if (viewModelSelectedDayGet != null) {
            // Calendar.MONTH is zero-based, matching the array from getMonths(), so a day in March
            // reads index 2, with month names from the default locale. A null selected day leaves
            // the title as the block above or an earlier pass left it.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(viewModelSelectedDayGet);
            this.titleText.setText(this.titleText.getContext().getString(R.string.format_coma,
                new DateFormatSymbols().getMonths()[calendar.get(Calendar.MONTH)],
                String.valueOf(calendar.get(Calendar.YEAR))));
        }
    }
  }
}
// flag mapping
//   flag 0 (0x1L): viewModel.selectedDay
//   flag 1 (0x2L): viewModel.backgroundColor
//   flag 2 (0x4L): viewModel.currentDay
//   flag 3 (0x8L): viewModel
//   flag 4 (0x10L): null
// flag mapping end
