/*
 * Holds the views of a login layout together with its view model for data binding. The views are
 * the username and password fields, the sign-in and forgot-password texts, a title and two logos.
 * The constructor only stores the views; binding the model to them belongs to the subclass through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.renretra.ui.log_in.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
    public final TextView forgotPasswordView;
    public final ImageView logoView;
    public final EditText passwordField;
    public final ImageView secondLogoView;
    public final TextView signInView;
    public final TextView titleView;
    public final EditText usernameField;
    public LoginViewModel viewModel;

    public LoginBinding(Object object, View view, ImageView logoView, TextView forgotPasswordView, ImageView secondLogoView, EditText passwordField, TextView signInView, TextView titleView, EditText usernameField) {
        // 7 is the number of observable slots handed to ViewDataBinding for the subclass to
        // register.
        super(object, view, 7);
        this.logoView = logoView;
        this.forgotPasswordView = forgotPasswordView;
        this.secondLogoView = secondLogoView;
        this.passwordField = passwordField;
        this.signInView = signInView;
        this.titleView = titleView;
        this.usernameField = usernameField;
    }

    public abstract void setViewModel(LoginViewModel viewModel);
}
