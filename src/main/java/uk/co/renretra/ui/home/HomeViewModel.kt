/*
 * Builds the home tiles and the account that the layout observes. Construction starts
 * execute(true), which runs UpdateColorPrimaryCoroutine with this view model and then loadMenu.
 * loadMenu combines the account's feature flags from userRepository, the roles from
 * schoolRepository.tagDao and the school's website URLs, then sets menuItems and profile.
 * getUserInfo repeats that path.
 */
package uk.co.renretra.ui.home

import androidx.databinding.ObservableField
import androidx.databinding.ObservableBoolean as j_2
import androidx.databinding.ObservableInt as l_2
import androidx.lifecycle.SavedStateHandle
import app.domain.u_2
import androidx.lifecycle.MutableLiveData as v_2
import ui.base.BaseViewModel
import app.view.HomeTile
import java.io.InputStream
import app.model2.Account
import prefs.SharedPrefsProvider
import app.home.NameCallback
import app.home.UpdateColorPrimaryCoroutine
import repository.SchoolRepository
import app.sync.GetAllFromServerUseCase as ContactRepository
import app.sync.UserRepositoryHolder as SettingsRepository
import app.calendar.CalendarBaseItem as HomeFragmentState
import enums.UserRole
import app.domain.user.UserTokenUseCase as UserRepository

class HomeViewModel(
  savedStateHandle: SavedStateHandle,
  val userRepository: UserRepository,
  val schoolRepository: SettingsRepository,
  val settingsRepository: ContactRepository,
  val sharedPrefsProvider: SharedPrefsProvider,
  val selectedPupilId: u_2,
  val selectedSchoolId: u_2,
  val contactRepository: u_2
) : BaseViewModel() {
  override val state = HomeFragmentState()

  val refreshing = l_2()
  val profile = v_2<Account>()
  val menuItems = v_2<List<HomeTile>>()
  val avatarStream = ObservableField<InputStream>()
  val loading = j_2()

  // The home layout names them so: the school's colour, whether the logo shows, the logo
  val loadingFlag get() = refreshing
  /**
   * These getters return the fields' own observables, so a value set through either name shows in
   * both.
   */
  val loadingState get() = loading
  val avatarState get() = avatarStream

  init {
    execute(true) {
      execute(true) { UpdateColorPrimaryCoroutine(this@HomeViewModel)() }
      loadMenu()
    }
  }

  // Builds the home tiles from the account's enabled features and the user's roles
  private suspend fun loadMenu() {
    // If the account is null, every check below fails through ?. and == true, which leaves only
    // ContactSchool and maybe SchoolWebsite, and profile becomes null.
    val account = userRepository.getAccount(true, NameCallback(this))
    val roles = schoolRepository.tagDao.getTags().map { tag -> UserRole.fromType(tag.type) }
    val tiles = ArrayList<HomeTile>()
    if (account?.calendarEnabled == true) {
      tiles.add(HomeTile.Calendar)
    }
    if (account?.attendanceEnabled == true) {
      // Example: a user whose only role is Teacher, with attendance and timetable enabled, gets
      // the Timetable tile but no Attendance tile.
      if (roles.firstOrNull { it == UserRole.Student || it == UserRole.Contact } != null) {
        tiles.add(HomeTile.Attendance)
      }
    }
    if (account?.homeworkEnabled == true) {
      if (roles.firstOrNull { it == UserRole.Student || it == UserRole.Contact } != null) {
        tiles.add(HomeTile.HomeworkDiary)
      }
    }
    if (account?.timetableEnabled == true) {
      if (roles.firstOrNull { it == UserRole.Student || it == UserRole.Teacher } != null) {
        tiles.add(HomeTile.Timetable)
      }
    }
    if (account?.parentsEveningsEnabled == true) {
      if (roles.firstOrNull { it == UserRole.Teacher || it == UserRole.Contact } != null) {
        tiles.add(HomeTile.ParentsEvenings)
      }
    }
    if (account?.contactInfoEnabled == true) {
      tiles.add(HomeTile.ContactInfo)
    }
    // This tile is added unconditionally, so the list is never empty, and the tile order follows
    // the order of these checks.
    tiles.add(HomeTile.ContactSchool)
    val school = (contactRepository.r as SchoolRepository).getSchoolInfo()
    // One non-empty URL is enough, and two set URLs still add only a single tile.
    if (school.websiteUrl.length > 0 || school.secondaryWebsiteUrl.length > 0) {
      tiles.add(HomeTile.SchoolWebsite)
    }
    // Tiles are published before the account, so a menuItems observer may still see the earlier
    // profile.
    menuItems.setValue(tiles)
    profile.setValue(account)
  }

  // After a reload the tiles are built again
  suspend fun getUserInfo() = loadMenu()
}
