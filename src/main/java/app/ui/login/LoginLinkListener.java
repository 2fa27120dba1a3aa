/*
 * Click handler for two login-screen links, chosen by action: 0 navigates to the choose-school
 * screen through the fragment's NavController, and any other value opens the password-reset web
 * page outside the app.
 */
package app.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.log_in.LoginFragment;

public final class LoginLinkListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public final int action;

    public LoginLinkListener(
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
                NavHostFragment.findNavController(fragment).navigate(R.id.action_logInFragment_to_chooseSchoolFragment, null);
                break;
            default:
                // An ACTION_VIEW intent carrying an https URI lets the system choose which
                // installed app shows the page.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://passwordreset.learning-portal.example/resetmypassword"));
                fragment.startActivity(intent);
                break;
        }
    }
}
