/*
 * Fetches a stored attachment by id and publishes it, paired with its file name, on the thread
 * live data for observers. Loading is switched on before the fetch, and the work runs as a suspend
 * lambda around this extension function.
 */
package app.messagedetails

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.model2.NameValue
import wa.FileRepository2
import uk.co.renretra.ui.messages.details.MessageDetailsViewModel

internal suspend fun MessageDetailsViewModel.getFileFromStorage(
    fileId: Int,
    fileName: String
) {
    setLoading(true)
    val response = (userService.r as FileRepository2).fetchFileFromStorage(fileId)
    // A null response publishes nothing, so observers get no new value.
    response?.let {
        // Pairs the caller's name with the fetched value, for example NameValue("report.pdf",
        // response).
        threadLiveData.setValue(NameValue(fileName, it))
    }
}

/** Fetches the address of attachment [fileId] for the download. */
class FileFromStorageCoroutine(
    private val viewModel: MessageDetailsViewModel,
    private val fileId: Int,
    private val fileName: String,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getFileFromStorage(fileId, fileName)
}
