/*
 * Adapts a list to RecyclerView rows. The subclass creates each row's data binding in
 * inflateBinding and fills it in bindItem. The final overrides keep that path fixed.
 */
package ui.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * produces a RecyclerView.Adapter with no diff utils
 */
abstract class BindingListAdapter<T, V : ViewDataBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var items: List<T> = ArrayList()

    final override fun getItemCount(): Int {
        return items.size
    }

    abstract fun inflateBinding(parent: RecyclerView, viewType: Int): V

    /**
     * The parent passed here is the RecyclerView itself, so the cast holds when the adapter is
     * attached to one.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = onCreateViewHolder(parent as RecyclerView, viewType)

    fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        val binding = inflateBinding(parent, viewType)
        return BindingViewHolder(binding)
    }

    abstract fun bindItem(binding: V, item: T, viewType: Int)

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder<V>).run {
            // the bindings' variables are plain fields here: a recycled row binds all of them again
            binding.invalidateAll()
            bindItem(binding, items[position], getItemViewType(position))
            // Applies the bound values immediately, so the row is measured with the new item's
            // data in this layout pass.
            binding.executePendingBindings()
        }
    }

    fun submitList(list: List<T>) {
        items = list
        // The whole list is treated as changed, so every visible row is bound again.
        notifyDataSetChanged()
    }
}
