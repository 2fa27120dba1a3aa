/*
 * Uploads a picked file. When the upload yields an id, an attachment with that id, name and size
 * is added to the list, and the list is republished so observers and later send or draft submits
 * see it.
 */
package bc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.model2.Attachment
import uk.co.renretra.ui.messages.create.MessageCreateViewModel
import domain.FileRepository

internal suspend fun MessageCreateViewModel.sendFile(filePath: String, filename: String, size: Long) {
    val attachmentId = (attachmentRepository.r as FileRepository).uploadFile(filePath, filename) {
        showError(it)
    }
    // A null id leaves the attachment list unchanged.
    if (attachmentId != null) {
        attachments.add(Attachment(attachmentId, filename, size))
        attachmentsLiveData.value = attachments
    }
}

/** Uploads a picked file and lists it with the message, run by execute(...). */
class SendFileCoroutine(
    private val viewModel: MessageCreateViewModel,
    private val filePath: String,
    private val filename: String,
    private val size: Long,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendFile(filePath, filename, size)
}
