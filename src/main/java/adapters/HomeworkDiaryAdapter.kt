/*
 * Lists tasks in one layout, labelling each row with the shared subject and tint, and passes the
 * task together with that subject when a row is tapped. Three properties are aliases over this
 * state: schoolId over color, pupilName over subject, and itemsWithDateHeaders over the item list.
 */
package adapters

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContactItemBinding2
import app.model2.Task
import ui.base.BindingListAdapter
import uk.co.renretra.renretra.R

class HomeworkDiaryAdapter(
    private val onItemClick: (item: Task, subject: String?) -> Unit
) : BindingListAdapter<Task, ContactItemBinding2>() {

    var subject: String? = null
    /**
     * Shared with schoolId, so setting either one to 5 gives every row tintColor 5 on its next
     * bind.
     */
    var color: Int = R.color.blue

    // What the diary sets: the school's colour, the pupil's name on each row, the rows (each shows its due date)
    var schoolId: Int
        get() = color
        set(value) { color = value }
    var pupilName: String?
        get() = subject
        set(value) { subject = value }
    /**
     * Reading returns the current items; writing calls submitList, so it takes the same path as
     * any other list update.
     */
    var itemsWithDateHeaders: List<Task>
        get() = items
        set(value) = submitList(value)

    override fun bindItem(binding: ContactItemBinding2, item: Task, position: Int) {
        with(binding) {
            contactItem = item
            labelText = subject
            tintColor = color
            rowLayout.setOnClickListener { onItemClick(item, subject) }
        }
    }

    override fun inflateBinding(parent: RecyclerView, viewType: Int): ContactItemBinding2 =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_item_homework_diary, parent, false)

}
