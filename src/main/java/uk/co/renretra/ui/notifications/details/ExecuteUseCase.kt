package uk.co.renretra.ui.notifications.details

import kotlinx.coroutines.CoroutineScope
import ui.base.BaseViewModel

// The view model starts its first load under this name
internal fun BaseViewModel.executeUseCase(isBackground: Boolean, block: suspend CoroutineScope.() -> Unit) =
    execute(isBackground, block)
