/*
 * Lists item states as letters in one layout, reports a tapped row's id through onLetterClick and
 * gives each row the adapter's color.
 */
package adapters

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBindingBase
import app.model2.ItemState
import ui.base.BindingListAdapter
import uk.co.renretra.renretra.R

class LetterHomeAdapter(
    private val onLetterClick: (letterId: Int) -> Unit
) : BindingListAdapter<ItemState, ItemBindingBase>() {

    var color: Int = R.color.blue

    override fun bindItem(binding: ItemBindingBase, item: ItemState, position: Int) {
        with(binding) {
            this.item = item
            rootLayout.setOnClickListener { onLetterClick(item.id) }
            // The qualified this is needed because inside with(binding) a bare color would refer
            // to the binding's own color property.
            this.color = this@LetterHomeAdapter.color
        }
    }

    override fun inflateBinding(parent: RecyclerView, viewType: Int): ItemBindingBase =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_item_letter_home, parent, false)

}
