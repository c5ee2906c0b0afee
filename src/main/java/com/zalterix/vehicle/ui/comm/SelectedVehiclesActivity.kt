/*
 * Shows a paged list of vehicles with pull-to-refresh and load-more. pageNo tracks the page last
 * asked for: refresh resets it to 1 and load-more advances it before the request. The observer
 * shows or hides the loading dialog from the state it receives. On an error it undoes the
 * load-more increment, so the next attempt asks for the same page again.
 */
package com.zalterix.vehicle.ui.comm

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivitySelectedVehiclesBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 选择车辆
 */
class SelectedVehiclesActivity : BaseBindingActivity<ActivitySelectedVehiclesBinding>() {

    override fun getLayoutResId2() = R.layout.activity_selected_vehicles

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig()
            .titleBar(mBinding.toolbar)
    }

    private val viewModel: SelectedVehiclesViewModel by viewModel()

    /**
     * One-based page counter.
     */
    private var pageNo = FIRST_PAGE

    private val queryParams = hashMapOf<String, Any>()

    override fun initData() {
        showLoading()
        // The first load is sent without queryParams, while refresh and load-more pass the shared
        // map.
        viewModel.getCarInfoList(pageNo)
    }

    override fun initListener() {
        mBinding.refreshLayout.setOnRefreshListener {
            pageNo = FIRST_PAGE
            viewModel.getCarInfoList(pageNo, queryParams)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Advanced before the request so the view model is asked for the next page; a failed
            // load-more steps it back in the observer.
            pageNo++
            viewModel.getCarInfoList(pageNo, queryParams, true)
        }
    }

    override fun onInitComplete() {
        viewModel.getPagingResult().observe(this) { result ->
            if (result.isLoading) {
                showLoading()
            } else {
                dismissLoading()
                val pagingData = result.data

                if (pagingData != null && !result.isLoadMore) {
                    val byPage = pagingData.list
                    if (byPage?.isEmpty() == true) {
                    }
                }
                result.errorMessage?.let {
                    if (result.isLoadMore) {
                        // Undoes the increment made by the load-more listener: after page 3 fails,
                        // pageNo is back to 2 and the next load-more asks for 3 again.
                        pageNo--
                        mBinding.refreshLayout.finishLoadMore(false)
                    } else {
                        // A failed refresh is marked as unsuccessful; pageNo is already 1, so
                        // there is nothing to undo.
                        mBinding.refreshLayout.finishRefresh(false)
                    }

                }

            }
        }
    }

    companion object {
        /**
         * Builds the launch intent and puts the type under the extra key "type".
         */
        fun newIntent(context: Context, type: Int): Intent {
            val intent = Intent(context, SelectedVehiclesActivity::class.java)
            intent.putExtra("type", type)
            return intent
        }

        private const val FIRST_PAGE = 1
    }
}
