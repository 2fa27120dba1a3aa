/*
 * Binds messages to one layout, copying selectedId, the message's read flag and color into the
 * binding, and attaching two touch listeners built from the adapter and the message. The three
 * callbacks are public JvmField properties rather than private ones.
 */
package adapters

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileBaseBinding
import app.model2.Message
import ui.base.BindingListAdapter
import uk.co.renretra.renretra.R

class MessageAdapter(
    @JvmField
    val onMessageAction: (id: Int, reply: Boolean, action: Int) -> Unit,
    @JvmField
    val onStarToggle: (id: Int, isStarred: Boolean) -> Unit,
    @JvmField
    val onReadToggle: (id: Int, isRead: Boolean) -> Unit
) : BindingListAdapter<Message, ProfileBaseBinding>() {

    var selectedId: Int? = null
    var color: Int = R.color.blue

    /**
     * Only stores the id; rows already on screen keep their old badgeCount until they are bound
     * again.
     */
    fun setSelectedItem(id: Int?) {
        selectedId = id
    }

    override fun bindItem(binding: ProfileBaseBinding, item: Message, position: Int) {
        with(binding) {
            userProfile = item
            badgeCount = selectedId
            enabled = item.read
            subtitleRes = color
            container.setOnTouchListener(ItemTouchListener(this@MessageAdapter, 0, item))
            chevron.setOnTouchListener(SwipeTouchListener(this@MessageAdapter, this, item))
        }
    }

    override fun inflateBinding(parent: RecyclerView, viewType: Int): ProfileBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_item_message, parent, false)

}
