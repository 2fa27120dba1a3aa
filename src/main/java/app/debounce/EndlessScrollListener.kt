/*
 * A scroll listener that asks subclasses to loadMore once the last item comes into view, unless a
 * load is running or the last page has been reached. Starting a drag also calls loadMoreCallback,
 * whether or not a load is running.
 */
package app.debounce

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener(val layoutManager: LinearLayoutManager, val loadMoreCallback: () -> Unit) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        if (!isLoading() && !isLastPage()) {
            // For example, 10 visible children starting at position 40 of 50 items give 10 + 40 =
            // 50 >= 50, so loading starts; a first position of -1 means no item is visible.
            if ((visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0) {
                loadMore()
            }
        }
    }

    abstract fun isLoading(): Boolean
    abstract fun isLastPage(): Boolean

    abstract fun loadMore()

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            loadMoreCallback()
        }
    }

}
