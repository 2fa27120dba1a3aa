/*
 * Abstract data-binding base that holds one label TextView and a nullable badge count. The zero
 * passed to the ViewDataBinding constructor reserves no local field ids, so no observable is
 * watched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BadgeBindingBase extends ViewDataBinding {
  public final TextView labelView;

  public Integer badgeCount;

  public BadgeBindingBase(Object _bindingComponent, View _root, TextView labelView) {
    super(_bindingComponent, _root, 0);
    this.labelView = labelView;
  }

  public abstract void setBadgeCount(Integer badgeCount);
}
