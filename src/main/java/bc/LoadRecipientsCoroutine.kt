package bc

import uk.co.renretra.ui.messages.create.MessageCreateViewModel

internal suspend fun MessageCreateViewModel.loadRecipients(query: String?) {
    recipientsLiveData.value = recipientRepository.api.search(query) {
        showError(it)
    }
}
