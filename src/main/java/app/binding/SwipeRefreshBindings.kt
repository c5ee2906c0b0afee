/*
 * Binds the spinner state of a SwipeRefreshLayout and the action that runs when a refresh is
 * triggered.
 */
@file:JvmName("SwipeRefreshBindings")

package app.binding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@BindingAdapter("isRefresh")
fun SwipeRefreshLayout.setRefreshing(refreshing:Boolean){
    isRefreshing = refreshing
}

@BindingAdapter("onRefresh")
fun SwipeRefreshLayout.setOnRefresh(refresh: () -> Unit){
    setOnRefreshListener {
        refresh.invoke()
    }
}
