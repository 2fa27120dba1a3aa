/*
 * Declares the binding for a contact row: a title, subtitle and value TextView in a
 * ConstraintLayout, plus labelText, tintColor and a Task contactItem. Each variable is changed
 * through an abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model2.Task;

public abstract class ContactItemBinding2 extends ViewDataBinding {

  public final TextView titleView;

  public final ConstraintLayout rowLayout;

  public final TextView subtitleView;

  public final TextView valueView;

  public String labelText;

  public Integer tintColor;

  public Task contactItem;

  public ContactItemBinding2(Object _bindingComponent, View _root,
      TextView titleView, ConstraintLayout rowLayout, TextView subtitleView, TextView valueView) {
    // There are 0 observable slots, so updates come only through the setters and not from
    // observable fields.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.rowLayout = rowLayout;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }

  public abstract void setLabelText(String labelText);

  public abstract void setTintColor(Integer tintColor);

  public abstract void setContactItem(Task contactItem);

}
