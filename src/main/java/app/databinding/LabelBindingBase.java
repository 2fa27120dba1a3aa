/*
 * Abstract base for LabelBinding that holds the label view and the three bound values, which its
 * subclass stores before setting dirty bits and reads back in executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBindingBase extends ViewDataBinding {
  public final TextView labelView;

  public Integer mTextColor;

  public String mTitle;

  public String mSubtitle;

  public LabelBindingBase(Object _bindingComponent, View _root, TextView labelView) {
    super(_bindingComponent, _root, 0);
    this.labelView = labelView;
  }

  public abstract void setTextColor(Integer textColor);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);
}
