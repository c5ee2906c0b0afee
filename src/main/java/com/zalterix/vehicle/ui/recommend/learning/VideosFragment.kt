/*
 * Shows a paged vertical list of training videos from VideosViewModel and opens
 * VideoDetailsActivity for the tapped item. initView binds the view model and adapter, asks for
 * the first page and wires load-more to reload. initData observes trains: a first page replaces
 * the list and later pages are appended. After each page, load-more is marked either complete or
 * ended.
 */
package com.zalterix.vehicle.ui.recommend.learning

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.common.impl.CustomDividerItemDecoration
import com.zalterix.vehicle.model.bean.Train
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 视频内容
 */
class VideosFragment : BaseVMFragment() {
    override fun getLayoutId() = R.layout.fragment_videos

    companion object {
        @JvmStatic
        fun create() = VideosFragment()
    }



    override fun initView() {
        // data binding variables: view model and adapter
        binding.setVariable(BR.viewModel,viewModel)
        binding.setVariable(BR.adapter,videoAdapter)
        val itemDecoration =
            CustomDividerItemDecoration(requireContext(),  DividerItemDecoration.VERTICAL).apply {
                setDrawable(resources.getDrawable( R.drawable.shape_dcdcdc_left_right_16dp_line))
            }
        requireView().findViewById<RecyclerView>(R.id.videosRecycler).addItemDecoration(itemDecoration)

        // Results arrive through the trains observer registered in initData.
        viewModel.refresh()

        // Stops load-more from firing on its own when the first page does not fill the screen.
        videoAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        videoAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.reload()
        }

    }

    override fun initData() {
        viewModel.trains.observe(this) { resultState ->
            if (resultState.isLoading) {
                showLoading()
            } else {
                dismissLoading()
                resultState.data?.let {
                    // Re-enabled on every delivery with data, so paging can resume after an
                    // earlier end.
                    videoAdapter.loadMoreModule.isEnableLoadMore = true
                    if (resultState.isFirstPage) videoAdapter.setList(it) else videoAdapter.addData(it)
                    // An end state stops further load-more calls; otherwise completing lets the
                    // next scroll to the bottom trigger reload again.
                    if (resultState.isLoadingEnd) {
                        videoAdapter.loadMoreModule.loadMoreEnd() // 处理结束状态
                    } else {
                        videoAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
                // An error with no data ends load-more, so a failed page does not keep retrying
                // while scrolling.
                if (resultState.data == null) resultState.errorMessage?.let {
                    showLongToast(it)
                    videoAdapter.loadMoreModule.loadMoreEnd()
                }

            }
        }

    }

    /**
     * Implementing LoadMoreModule from the adapter library makes the loadMoreModule used above
     * available on this adapter.
     */
    private val videoAdapter = object : BaseBindAdapter<Train>(R.layout.item_vertical_video_layout, BR.item), LoadMoreModule {}.apply {
        setOnItemClickListener { _, _, position ->
            VideoDetailsActivity.start(requireContext(),getItem(position))
        }
    }
    private val viewModel: VideosViewModel by viewModel()

}
