/*
 * Lists addresses in one layout and reports a tapped row by passing its id, a String, to
 * onSchoolClick.
 */
package adapters

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextItemBinding
import app.model2.Address
import ui.base.BindingListAdapter
import uk.co.renretra.renretra.R

class ChooseSchoolAdapter(
    private val onSchoolClick: (schoolId: String) -> Unit
) : BindingListAdapter<Address, TextItemBinding>() {

    override fun bindItem(binding: TextItemBinding, item: Address, position: Int) {
        with(binding) {
            this.item = item
            // The listener captures the item of this bind, so a recycled view always reports the
            // address it was last bound to.
            rootLayout.setOnClickListener { onSchoolClick(item.id) }
        }
    }

    override fun inflateBinding(parent: RecyclerView, viewType: Int): TextItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_item_choose_school, parent, false)
}
