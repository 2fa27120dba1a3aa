/*
 * Binds lessons to the timetable layout with no click handling. Each bind sets the event, calls
 * resetState on the binding, and then applies the shared color as textColor.
 */
package adapters

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventItemBinding
import app.model2.Lesson
import ui.base.BindingListAdapter
import uk.co.renretra.renretra.R

class TimetableAdapter : BindingListAdapter<Lesson, EventItemBinding>() {

    /**
     * Read on every bind, so only rows bound after a change use the new value.
     */
    var color: Int = R.color.blue

    override fun bindItem(binding: EventItemBinding, item: Lesson, position: Int) {
        with(binding) {
            event = item
            resetState()
            textColor = color
        }
    }

    override fun inflateBinding(parent: RecyclerView, viewType: Int): EventItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_item_timetable, parent, false)

}
