/*
 * Declares the widgets and variables of one list item that holds a Tag item, a selected flag and a
 * badge count. Unlike the other bindings, its constructor takes the root view first and the
 * binding component last, so callers must pass arguments in that order. It reserves no observable
 * slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model2.Tag;

public abstract class ContactItemBinding extends ViewDataBinding {

  public final TextView titleText;

  public final TextView subtitleText;

  public final ConstraintLayout rootLayout;

  public final ImageView iconImage;

  public Tag item;

  public Boolean selected;

  public Integer badgeCount;

  public ContactItemBinding(View _root, ImageView iconImage, TextView titleText,
      TextView subtitleText, ConstraintLayout rootLayout, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
  }

  public abstract void setItem(Tag item);

  public abstract void setSelected(Boolean selected);

  public abstract void setBadgeCount(Integer badgeCount);
}
