/*
 * Sets up the login screen, which is also used to add another account. It binds the view model and
 * wires the click handlers. It also listens for two fragment results: an account code that starts
 * a LoginAction, and a school name that the view model looks up. The view model's navigationEvent
 * drives navigation after sign-in and is observed for the view's lifetime.
 */
package uk.co.renretra.ui.log_in

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.databinding.LoginBinding
import base.BaseFragment as BaseBindingFragment
import login.LoginAction
import app.ui.login.LoginState
import app.ui.login.LoginButtonListener
import app.ui.login.LoginLinkListener
import uk.co.renretra.renretra.R
import uk.co.renretra.ui.MainActivity
import uk.co.renretra.ui.choose_school.ChooseSchoolFragment

/**
 * Fragment for the login screen, also shown when another account is being added.
 */
class LoginFragment : BaseBindingFragment<LoginBinding, LoginState, LoginViewModel>() {

  companion object {
    const val ARG_ADD_ACCOUNT = "lf.ARG_ADD_ACCOUNT"

    const val RESULT_QR_CODE = "ROD"

    private val sampleUsernames = arrayListOf("contact", "user.one", "user.two", "user.three")

    private val samplePasswords = arrayListOf("<password-1>", "<password-2>")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.viewModel = viewModel
    // Only an explicit true flag prepares the shared preferences for a new account. Missing
    // arguments or false leave them untouched.
    if (arguments?.getBoolean(ARG_ADD_ACCOUNT, false) == true) {
      viewModel.sharedPrefsProvider.prepareForNewAccount()
    }
    // The bundle carries the account number under the request key itself. A missing value passes
    // null as the code to LoginAction, which runs with progress shown.
    setFragmentResultListener(RESULT_QR_CODE) { requestKey, bundle ->
      val accountNumber = bundle.getString(requestKey)
      viewModel.execute(true) {
        LoginAction(code = accountNumber)
      }
    }
    binding.logoView.setOnClickListener(this::onLogoClicked)
    binding.signInView.setOnClickListener(this::onSignInClicked)
    binding.secondLogoView.setOnClickListener {
      // Pairs the second logo with the transition name shared-logo so the menu screen can animate
      // it.
      val extras = FragmentNavigatorExtras(binding.secondLogoView to "shared-logo")
      findNavController()
          .navigate(LoginFragmentDirections.actionLoginFragmentToLoginMenuFragment(true), extras)
    }
    binding.titleView.setOnClickListener(this::onLogoClicked)
    binding.forgotPasswordView.setOnClickListener(this::onForgottenPasswordClicked)
    // Signed in: on to the screen the sign-in names; a school picked on the choose-school screen arrives by name
    viewModel.viewState.navigationEvent.observe(viewLifecycleOwner) { event ->
      event?.consume()?.let { findNavController().navigate(it) }
    }
    // A null school name is ignored. Any other name goes to selectSchool, which sets loginResult
    // from the local school lookup.
    setFragmentResultListener(ChooseSchoolFragment.RESULT_SCHOOL) { key, bundle ->
      bundle.getString(key)?.let(viewModel::selectSchool)
    }
    // Colour the status bar to match the login screen
    val activity = this.activity as MainActivity
    // The cast above throws unless the host activity is a MainActivity.
    val color = ContextCompat.getColor(activity, R.color.blue)
    // Without this flag the window does not draw the system bar background, so the colour set next
    // would not show.
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    activity.window.statusBarColor = color
  }

  override val layoutId: Int get() = R.layout.fragment_login

  public override val viewModel: LoginViewModel by viewModels<LoginViewModel>()

  fun onLogoClicked(view: View) {
    // Logo and title clicks both use this listener with 0, and the forgotten-password link uses
    // the same class with 1. A new listener is built on each click.
    LoginLinkListener(this, 0).onClick(view)

  }

  fun onSignInClicked(view: View) {
    LoginButtonListener(this, 1).onClick(view)

  }

  fun onForgottenPasswordClicked(view: View) {
    LoginLinkListener(this, 1).onClick(view)

  }
}
