/*
 * Finish helpers that use isLoading to decide whether to end a load-more or a refresh on the
 * layout.
 */
package app.util3

import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun SmartRefreshLayout.finishRefreshOrLoadMore() {
    if (isLoading)
        // Passing false marks the finish as unsuccessful.
        finishLoadMore(false)
    else {
        finishRefresh(false)
    }
}
//更多
fun SmartRefreshLayout.finishPageLoad(listSize: Int?, pageSize: Int = 10) {
    if (isLoading) {
        // A null size counts as 0 and ends paging, while 10 items with pageSize 10 allow more
        // pages.
        if ((listSize ?: 0) < pageSize) {
            finishLoadMoreWithNoMoreData()
        } else {
            finishLoadMore()

        }
    }
    else {
        if ((listSize ?: 0) < pageSize) {
            finishRefreshWithNoMoreData()
        } else {
            finishRefresh()
        }
    }

}
