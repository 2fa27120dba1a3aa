/*
 * Loads what the user-type screen needs and saves the chosen type. One execute block at creation
 * fills the status value, the user type list that the fragment observes, and the logo stream.
 * chooseUserType saves the type under the cached user id and sends any error to showError. Only
 * when save is true does it post the navigation code for the home screen.
 */
package uk.co.renretra.ui.select_user

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt as l_2
import androidx.lifecycle.MutableLiveData
import app.domain.u_2
import app.domain.user.UserSelectionUseCase as Cache
import ui.base.BaseViewModel
import java.io.InputStream
import app.calendar.CalendarBaseItem as SelectUserState
import app.result.ApiResult
import app.model2.Tag
import uk.co.renretra.renretra.R
import wa.FileRepository2
import app.sync.UserRepositoryHolder as UserRepository

class SelectUserViewModel(
    private val userRepository: UserRepository,
    private val cache: Cache,
    private val fileRepository: u_2,
    statusService: u_2
) : BaseViewModel() {
    override val state = SelectUserState()
    val statusMessage = l_2()
    /**
     * The fragment observes this list and acts on its size.
     */
    val userTypes = MutableLiveData<List<Tag>>()
    val logoStream = ObservableField<InputStream>()
    val loading = ObservableBoolean()

    // The layout names it so
    val logoState get() = logoStream

    init {
        execute(true) {
            // Set before userTypes, so the fragment already sees this value when the list arrives
            // and reads it as the adapter color.
            statusMessage.set(statusService.a())
            userTypes.value = userRepository.fetchUserTypes()
            val logo = (fileRepository.r as FileRepository2).fetchLogo()
            loading.set(true)
            logoStream.set(logo)
        }
    }

    fun chooseUserType(userType: Tag, save: Boolean) {
        execute(true) {
            // The user type can only be saved for a known (positive) user id
            cache.userId.also { userId ->
                if (userId > 0) cache.saveUserType(userId, userType.type) { showError(it) }
                else showError("Unavailable user id")
            }
            // This runs after the id check whether that check passed or not, so with save=true the
            // move to home is posted even when the id is not positive.
            if (save) postCode(R.id.action_selectUserFragment_to_homeFragment)
        }
    }
}
