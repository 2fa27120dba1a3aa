/*
 * Keeps a row's data binding, with its root as the item view.
 */
package ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<out T : ViewDataBinding>(
    val binding: T
) : RecyclerView.ViewHolder(binding.root)
