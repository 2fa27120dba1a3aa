package bc

import uk.co.renretra.ui.messages.create.MessageCreateViewModel

internal suspend fun MessageCreateViewModel.checkForDraft(recipientIds: List<Int>?, subject: String?, body: String?) {
    val attachmentIds = attachmentsLiveData.value?.map {
        it.id
    }
    messageApi.client.submit(recipientIds, subject, body, options.enabled, attachmentIds, "save_to_draft")
    notifyDone()
}
