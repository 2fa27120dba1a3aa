/*
 * Pages the message list by tying the base scroll listener to fragment state. It reads emptyResult
 * as loading and loadingMore as the last page, and its load raises page by one, then fetches the
 * fragment's folder.
 */
package app.messages.list

import androidx.recyclerview.widget.LinearLayoutManager
import app.debounce.EndlessScrollListener

class MessageScrollListener(
    private val fragment: MessageListFragment,
    layoutManager: LinearLayoutManager,
    loadMoreCallback: () -> Unit
) :
    EndlessScrollListener(layoutManager, loadMoreCallback) {
    override fun isLoading(): Boolean = fragment.viewModel.emptyResult

    override fun isLastPage(): Boolean = fragment.loadingMore

    override fun loadMore() {
        fragment.loadingMore = true
        fragment.viewModel.page = (fragment.viewModel.page + 1)

        fragment.viewModel.getMessagesByFolder(fragment.currentFolder)
    }
}
