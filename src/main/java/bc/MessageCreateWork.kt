package bc

import android.util.Base64
import androidx.databinding.ObservableBoolean
import app.repository.MessageRepository
import app.repository.UserRepository
import domain.FileRepository
import java.io.File
import uk.co.renretra.ui.messages.create.MessageCreateViewModel

// What the compose screen's work functions call, under the names they use

internal val MessageCreateViewModel.application get() = app
internal val MessageCreateViewModel.messageApi get() = messageUseCase
internal val MessageCreateViewModel.attachmentRepository get() = uploads
internal val MessageCreateViewModel.threadRepository get() = threads
internal val MessageCreateViewModel.recipientRepository get() = recipientSearch

// The important switch
internal val MessageCreateViewModel.options get() = notifyFlag
internal val ObservableBoolean.enabled get() = get()

// The draft's recipients as opened, to tell on back whether anything changed
internal var MessageCreateViewModel.recipientNames: String?
    get() = lastRecipientsText
    set(value) { lastRecipientsText = value }

/** Sends (action "send") or saves as a draft (action "save_to_draft") a message with the uploaded files. */
internal suspend fun MessageRepository.submit(recipientIds: List<Int>?, subject: String?, body: String?, important: Boolean,
                                              attachmentIds: List<Int>?, action: String) =
    addComment(recipientIds.orEmpty(), subject.orEmpty(), body.orEmpty(), important, attachmentIds?.let { ArrayList(it) }, action)

/** The message [messageId] with its thread's replies. */
internal suspend fun MessageRepository.fetchThread(messageId: String, onError: (String) -> Unit) = fetchMessageDetails(messageId, onError)

/** The messages of the thread that message [messageId] belongs to (its score holds the thread). */
internal suspend fun MessageRepository.fetchThreadPage(messageId: Int, onError: (String) -> Unit) =
    fetchMessageDetails(messageId.toString(), onError).discussion.score?.let { fetchThread(it, onError) }

/** Recipients whose name holds [query]. */
internal suspend fun UserRepository.search(query: String?, onError: (String) -> Unit) = getRecipients(query.orEmpty(), onError)

/** Uploads the file at [filePath], Base64-encoded as the server takes it; its file id. */
internal suspend fun FileRepository.uploadFile(filePath: String, fileName: String, onError: (String) -> Unit) =
    sendFile(Base64.encodeToString(File(filePath).readBytes(), Base64.NO_WRAP), fileName, onError)
