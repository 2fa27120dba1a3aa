/*
 * Declares the icon-and-label tile binding: one LinearLayout, plus tintColor and iconLabel
 * variables set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.view.HomeTile;

public abstract class IconTextBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public Integer tintColor;

  public HomeTile iconLabel;

  public IconTextBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    // There are 0 observable slots, so changes arrive only through the setters.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  public abstract void setTintColor(Integer tintColor);

  public abstract void setIconLabel(HomeTile iconLabel);

}
