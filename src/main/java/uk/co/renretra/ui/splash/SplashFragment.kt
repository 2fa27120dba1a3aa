/*
 * Splash screen using the splash layout; its view model is created as SplashViewModel but exposed
 * through the BaseViewModel type.
 */
package uk.co.renretra.ui.splash

import androidx.fragment.app.viewModels
import ui.base.BaseViewModel
import app.databinding.FragmentSplashBinding
import base.BaseFragment
import ui.base.BaseState
import uk.co.renretra.renretra.R

class SplashFragment : BaseFragment<FragmentSplashBinding, BaseState, BaseViewModel>() {
    override val layoutId = R.layout.fragment_splash

    override val viewModel: BaseViewModel by viewModels<SplashViewModel>()
}
