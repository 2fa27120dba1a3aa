/*
 * Declares the widgets of a message summary row: title, subtitle, date and status texts inside a
 * root layout. It exposes three variables, a TimeCode item, a date and a label string, each with
 * an abstract setter. It reserves no observable slots, so no field inside these variables is
 * watched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

import app.model2.TimeCode;

public abstract class MessageSummaryBinding extends ViewDataBinding {

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final ConstraintLayout rootLayout;

  public final TextView statusText;

  public TimeCode item;

  public Date date;

  public String label;

  public MessageSummaryBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, TextView dateText, ConstraintLayout rootLayout,
      TextView statusText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.rootLayout = rootLayout;
    this.statusText = statusText;
  }

  public abstract void setItem(TimeCode item);

  public abstract void setDate(Date date);

  public abstract void setLabel(String label);
}
