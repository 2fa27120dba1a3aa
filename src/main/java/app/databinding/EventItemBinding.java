/*
 * Declares the widgets of one event row: start and end time texts, title, location, detail and
 * status texts, plus the root layout. It exposes a lesson variable and a text color, with
 * resetState as a further abstract hook. No observable slots are reserved, so values arrive only
 * through the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model2.Lesson;

public abstract class EventItemBinding extends ViewDataBinding {

  public final TextView startTimeText;

  public final TextView titleText;

  public final ConstraintLayout rootLayout;

  public final TextView endTimeText;

  public final TextView locationText;

  public final TextView detailText;

  public final TextView statusText;

  public Lesson event;

  public Integer textColor;

  public EventItemBinding(Object _bindingComponent, View _root,
      TextView startTimeText, TextView titleText, ConstraintLayout rootLayout, TextView endTimeText,
      TextView locationText, TextView detailText, TextView statusText) {
    super(_bindingComponent, _root, 0);
    this.startTimeText = startTimeText;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.endTimeText = endTimeText;
    this.locationText = locationText;
    this.detailText = detailText;
    this.statusText = statusText;
  }

  public abstract void setEvent(Lesson event);

  public abstract void resetState();

  public abstract void setTextColor(Integer textColor);
}
