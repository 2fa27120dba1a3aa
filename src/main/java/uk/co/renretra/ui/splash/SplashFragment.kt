package uk.co.renretra.ui.splash

import androidx.fragment.app.viewModels
import ui.base.BaseViewModel
import screens.BaseFragment
import uk.co.renretra.renretra.R

class SplashFragment : BaseFragment() {
    override val layoutId = R.layout.fragment_splash

    override val viewModel: BaseViewModel by viewModels<SplashViewModel>()
}
