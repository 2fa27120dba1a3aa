/*
 * Shows a list of accounts in which a null entry becomes the add-account row. getItemViewType maps
 * null to 2 and any account to 1, inflateBinding picks the layout from that number, and bindItem
 * casts the binding to the matching class. The shared color is copied into each row at bind time,
 * so a change reaches only rows bound afterwards.
 */
package adapters

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BadgeBindingBase
import app.databinding.ProfileBinding
import app.model2.Account
import ui.base.BindingListAdapter
import uk.co.renretra.renretra.R

class AccountAdapter(
    @JvmField val onAddClick: () -> Unit,
    private val onAccountClick: (accountId: Int) -> Unit
) : BindingListAdapter<Account?, ViewDataBinding>() {

    /**
     * A colour resource id, not a resolved colour; both row kinds receive it through badgeCount.
     */
    var color: Int = R.color.blue

    // A null entry stands for the "add account" row.
    override fun getItemViewType(position: Int): Int =
        if (items[position] == null) 2 else 1

    override fun bindItem(binding: ViewDataBinding, item: Account?, viewType: Int) {
        if (viewType == 1) {
            with(binding as ProfileBinding) {
                user = item
                // The item?.let guard means a row bound with a null item does nothing when tapped.
                container.setOnClickListener { item?.let { onAccountClick(it.id) } }
                badgeCount = color
            }
        } else {
            with(binding as BadgeBindingBase) {
                labelView.setOnClickListener { onAddClick() }
                badgeCount = color
            }
        }
    }

    override fun inflateBinding(parent: RecyclerView, viewType: Int): ViewDataBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            if (viewType == 1) R.layout.view_item_account else R.layout.view_item_account_add,
            parent,
            false
        )

}
