/*
 * Declares the notification details binding's back button and its date, body and title views, plus
 * a view model slot. setVm and getVm forward to setViewModel and the viewModel field, so both
 * names reach the same slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.renretra.ui.notifications.details.NotificationDetailsViewModel;

public abstract class NotificationDetailsBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final TextView dateView;

  public final TextView bodyView;

  public final TextView titleView;

  protected NotificationDetailsViewModel viewModel;

  public NotificationDetailsBinding(Object _bindingComponent, View _root,
      ImageView backButton, TextView dateView, TextView bodyView, TextView titleView) {
    // 2 is the number of observable slots, matching the two registrations in
    // NotificationDetailsBindingImpl.
    super(_bindingComponent, _root, 2);
    this.backButton = backButton;
    this.dateView = dateView;
    this.bodyView = bodyView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(NotificationDetailsViewModel viewModel);

  // The screen names the view model vm
  public NotificationDetailsViewModel getVm() {
    return viewModel;
  }

  public void setVm(NotificationDetailsViewModel vm) {
    setViewModel(vm);
  }

}
