/*
 * Declares the choose-school binding's back button, schools list, search box and view model slot;
 * a concrete subclass fills these from the inflated layout and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.renretra.ui.choose_school.ChooseSchoolViewModel;

public abstract class ChooseSchoolBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final RecyclerView schoolsList;

  public final EditText searchInput;

  public ChooseSchoolViewModel viewModel;

  public ChooseSchoolBinding(Object _bindingComponent, View _root,
      ImageView backButton, RecyclerView schoolsList, EditText searchInput) {
    // 4 is the number of observable slots a subclass may register, matching slots 0 to 3 used by
    // ChooseSchoolBindingImpl.
    super(_bindingComponent, _root, 4);
    this.backButton = backButton;
    this.schoolsList = schoolsList;
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(ChooseSchoolViewModel viewModel);

}
