/*
 * Lists events in one layout, putting the adapter's color into each binding's count variable and
 * the event into summary, and passes a tapped event's id to onSlotClick.
 */
package adapters

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SummaryBindingBase
import app.model2.Event
import ui.base.BindingListAdapter
import uk.co.renretra.renretra.R

class ScheduleAdapter(
    private val onSlotClick: (Int) -> Unit
) : BindingListAdapter<Event, SummaryBindingBase>() {

    /**
     * A resource id read at each bind; rows already shown keep the value they were bound with.
     */
    var color: Int = R.color.blue

    override fun bindItem(binding: SummaryBindingBase, item: Event, position: Int) {
        with(binding) {
            this.count = color
            this.summary = item
            rootLayout.setOnClickListener { onSlotClick(item.id) }
        }
    }

    override fun inflateBinding(parent: RecyclerView, viewType: Int): SummaryBindingBase =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_item_schedule, parent, false)

}
