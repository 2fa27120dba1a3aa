/*
 * Declares the binding contract for a calendar screen. It holds a month calendar, a month label,
 * previous and next buttons, an event list and an empty-state text, all as final views. It also
 * holds a nullable CalendarViewModel that concrete subclasses store through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import uk.co.renretra.ui.calendar.CalendarViewModel;

public abstract class CalendarBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final TextView emptyText;

  /**
   * Holds the model last passed to setViewModel, and may be null before any model is set or after
   * it is cleared.
   */
  @Bindable
  public CalendarViewModel viewModel;

  /**
   * Views are stored by argument position, so a caller must pass them in exactly this order or a
   * field will point at the wrong view.
   */
  public CalendarBinding(Object _bindingComponent, View _root,
      MaterialCalendarView calendarView, TextView monthText, ImageView previousButton,
      ImageView nextButton, RecyclerView eventList, TextView emptyText) {
    // The 3 tells the ViewDataBinding base how many local observable slots it can register for
    // this binding.
    super(_bindingComponent, _root, 3);
    this.calendarView = calendarView;
    this.monthText = monthText;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.eventList = eventList;
    this.emptyText = emptyText;
  }

  /**
   * Concrete subclasses implement this; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

}
