/*
 * Shows a thread as a mixed list of message entries and attachments. getItemViewType gives 1 for a
 * MessageListEntry and 2 for anything else, inflateBinding picks the thread-message or attachment
 * layout from that number, and bindItem casts both the binding and the item to match. Only
 * attachment rows receive the color and a click listener.
 */
package adapters

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttachmentItemBinding
import app.databinding.ItemDetailBinding
import app.model2.Attachment
import app.model2.MessageListEntry
import ui.base.BindingListAdapter
import uk.co.renretra.renretra.R

class ThreadMessageAdapter(
    private val onAttachmentClick: (Attachment) -> Unit
) : BindingListAdapter<Any, ViewDataBinding>() {

    var color: Int = R.color.blue

    // Set by the message details screen from the view model
    var currentUserId: Int = 0

    /**
     * Items must be MessageListEntry or Attachment: any other type gets type 2 and then fails the
     * Attachment cast in bindItem.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] is MessageListEntry) 1 else 2

    override fun bindItem(binding: ViewDataBinding, item: Any, viewType: Int) {
        if (viewType == 1) {
            (binding as ItemDetailBinding).item = item as MessageListEntry
        } else {
            with(binding as AttachmentItemBinding) {
                iconRes = color
                file = item as Attachment
                rootLayout.setOnClickListener { onAttachmentClick(item) }
            }
        }
    }

    override fun inflateBinding(parent: RecyclerView, viewType: Int): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            if (viewType == 1) R.layout.view_item_thread_message else R.layout.view_item_attachment,
            parent,
            false)

}
