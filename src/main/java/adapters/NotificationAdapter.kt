/*
 * Lists notifications in one layout, reports the tapped notification's id to onNotificationClick
 * and copies the adapter's color into each row. The binding class is imported under the alias
 * NotificationItemBinding.
 */
package adapters

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewItemNotificationBinding as NotificationItemBinding
import app.model2.Notification
import ui.base.BindingListAdapter
import uk.co.renretra.renretra.R

class NotificationAdapter(
    private val onNotificationClick: (Int) -> Unit
) : BindingListAdapter<Notification, NotificationItemBinding>() {

    var color: Int = R.color.blue

    override fun bindItem(binding: NotificationItemBinding, item: Notification, position: Int) {
        with(binding) {
            this.item = item
            rootLayout.setOnClickListener { onNotificationClick(item.id) }
            // this@NotificationAdapter selects the adapter's color, because a plain color inside
            // with(binding) would mean the binding's own property.
            this.color = this@NotificationAdapter.color
        }
    }

    override fun inflateBinding(parent: RecyclerView, viewType: Int): NotificationItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_item_notification, parent, false)
}
