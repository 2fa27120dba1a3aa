/*
 * Lists type tags in one layout, puts the shared color into each binding's stepNumber, and passes
 * the whole tapped tag to onTypeClick.
 */
package adapters

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NextStepBinding
import app.model2.Tag
import ui.base.BindingListAdapter
import uk.co.renretra.renretra.R

class UserTypeAdapter(
    private val onTypeClick: (type: Tag) -> Unit
) : BindingListAdapter<Tag, NextStepBinding>() {

    /**
     * Defaults to a resource id; rows pick up a new value only when they are bound again.
     */
    var color: Int = R.color.blue

    override fun bindItem(binding: NextStepBinding, item: Tag, position: Int) {
        with(binding) {
            stepNumber = color
            step = item
            rootLayout.setOnClickListener { onTypeClick(item) }
        }
    }

    override fun inflateBinding(parent: RecyclerView, viewType: Int): NextStepBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_item_user_type, parent, false)
}
