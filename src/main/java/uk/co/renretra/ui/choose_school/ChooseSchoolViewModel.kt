/*
 * search trims the typed text and flags an empty query through noInputError; otherwise it runs the
 * school lookup inside execute after clearing hasError. If the lookup fails, its callback sets
 * hasError and shows the error. A null result becomes an empty list, so isEmpty turns true and
 * schools publishes that empty list to the fragment.
 */
package uk.co.renretra.ui.choose_school

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.calendar.CalendarBaseItem
import app.domain.u_2
import app.model2.Address
import app.school.SchoolHolder
import ui.base.BaseViewModel

/** Searches the schools by name for the log-in screen. */
class ChooseSchoolViewModel(colorHandle: u_2, private val schoolHolder: SchoolHolder) : BaseViewModel() {

    override val state = CalendarBaseItem()
    val color = ObservableInt()
    @JvmField
    val searchText = ObservableField<String>()
    @JvmField
    val noInputError = ObservableBoolean()
    @JvmField
    val isEmpty = ObservableBoolean()
    @JvmField
    val hasError = ObservableBoolean()
    val schools = MutableLiveData<List<Address>>()

    init {
        execute(false) { color.set(colorHandle.a()) }
    }

    // Searches by the name typed; an empty name is flagged instead
    fun search() {
        // A null field and whitespace-only text both reduce to an empty name; for example, "  "
        // becomes "".
        val name = searchText.get().orEmpty().trim()
        // This is set on every call, so a later non-empty search clears an earlier flag.
        noInputError.set(name.isEmpty())
        if (name.isEmpty()) return
        execute(true) {
            // Reset before each fetch, so an error from the previous search does not stay shown.
            hasError.set(false)
            val list = schoolHolder.fetchChooseSchool(name) {
                hasError.set(true)
                showError(it)
            }.orEmpty()
            isEmpty.set(list.isEmpty())
            schools.value = list
        }
    }
}
