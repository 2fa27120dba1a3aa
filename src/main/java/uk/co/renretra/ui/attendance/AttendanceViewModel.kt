/*
 * Builds a pupil's monthly attendance for the calendar screen. The init block loads the school
 * colour, the account's children and the account, then loads the current month. The screen drives
 * it through setMonth, selectDay and selectPupil, each of which hands the work to a loader that
 * writes back into this model's fields. The layout reads several of those fields under a second
 * name that points to the same object.
 */
package uk.co.renretra.ui.attendance

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.attendance.ui.AttendanceState
import app.attendance.ui.ColorPrimaryRefresher
import app.attendance.ui.SelectedDayDetailsLoader
import app.attendance.ui.SetMonthLoader
import app.domain.attendance.AttendancePrefsUseCase
import app.domain.attendance.AttendanceUseCase
import app.domain.u_2
import app.domain.user.UserTokenUseCase
import app.model2.Account
import app.model2.DayTimes
import app.model2.Member
import app.model2.MonthSchedule
import app.model2.TimeCode
import app.sync.UserRepositoryHolder
import app.types.AttendanceStatus
import com.prolificinteractive.materialcalendarview.CalendarDay
import prefs.SharedPrefsProvider
import ui.base.BaseViewModel
import java.util.Date

/**
 * Attendance of a pupil by month: the AM/PM marks of each day, the present / authorised / unauthorised shares
 * of the month, and the attendance records of the selected day.
 */
class AttendanceViewModel(
    val sessionStore: AttendanceUseCase,
    val attendanceRepository: AttendancePrefsUseCase,
    private val userRepository: UserTokenUseCase,
    private val membersRepository: UserRepositoryHolder,
    private val sharedPrefsProvider: SharedPrefsProvider,
    val savedState: u_2
) : BaseViewModel() {

    /**
     * The alias points to the same state object, so a change through either name reaches the
     * other.
     */
    override val state = AttendanceState()
    @JvmField val dataState = state

    val colorHolder = ObservableInt()
    val dateHolder = ObservableField<CalendarDay>()
    val pupilNameHolder = ObservableField<String>()
    @JvmField val absenceProgressPresent = ObservableInt()
    @JvmField val absenceProgressAuthorised = ObservableInt()
    @JvmField val absenceProgressUnauthorised = ObservableInt()
    // No records on the selected day
    @JvmField val listHidden = ObservableBoolean()

    val errorEvent = MutableLiveData<MonthSchedule>()
    val attendanceRecords = MutableLiveData<List<TimeCode>>()
    /**
     * Filled by the init block; resolvePupilId falls back to its first entry.
     */
    val pupilsCopy = mutableListOf<TimeCode>()
    @JvmField val pupils = mutableListOf<Member>()
    var currentPupil: Account? = null
    var selectedDate: Date? = null
    /**
     * Stays 0 until selectPupil stores a picked id.
     */
    private var pupilId = 0

    // The layout names them so
    @JvmField val calendarState = dateHolder
    /**
     * The same ObservableInt as colorHolder.
     */
    @JvmField val bottomSheetState = colorHolder
    @JvmField val pupilName = pupilNameHolder

    init {
        // Order matters: pupils must be loaded before the picker flag is set and before the month
        // loader resolves a pupil id.
        execute(true) {
            ColorPrimaryRefresher(this@AttendanceViewModel)()
            pupils.addAll(membersRepository.api.getLocalUserInfoChildren { it?.let(::showError) })
            currentPupil = userRepository.getAccount(false) { showError(it) }
            // The picker is enabled only when the account has more than one child.
            state.bindable.set(pupils.size > 1)
            SetMonthLoader(this@AttendanceViewModel, CalendarDay.today())()
        }
    }

    // The pupil picked, else the first child; 0 lets the loader take the signed-in user
    fun resolvePupilId(): Int = if (pupilId > 0) pupilId else pupils.firstOrNull()?.id ?: 0

    /**
     * Each month change reloads through the loader inside execute.
     */
    fun setMonth(day: CalendarDay) {
        execute(true) { SetMonthLoader(this@AttendanceViewModel, day)() }
    }

    /**
     * Runs the loader directly on the caller's thread, outside execute.
     */
    fun selectDay(day: CalendarDay) = SelectedDayDetailsLoader(this, day)()

    /**
     * Keeps the month already shown, or today's month if none is held, and reloads it for the new
     * pupil.
     */
    fun selectPupil(id: Int) {
        pupilId = id
        setMonth(dateHolder.get() ?: CalendarDay.today())
    }

    // Share of value in sum, in whole percent
    fun calculatePercentage(value: Int, sum: Int): Int = if (sum == 0) 0 else Math.round(value * 100f / sum)

    /**
     * With status named like a mark, a day whose am and pm both equal that name, ignoring case,
     * matches; a null day has null marks and never matches.
     */
    companion object {
        // Both halves of the day have the status
        fun matchesFilter(day: DayTimes?, status: AttendanceStatus): Boolean =
            matchesIgnoreCase(status, day?.am) && matchesIgnoreCase(status, day?.pm)

        // For example, 3 of 8 gives 300 / 8 = 37.5, which rounds to 38; a sum of 0 gives 0.
        fun matchesIgnoreCase(status: AttendanceStatus, mark: String?): Boolean = status.name.equals(mark, ignoreCase = true)
    }
}
