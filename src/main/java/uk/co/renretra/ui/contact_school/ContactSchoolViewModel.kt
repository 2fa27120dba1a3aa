/*
 * Loads the locally stored school contact when the view model is created and exposes it, with a
 * one-line address, through observable fields for data binding.
 */
package uk.co.renretra.ui.contact_school

import androidx.databinding.ObservableInt
import androidx.databinding.ObservableField
import app.domain.u_2
import app.model2.SchoolContact
import repository.SchoolRepository
import app.calendar.CalendarBaseItem as ViewModelState
import ui.base.BaseState
import ui.base.BaseViewModel

class ContactSchoolViewModel (
    val repositories: u_2,
    flags: u_2
) : BaseViewModel() {
    val scope = ViewModelState()
    override val state: BaseState get() = scope
     @JvmField
     val loading = ObservableInt()
     @JvmField
     val contactNames = ObservableField<String>()
     @JvmField
     val contactInfo = ObservableField<SchoolContact>()

    init {
        execute(true) {
            loading.set(flags.a())
        val info = (repositories.r as SchoolRepository).getLocalSchool()
            // Only non-empty address parts are collected, so the joined text has no doubled
            // separators. For example, "1 High St", an empty second line, "Leeds" and "LS1" give
            // "1 High St, Leeds, LS1".
            val adr = arrayListOf<String>()
           if (info.addressLine1.isNotEmpty()) {
               adr.add(info.addressLine1) }
       if (info.addressLine2.isNotEmpty())  { adr.add(info.addressLine2) }
       if (info.schoolCity.isNotEmpty()) {       adr.add(info.schoolCity) }
       if (info.schoolPostcode.isNotEmpty()) {       adr.add(info.schoolPostcode)     }

            contactNames.set( adr.joinToString(", "))
            // This is set after contactNames, and the fragment's click handlers read it when a row
            // is tapped.
            contactInfo.set(info)

        }
    }




}
