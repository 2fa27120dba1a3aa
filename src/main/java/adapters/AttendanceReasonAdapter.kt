/*
 * Binds each time code to the attendance-reason layout, together with the adapter-wide date and
 * reason that every row shares.
 */
package adapters

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MessageSummaryBinding
import app.model2.TimeCode
import java.util.Date
import ui.base.BindingListAdapter
import uk.co.renretra.renretra.R

class AttendanceReasonAdapter : BindingListAdapter<TimeCode, MessageSummaryBinding>() {

    /**
     * Both fields are read only at bind time, so set them before submitting or rebinding items, or
     * rows keep the old values.
     */
    var date: Date? = null
    var reason: String? = null

    override fun bindItem(binding: MessageSummaryBinding, item: TimeCode, position: Int) {
        binding.date = date
        binding.label = reason
        binding.item = item
    }

    override fun inflateBinding(parent: RecyclerView, viewType: Int): MessageSummaryBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_item_attendance_reason, parent, false)

}
