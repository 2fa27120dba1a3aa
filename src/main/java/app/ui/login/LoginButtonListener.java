/*
 * Click handler shared by two login-screen buttons, picked by action: 0 posts a navigation event
 * to the home destination, and any other value validates the form and starts login. Validation
 * resets the school, username and password error flags, then sets each flag whose field is null or
 * empty, and launches a LoginCoroutine with the device id and the view model.
 */
package app.ui.login;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import java.lang.ref.WeakReference;

import app.view.DeviceUtils;
import app.view.Event;

import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.log_in.LoginFragment;
import uk.co.renretra.ui.log_in.LoginViewModel;

public final class LoginButtonListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public final int action;

    public LoginButtonListener(
            LoginFragment fragment,
            int action
    ) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                fragment.getViewModel().viewState.navigationEvent.setValue(new Event<>(R.id.homeFragment));
                break;
            default:
                LoginViewModel model = fragment.getViewModel();
                // The activity is wrapped in a WeakReference before being handed to DeviceUtils to
                // read the device id.
                String deviceId = DeviceUtils.getDeviceId(new WeakReference<>(fragment.getActivity()));
                LoginState state = model.viewState;
                // Clear the validation flags, then flag each missing field
                ObservableBoolean schoolError = state.schoolError;
                // Flags are cleared first so an error left from an earlier click disappears once
                // that field has been filled.
                schoolError.set(false);
                ObservableBoolean usernameError = state.usernameError;
                usernameError.set(false);
                ObservableBoolean passwordError = state.passwordError;
                passwordError.set(false);
                if (model.selectedSchool.get() == null) {
                    state.schoolError.set(true);
                }
                CharSequence username = model.username.get();
                // Null and zero length both count as missing; a username of "" sets usernameError,
                // while " " does not, because no trimming is done.
                if (username == null || username.length() == 0) {
                    usernameError.set(true);
                }
                CharSequence password = model.password.get();
                if (password == null || password.length() == 0) {
                    passwordError.set(true);
                }
                model.launch(true, new LoginCoroutine(deviceId, null, model));
                break;
        }
    }
}
