/*
 * Declares the notifications settings binding: a back button, push, email and SMS switches, and a
 * view model slot exposed through getViewModel. A subclass fills the views from the layout and
 * implements setViewModel to store and bind the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import uk.co.renretra.ui.settings.notifications.NotificationsSettingsViewModel;

public abstract class NotificationsSettingsBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final SwitchCompat pushSwitch;

  public final SwitchCompat emailSwitch;

  public final SwitchCompat smsSwitch;

  protected NotificationsSettingsViewModel viewModel;

  public NotificationsSettingsBinding(Object _bindingComponent, View _root,
      ImageView backButton, SwitchCompat pushSwitch, SwitchCompat emailSwitch,
      SwitchCompat smsSwitch) {
    // 4 is the number of observable slots a subclass may register for change callbacks.
    super(_bindingComponent, _root, 4);
    this.backButton = backButton;
    this.pushSwitch = pushSwitch;
    this.emailSwitch = emailSwitch;
    this.smsSwitch = smsSwitch;
  }

  public abstract void setViewModel(NotificationsSettingsViewModel viewModel);

  // Read and written as a property by the screen: the setter binds the view model
  public NotificationsSettingsViewModel getViewModel() {
    return viewModel;
  }

}
