/*
 * Sends the composed message with its options flag and current attachment ids under the "send"
 * action, then branches on the response status. Success shows an info message and finishes, and
 * failure shows the response's message.
 */
package bc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.di.StringPair
import uk.co.renretra.renretra.R
import uk.co.renretra.ui.messages.create.MessageCreateViewModel

internal suspend fun MessageCreateViewModel.sendMessage(recipientIds: List<Int>?, subject: String?, body: String?) {
    val attachmentIds = attachmentsLiveData.value?.map {
        it.id
    }
    val baseResponse = messageApi.client.submit(recipientIds, subject, body, options.enabled, attachmentIds, "send")
    // first status: sent, second status: failed
    when (baseResponse.status.ordinal) {
        0 -> {
            showInfo(StringPair(application.getString(R.string.info), application.getString(R.string.message_sent_successfully)))
            // notifyDone runs only after success, so a failed send does not finish.
            notifyDone()
        }
        1 -> {
            showError(baseResponse.message)
        }
    }
}

/** Sends the message, run by execute(...). */
class SendMessageCoroutine(
    private val viewModel: MessageCreateViewModel,
    private val recipientIds: List<Int>?,
    private val subject: String?,
    private val body: String?,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendMessage(recipientIds, subject, body)
}
