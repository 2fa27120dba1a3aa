package base

import kotlinx.coroutines.CoroutineScope
import uk.co.renretra.ui.MainViewModel
import kotlin.coroutines.Continuation

/** The main screen's reload, run by MainViewModel.execute: the colour and the badges again. */
class ReloadAction(private val viewModel: MainViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refresh()
    }
}
