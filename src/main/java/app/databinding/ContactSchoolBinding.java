/*
 * Declares the contact-school binding's email, phone and website views and a view model slot,
 * which getViewModel returns as it is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.renretra.ui.contact_school.ContactSchoolViewModel;

public abstract class ContactSchoolBinding extends ViewDataBinding {

  public final TextView emailView;

  public final TextView phoneView;

  public final TextView websiteView;

  protected ContactSchoolViewModel viewModel;

  public ContactSchoolBinding(Object _bindingComponent, View _root,
      TextView emailView, TextView phoneView, TextView websiteView) {
    // 3 is the number of observable slots a subclass may register for change callbacks.
    super(_bindingComponent, _root, 3);
    this.emailView = emailView;
    this.phoneView = phoneView;
    this.websiteView = websiteView;
  }

  public abstract void setViewModel(ContactSchoolViewModel viewModel);

  public ContactSchoolViewModel getViewModel() {
    return viewModel;
  }

}
