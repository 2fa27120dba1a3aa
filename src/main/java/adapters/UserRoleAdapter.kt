/*
 * Lists role tags in one layout, marks the row whose type equals selectedRole as selected, and
 * reports a tapped tag's type string to onRoleClick.
 */
package adapters

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContactItemBinding
import app.model2.Tag
import ui.base.BindingListAdapter
import uk.co.renretra.renretra.R

class UserRoleAdapter(
    private val onRoleClick: (role: String) -> Unit
) : BindingListAdapter<Tag, ContactItemBinding>() {

    var selectedRole: String? = null
    var color: Int = R.color.blue

    override fun bindItem(binding: ContactItemBinding, item: Tag, position: Int) {
        with(binding) {
            this.item = item
            // Plain string equality: when selectedRole is null no row is selected, and two tags
            // with the same type are both selected.
            selected = item.type == selectedRole
            badgeCount = color
            rootLayout.setOnClickListener { onRoleClick(item.type) }
        }
    }

    override fun inflateBinding(parent: RecyclerView, viewType: Int): ContactItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_item_user_role, parent, false)

}
