/*
 * Builds the navigation action to the reply/draft screen. Its setters return the same object, so
 * calls can be chained. getArguments packs replyMessageId (-1 if unset) and draft (false if unset)
 * into a new Bundle on each call.
 */
package app.messages.list

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.renretra.renretra.R

class MessageListFragmentDirections {
    class ReplyDraft : NavDirections {
        private var replyMessageId = -1
        private var draft = false

        fun setReplyMessageId(id: Int) = apply { replyMessageId = id }
        fun setDraft(draft: Boolean) = apply { this.draft = draft }

        override fun getActionId(): Int = R.id.replyDraft
        override fun getArguments(): Bundle = Bundle().apply {
            putInt("replyMessageId", replyMessageId)
            putBoolean("draft", draft)
        }
    }

    companion object {
        @JvmStatic
        fun replyDraft() = ReplyDraft()
    }
}
