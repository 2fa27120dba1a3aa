/*
 * Builds directions to the date picker, with the given id stored in the arguments under the key
 * "id".
 */
package uk.co.renretra.ui.timetable

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.renretra.renretra.R

/** Directions of the timetable: its date picker. */
object TimetableFragmentDirections {
    fun actionDateFragment(id: Int): NavDirections = object : NavDirections {
        override fun getActionId() = R.id.actionDateFragment
        // Each call builds a new Bundle.
        override fun getArguments() = Bundle().apply { putInt("id", id) }
    }
}
