/*
 * Routes a position and checked-state callback by kind. Kind 0 hands the event to the fragment's
 * pagination observer. Kind 1 marks a loaded message selected and posts a list refresh. Kind 2
 * updates a message flag unless the fragment's skip flag is set.
 */
package uk.co.renretra.ui.messages.list

class FolderActionLambda(
    val kind: Int,
    val fragment: MessageListFragment,
) : (Int, Boolean) -> Unit {
    override fun invoke(position: Int, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val observer = fragment.paginationObserver
                observer.position = position
                observer.checkedEvents.push(isChecked)
            }
            1 -> {
                // Returns without any change while the message list is still null.
                val messages = fragment.viewModel.messages.value ?: return
                messages[position].isSelected = isChecked
                fragment.binding?.messageList?.post(MessageListRefresh(fragment, messages))
            }
            2 -> {
                if (fragment.ignoreNextEvent) {
                    fragment.ignoreNextEvent = false
                } else {
                    fragment.viewModel.updateMessageFlag(
                        position,
                        isChecked,
                        fragment.currentFolder,
                    )
                }
            }
            else -> throw NullPointerException()
        }
    }
}
