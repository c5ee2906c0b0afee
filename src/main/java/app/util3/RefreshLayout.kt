package app.util3

import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun SmartRefreshLayout.finishRefreshOrLoadMore() {
    if (isLoading)
        p(false)
    else {
        W(false)
    }
}
//更多
fun SmartRefreshLayout.finishPageLoad(listSize: Int?, pageSize: Int = 10) {
    if (isLoading) {
        // A null size counts as 0 and is treated as a short last page.
        if ((listSize ?: 0) < pageSize) {
            f0()
        } else {
            T()

        }
    }
    else {
        if ((listSize ?: 0) < pageSize) {
            l0()
        } else {
            s()
        }
    }

}
