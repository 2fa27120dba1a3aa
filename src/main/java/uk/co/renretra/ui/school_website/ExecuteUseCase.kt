package uk.co.renretra.ui.school_website

import kotlinx.coroutines.CoroutineScope
import ui.base.BaseViewModel

// The view model starts its first load under this name
internal fun BaseViewModel.executeUseCase(isBackground: Boolean, block: suspend CoroutineScope.() -> Unit) =
    execute(isBackground, block)
