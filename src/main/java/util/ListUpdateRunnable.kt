package util

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.MessageListBinding

// Redraws the message list of the fragment after an item of the list changed
class ListUpdateRunnable(val fragment: Fragment, val kind: Int, val items: List<*>) : Runnable {
    override fun run() {
        fragment.view?.let { DataBindingUtil.getBinding<MessageListBinding>(it) }?.messageList?.adapter?.notifyDataSetChanged()
    }
}
