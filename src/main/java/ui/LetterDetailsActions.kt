package ui

import kotlinx.coroutines.CoroutineScope
import uk.co.renretra.ui.letters_home.details.LettersHomeDetailsViewModel
import kotlin.coroutines.Continuation

/** Loads the letter (subject, date, body, attachments) from the server. */
class LoadLetterDetails(private val viewModel: LettersHomeDetailsViewModel, private val letterId: Int, continuation: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadLetterDetails(letterId)
}

/** Asks the server for the attachment's storage address, which the screen then downloads. */
class DownloadAttachment(private val viewModel: LettersHomeDetailsViewModel, private val downloadableId: Int, private val documentName: String,
                         continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.downloadAttachment(downloadableId, documentName)
}
