/*
 * Declares the widgets and view-model variable of the calendar details screen: a back button, an
 * event list, a title and a week calendar. The constructor reserves three observable slots, which
 * the implementation fills with the view model's selected day, background color and current day.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import uk.co.renretra.ui.calendar.details.CalendarDetailsViewModel;

public abstract class CalendarDetailsBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final RecyclerView eventList;

  public final TextView titleText;

  public final MaterialCalendarView weekCalendar;

  public CalendarDetailsViewModel viewModel;

  public CalendarDetailsBinding(Object _bindingComponent, View _root,
      ImageView backButton, RecyclerView eventList, TextView titleText,
      MaterialCalendarView weekCalendar) {
    super(_bindingComponent, _root, 3);
    this.backButton = backButton;
    this.eventList = eventList;
    this.titleText = titleText;
    this.weekCalendar = weekCalendar;
  }

  public abstract void setViewModel(CalendarDetailsViewModel viewModel);
}
