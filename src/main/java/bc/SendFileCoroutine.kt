package bc

import app.model2.Attachment
import uk.co.renretra.ui.messages.create.MessageCreateViewModel
import domain.FileRepository

internal suspend fun MessageCreateViewModel.sendFile(filePath: String, filename: String, size: Long) {
    val attachmentId = (attachmentRepository.r as FileRepository).uploadFile(filePath, filename) {
        showError(it)
    }
    if (attachmentId != null) {
        attachments.add(Attachment(attachmentId, filename, size))
        attachmentsLiveData.value = attachments
    }
}
