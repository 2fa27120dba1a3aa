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
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
  }

  public abstract void setTintColor(Integer tintColor);

  public abstract void setIconLabel(HomeTile iconLabel);

}
