/*
 * Holds the seven radio buttons of a filter choice layout as public fields that callers use
 * directly. It declares no data variables or setters, and its constructor reserves two observable
 * slots for whichever subclass binds it.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class FilterOptionsBinding extends ViewDataBinding {

  public final RadioButton optionOne;

  public final RadioButton optionTwo;

  public final RadioButton optionThree;

  public final RadioButton optionFour;

  public final RadioButton optionFive;

  public final RadioButton optionSix;

  public final RadioButton optionSeven;

  public FilterOptionsBinding(Object _bindingComponent, View _root,
      RadioButton optionOne, RadioButton optionTwo, RadioButton optionThree, RadioButton optionFour,
      RadioButton optionFive, RadioButton optionSix, RadioButton optionSeven) {
    super(_bindingComponent, _root, 2);
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.optionSix = optionSix;
    this.optionSeven = optionSeven;
  }
}
