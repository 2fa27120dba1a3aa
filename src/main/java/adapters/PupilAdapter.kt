/*
 * Lists pupils, where a null entry stands for an all-pupils row. getItemViewType, inflateBinding
 * and bindItem agree on 1 for a member and 2 for null. setPupils brings data in: it stores color
 * and the selection before submitting, so rows bind with both already set.
 */
package adapters

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserCardBindingBase
import app.databinding.VisibilityBinding
import app.model2.Member
import ui.base.BindingListAdapter
import uk.co.renretra.renretra.R

class PupilAdapter(
    private val onPupilClick: (pupilId: Int) -> Unit,
    private val onAllClick: () -> Unit
) : BindingListAdapter<Member?, ViewDataBinding>() {

    var selectedPupilId: Int = 0
    /**
     * Fixed at false, so setPupils never puts the null row first.
     */
    private val includeAll: Boolean = false
    var color: Int = R.color.blue

    // A null entry stands for the "all pupils" row.
    override fun getItemViewType(position: Int): Int =
        if (items[position] == null) 2 else 1

    override fun bindItem(binding: ViewDataBinding, item: Member?, viewType: Int) {
        if (viewType == 1) {
            with(binding as UserCardBindingBase) {
                rootLayout.setOnClickListener { item?.let { onPupilClick(it.id) } }
                user = item
                // A member row is visible only when its id equals selectedPupilId; a null item
                // gives false.
                visible = item?.let { selectedPupilId == it.id } ?: false
                badgeCount = color
            }
        } else {
            with(binding as VisibilityBinding) {
                rootLayout.setOnClickListener { onAllClick() }
                showing = selectedPupilId == 0
            }
        }
    }

    override fun inflateBinding(parent: RecyclerView, viewType: Int): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            if (viewType == 1) R.layout.view_item_pupil else R.layout.view_item_pupil_all,
            parent,
            false
        )

    /**
     * Example: members with ids 3 and 7 and selectedPupilId 7 submit [3, 7], and only the row for
     * 7 binds with visible true. A null color keeps the current one.
     */
    fun setPupils(list: List<Member>, selectedPupilId: Int, color: Int?) {
        val color2 = color
        if (color2 != null) this.color = color2
        this.selectedPupilId = selectedPupilId
        val list2 = ArrayList<Member?>()
        if (includeAll) list2.add(null)
        list2.addAll(list)
        submitList(list2)
    }

}
