/*
 * Holds the state of the message-writing screen as observable fields and LiveData read by the
 * layout and the fragment. Many @JvmField members are the same objects under a second name, so a
 * change through either name is seen through both. The injected repositories are handed to the bc
 * work functions through internal getters. On creation it loads the current account and sets the
 * visible flag from the account's role, and parseRecipientIds later turns typed names into ids
 * using the recipients list.
 */
package uk.co.renretra.ui.messages.create

import android.app.Application
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt as l_2
import androidx.lifecycle.MutableLiveData
import app.domain.u_2
import app.domain.messages.MessageUseCase as MessageApi
import ui.base.BaseViewModel
import app.domain.w4_2
import enums.UserRole
import bc.MessageCreateObservable
import app.model2.Account
import app.model2.Attachment
import app.model2.MessageListEntry
import app.model2.NameValue
import app.model2.Category as Recipient
import app.di.StringPair
import app.sync.UserRepositoryHolder as AttachmentRepository
import app.domain.user.UserTokenUseCase as RecipientRepository
import uk.co.renretra.renretra.R

class MessageCreateViewModel(
    private val application: Application,
    private val messageApi: MessageApi,
    private val userRepository: u_2,
    private val attachmentRepository: AttachmentRepository,
    private val fileCache: w4_2,
    private val threadRepository: u_2,
    private val threadCache: w4_2,
    private val recipientRepository: RecipientRepository,
    schoolRepository: u_2
) : BaseViewModel() {

    override val state = MessageCreateObservable()
    var currentUser: Account? = null
    val selectedId = l_2()
    val subjectText = ObservableField<String>()
    val bodyText = ObservableField<String>()
    val sending = ObservableBoolean()
    /**
     * The list is the backing store; the LiveData is only republished with it after a change.
     */
    val attachments = mutableListOf<Attachment>()
    val attachmentsLiveData = MutableLiveData<List<Attachment>>()
    val threadLiveData = MutableLiveData<NameValue>()
    val messagesLiveData = MutableLiveData<List<MessageListEntry>>()
    val noMessages = ObservableBoolean(false)
    val loading = ObservableBoolean()
    val recipientsLiveData = MutableLiveData<List<Recipient>>()
    val recipients = mutableListOf<Recipient>()
    @JvmField
    val recipientQuery = ObservableField<String>()
    @JvmField val subject = ObservableText()
    @JvmField val body = ObservableText()
    var title = ""

    // The layout names them so: the reply title, the notify switch, the thread hidden while loading, the school's colour
    @JvmField val replyFlag = ObservableBoolean()
    @JvmField val notifyFlag = ObservableBoolean()
    /**
     * progressFlag is the same ObservableBoolean as loading, so setting either updates both.
     */
    @JvmField val progressFlag = loading
    @JvmField val colorHolder = selectedId

    // Read by the bc/ listeners and work functions: the recipient search results and the chosen recipients,
    // the draft as opened (to tell on back whether anything changed), the reply's fields
    @JvmField val categories = recipientsLiveData
    @JvmField val recipientIds = recipients
    @JvmField var lastRecipientsText: String? = ""
    @JvmField var lastSubject: String? = null
    @JvmField var lastBody: String? = null
    val recipientsEnabled = ObservableBoolean(true)
    /**
     * These getters return the existing instances, not copies.
     */
    val recipientsField get() = recipientQuery
    val subjectField get() = subject
    val bodyField get() = body
    val threadEntries get() = recipients
    val selectedFile get() = threadLiveData

    // The repositories the bc/ work functions use
    internal val app get() = application
    /**
     * The name on the left comes from the getter, not the parameter; fileRepository returns
     * threadCache and messageRepository returns fileCache.
     */
    internal val messageUseCase get() = messageApi
    internal val uploads get() = userRepository
    internal val threads get() = threadRepository
    internal val recipientSearch get() = recipientRepository
    internal val fileRepository get() = threadCache
    internal val messageRepository get() = fileCache

    /**
     * Posts the given pair as is, with no string lookup as in showError.
     */
    fun showInfo(info: StringPair) = postErrorModel(info)

    init {
        execute(true) {
            selectedId.set(schoolRepository.a())
            // A failed lookup is reported through showError; the returned account is then stored
            // in currentUser.
            recipientRepository.getAccount(false) { showError(it) }.apply {
                currentUser = this
            }
            // visible is set only when the role maps to Teacher or Admin.
            state.visible.set(currentUser?.role.let { UserRole.from(it) } in listOf(UserRole.Teacher, UserRole.Admin))
        }
    }

    /**
     * With recipients Ann and Bob, "Ann, , Bob ,Zed" yields the ids of Ann and Bob: blanks are
     * trimmed away and unknown names are dropped. The first recipient with a matching name wins,
     * and a name typed twice adds its id twice.
     */
    fun parseRecipientIds(input: String): ArrayList<Int> {
        return ArrayList<Int>().apply {
            input.split(",").map {
                it.trim()
            }.filter {
                it.isNotEmpty()
            }.onEach {
                recipients.firstOrNull { recipient ->
                    recipient.name == it
                }?.let { recipient ->
                    add(recipient.id)
                }
            }
        }
    }

    fun showError(@StringRes message: Int) {
        // The title is always the generic error string; only the body varies.
        postErrorModel(StringPair(application.getString(R.string.error), application.getString(message)))
    }

}
