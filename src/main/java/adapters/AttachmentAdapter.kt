/*
 * Lists attachments in one layout, reports a tapped row's attachment through onItemClick and
 * copies the selectable flag into showProgress. updateItems is the entry point for new data: it
 * may replace tintColor first and then submits the list, so the new tint is in place before rows
 * rebind.
 */
package adapters

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttachmentItemBinding
import app.model2.Attachment
import ui.base.BindingListAdapter
import uk.co.renretra.renretra.R

class AttachmentAdapter(
    private val onItemClick: (Attachment) -> Unit,
    private val selectable: Boolean
) : BindingListAdapter<Attachment, AttachmentItemBinding>() {

    private var tintColor: Int = R.color.blue

    override fun bindItem(binding: AttachmentItemBinding, item: Attachment, position: Int) {
        with(binding) {
            iconRes = tintColor
            file = item
            showProgress = selectable
            rootLayout.setOnClickListener { onItemClick(item) }
        }
    }

    override fun inflateBinding(parent: RecyclerView, viewType: Int): AttachmentItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_item_attachment, parent, false)

    /**
     * A null list submits an empty one and clears the rows; a null tint keeps the previous value.
     */
    fun updateItems(list: List<Attachment>?, tintColor: Int?) {
        val color = tintColor
        if (color != null) this.tintColor = color
        submitList(list ?: emptyList())
    }

}
