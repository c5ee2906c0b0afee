/*
 * Pushes one page of results into a BaseQuickAdapter and sets the SmartRefreshLayout footer to
 * match. While load-more is running, the page is appended; otherwise it replaces the list. A page
 * shorter than pageSize marks the end of the data.
 */
package app.util3

import android.view.LayoutInflater
import android.view.View
import app.vehicle.utils.ResourceUtils.ColorResolver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalterix.vehicle.databinding.ItemErrorViewBinding

fun <T : Any, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.updateListState(
    deviceInfo: List<T>?,
    listPage: SmartRefreshLayout? = null,
    pageSize: Int = 10,
    emptyText: String? = null
) {
    when {
        // With a null listPage the refresh branch is always taken.
        listPage != null && listPage.isLoading -> {

            //是加载更多
            if (deviceInfo.isNullOrEmpty()) {
                // An empty load-more page ends paging without changing the list.
                listPage.finishLoadMoreWithNoMoreData()
            } else {
                //新增页面
                addData(deviceInfo)
                //加载完成（不足pageSize个）
                if (deviceInfo.size < pageSize) {
                    // With pageSize 10, a page of 7 items is appended and paging ends; a page of
                    // 10 leaves load-more enabled.
                    listPage.finishLoadMoreWithNoMoreData()
                } else {
                    listPage.finishLoadMore()
                }
            }
        }

        else -> {
            // Clears any earlier end-of-data flag so load-more works again after a refresh.
            listPage?.resetNoMoreData()
            //刷新页面
            setList(deviceInfo)
            // An empty result shows the default empty view, and null emptyText keeps the layout's
            // hint.
            if (deviceInfo.isNullOrEmpty()) {
                //空布局
                setEmptyView(createDefaultEmptyView(emptyText))
                //刷新无更多数据
                listPage?.finishRefreshWithNoMoreData()
            } else {
                if (deviceInfo.size < pageSize) {
                    listPage?.finishRefreshWithNoMoreData()
                } else {
                    listPage?.finishRefresh()
                }
            }
        }
    }
}

fun <T : Any, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setEmptyViewWithClick(
    emptyText: String? = null,
    listener: View.OnClickListener? = null
) {
    val binding = ItemErrorViewBinding.inflate(LayoutInflater.from(ColorResolver.context))
    // Only the hint text is clickable, and a null listener makes the click do nothing.
    binding.tvEmptyHint.setOnClickListener {
        listener?.onClick(it)
    }
    if (emptyText != null) {
        // Null or blank text keeps the layout's hint.
        if (!emptyText.isBlank())
            binding.tvEmptyHint.text = emptyText
    }
    setEmptyView(binding.root)

}
