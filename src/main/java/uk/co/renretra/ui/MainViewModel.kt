package uk.co.renretra.ui

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.domain.letters.LettersUseCase
import app.domain.messages.MessageListUseCase
import app.domain.notifications.NotificationListUseCase
import app.domain.u_2
import app.model.MessageFolder
import app.model2.Account
import ui.base.BaseViewModel

/**
 * The activity's view model, shared with every screen: the school's colour, the bottom bar with its badges,
 * the account, and the progress, errors and messages the screens forward to it.
 */
class MainViewModel(
    private val colorHandle: u_2,
    private val notifications: NotificationListUseCase,
    private val messages: MessageListUseCase,
    private val letters: LettersUseCase
) : BaseViewModel() {

    override val state = NavigationState()
    @JvmField val navigationState = state

    val colors = Colors()
    @JvmField val tintColor = ObservableInt()
    @JvmField val iconTint = ObservableField<ColorStateList>()

    val account = MutableLiveData<Account>()
    val menuEnabled = MutableLiveData(false)
    val messagesCount = MutableLiveData<Int>()
    val notificationsCount = MutableLiveData<Int>()
    val lettersCount = MutableLiveData<Int>()
    val refreshOnCreate = MutableLiveData<Boolean>()
    val backPressedEvent = MutableLiveData<Boolean>()

    // Reloads the colour and the badges: unread inbox messages, notifications and letters
    fun refresh() {
        execute(false) {
            updateColor()
            val account = account.value ?: return@execute
            if (account.hasMessages) messagesCount.value =
                messages.getMessages(MessageFolder.Inbox, 0, PAGE_SIZE, {}, {})?.count { !it.read } ?: 0
            if (account.hasNotifications) notificationsCount.value = notifications.getNotifications({}, {}).count { it.important }
            if (account.hasLetters) lettersCount.value = letters.getLetters(null) {}.count { it.urgent }
        }
    }

    fun refreshAccount() = refresh()

    // Colours the status bar for a screen shown before the home screen
    fun showStatus() {
        execute(false) { updateColor() }
    }

    fun resetBackPressedEvent() {
        backPressedEvent.value = false
    }

    private fun updateColor() {
        val color = colorHandle.a()
        colors.primaryColor = color
        tintColor.set(color)
        iconTint.set(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()), intArrayOf(color, Color.GRAY)))
    }

    /** The school's colour; the activity colours the status bar when it changes. */
    class Colors : BaseObservable() {
        var primaryColor = 0
            set(value) {
                field = value
                notifyChange()
            }
    }

    companion object {
        private const val PAGE_SIZE = 50

        // With an account the bottom bar shows its menu
        fun bindAccount(viewModel: MainViewModel) {
            viewModel.menuEnabled.value = viewModel.account.value != null
        }
    }
}
