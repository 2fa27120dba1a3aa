/*
 * Looks up a stored attachment's local path and, when one is found, publishes it with its file
 * name as the selected file for observers of the view model.
 */
package bc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.model2.NameValue
import uk.co.renretra.ui.messages.create.MessageCreateViewModel
import wa.FileRepository2

internal suspend fun MessageCreateViewModel.fetchFile(fileId: Int, filename: String) {
    val filePath = (fileRepository.r as FileRepository2).fetchFileFromStorage(fileId)
    // A null path leaves both the loading state and the selection unchanged.
    if (filePath != null) {
        setLoading(true)
        selectedFile.value = NameValue(filename, filePath)
    }
}

/** Fetches the address of attachment [fileId] for the download, run by execute(...). */
class FetchFileCoroutine(
    private val viewModel: MessageCreateViewModel,
    private val fileId: Int,
    private val filename: String,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchFile(fileId, filename)
}
