/*
 * Shows a paged list of orders that can be combined with the current one, lets the user pick up to
 * five of them, and hands the picked order numbers back to the screen that opened it. The two
 * selection lists come from intent extras and are changed in place by row taps. The adapter reads
 * both lists on every bind to set each row's button. The drawer filter, pull-to-refresh and
 * load-more all move pageIndex and call SpellingOrderViewModel. Its pagingResult is observed once
 * in onInitComplete and handled by onOrderResult, which also drops the order passed as "order_no"
 * from each page.
 */
package com.zalterix.vehicle.ui.usecar.order

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GravityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.ActivitySelectedSpellingOrderBinding
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import app.util3.finishRefreshOrLoadMore
import app.util3.setEmptyViewWithClick
import app.util3.signPrefix
import app.util3.updateListState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.StatusFormatter

class SelectedSpellingOrderActivity : BaseBindingActivity<ActivitySelectedSpellingOrderBinding>() {
    private var pageIndex = 1
    private val mAdapter: BaseQuickAdapter<OrderDataBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<OrderDataBean, BaseViewHolder>(R.layout.item_usecar_spelling_order_rv) {
            override fun convert(holder: BaseViewHolder, item: OrderDataBean) = holder.run {
                // 订单类型
                setText(R.id.tvOrderTypeText, StatusFormatter.findDispatchOrderTypeLabel(item.orderType))
                // 驾驶方式：订单类型为3或8时不显示
                val tvDrivingType = getView<AppCompatTextView>(R.id.tvDrivingType)
                val intOrderTypeValue = item.intOrderType
                // Order types 8 and 3 hide the driving-type label. For any other type the label
                // reads self-driver when useWay is 1, and not-self-driver for any other value.
                val invisibleType = intOrderTypeValue == 8 || intOrderTypeValue == 3
                if (invisibleType) {
                    tvDrivingType.visibility = View.GONE
                } else {
                    tvDrivingType.visibility = View.VISIBLE
                    tvDrivingType.setText(
                        if (item.useWay == 1) R.string.self_driver else R.string.not_self_driver
                    )
                }
                // 申请集团
                setText(R.id.tvApplyUnitName, item.applyEnterpriseName.signPrefix())
                // 出行时间
                setText(R.id.tvApplyTime, item.applyStartTime.signPrefix())
                // 出发地
                setText(com.zalterix.vehicle.hainan.R.id.tvStartAddress, item.applyStartFrom.signPrefix())
                // 目的地
                setText(R.id.tvEndAddress, item.applyEndPlace.signPrefix())

                //拼单状态
                // 拼单按钮
                val btnSpelling = getView<AppCompatTextView>(R.id.tvSpelling)
                if (selectedOrderNos.contains(item.orderNo)) {
                    setText(R.id.tvSpelling, R.string.cancel_spelling)
                } else {
                    setText(R.id.tvSpelling, R.string.spelling)
                }

                // 如果当前订单号在全部已选订单号集合中
                if (allSelectedOrderNos.contains(item.orderNo)) {
                    if (selectedOrderNos.contains(item.orderNo)) {
                        btnSpelling.setText(R.string.cancel_spelling)
                        btnSpelling.isEnabled = true
                    } else {
                        btnSpelling.setText(R.string.spelling)
                        btnSpelling.isEnabled = false
                    }
                } else {
                    if (selectedOrderNos.contains(item.orderNo)) {
                        btnSpelling.setText(R.string.cancel_spelling)
                    } else {
                        btnSpelling.setText(R.string.spelling)
                    }
                    btnSpelling.isEnabled = true
                }
            }
        }
    }

    // 已选择的订单号
    private val selectedOrderNos: ArrayList<String> by lazy {
        // The list is read lazily on first access and falls back to an empty list when the extra
        // is missing. onItemChildClick mutates it in place, and onConfirmClick returns it.
        intent.getStringArrayListExtra("current_selected_data") ?: arrayListOf()
    }

    // 全部已选择的订单
    private val allSelectedOrderNos: ArrayList<String> by lazy {
        // onItemChildClick only ever removes entries from this list and never adds to it, so rows
        // can become enabled but never newly disabled during this screen.
        intent.getStringArrayListExtra("all_selected_data") ?: arrayListOf()
    }

    /**
     * Any row whose orderNo equals this value is removed from each loaded page in onOrderResult.
     */
    private val orderNo: String? by lazy {
        intent.getStringExtra("order_no")
    }

    private val viewModel: SpellingOrderViewModel by viewModel()

    override fun getLayoutResId2(): Int {
        return R.layout.activity_selected_spelling_order
    }

    override fun initData() {
        showLoading()
        viewModel.getCarpoolOrderList(pageIndex)
    }

    override fun initListener() {
        mBinding.ivScreening.setOnClickListener(::onFilterClick)
        // The filter values are stored on the view model, so later refresh and load-more calls
        // reuse them until the next search. The time label shows only endDate when startDate is
        // null or empty; otherwise it shows "start-end". The search restarts from page 1.
        mBinding.orderFilter.setOnSearchCallback { orderNo, startDate, endDate ->
            mBinding.orderDrawer.closeDrawers()
            showLoading()
            viewModel.orderNo = orderNo
            mBinding.tvOrderNo.text = orderNo
            viewModel.applyStartTimeStart = startDate
            viewModel.applyStartTimeEnd = endDate
            mBinding.tvRideTime.text = if (startDate.isNullOrEmpty()) {
                endDate
            } else {
                "$startDate-$endDate"
            }
            pageIndex = 1
            viewModel.getCarpoolOrderList(pageIndex)
        }

        // 刷新
        mBinding.refreshLayout.setOnRefreshListener(::onRefresh)
        // 加载更多
        mBinding.refreshLayout.setOnLoadMoreListener(::onLoadMore)
        // 取消按钮
        mBinding.btnCancel.setOnClickListener(::onBackClick)
        // 确认按钮
        mBinding.btnOk.setOnClickListener(::onConfirmClick)
    }

    override fun initView() {
        setupRecycler()
    }

    override fun onInitComplete() {
        viewModel.pagingResult.observe(this) { state ->
            onOrderResult(state)
        }
    }

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().statusBarView(mBinding.statusBarView)
    }

    /**
     * 配置列表
     */
    private fun setupRecycler() = mBinding.rvUseCarOrderList.run {
        // Only taps on tvSpelling are routed to onItemChildClick; taps elsewhere on a row do
        // nothing here.
        adapter = mAdapter
        // 拼单
        mAdapter.addChildClickViewIds(R.id.tvSpelling)
        mAdapter.setOnItemChildClickListener(::onItemChildClick)
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int,
    ) {
        // Tapping a selected order removes it from both lists. Tapping an unselected one adds it
        // only to selectedOrderNos. With five already selected, a sixth tap shows a toast and
        // returns with nothing changed. Removing is allowed at any count.
        val data = mAdapter.getItem(i)
        if (selectedOrderNos.contains(data.orderNo)) {
            // 如果已存在该订单号，则移除该订单号
            selectedOrderNos.remove(data.orderNo)
            allSelectedOrderNos.remove(data.orderNo)
        } else {
            // 如果不存在该订单号，则判断当前选中的订单数是否大于等于5,如果大于等于5，则提示用户最多只能选择5个订单
            if (selectedOrderNos.size >= 5) {
                showErrorToast("拼单最大数量为5")
                return
            }
            // 如果不存在该订单号，则添加该订单号
            selectedOrderNos.add(data.orderNo.orEmpty())
        }
        // The whole list is rebound, so every row's label and enabled state is recomputed from the
        // updated lists.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 处理订单查询结果
     */
    private fun onOrderResult(pageState: BaseViewModel.ListState<CommPagingBean<OrderDataBean>>) {
        // A loading state only shows the spinner and returns, leaving the list and pageIndex
        // unchanged.
        if (pageState.isLoading) {
            showLoading()
            return
        }
        dismissLoading()
        val pageData = pageState.data
        if (pageData != null) {
            // 移除与当前订单号相同的订单
            val orderDataBean = pageData.list?.find { it.orderNo == orderNo }
            if (pageData.list != null) {
                (pageData.list as MutableCollection<OrderDataBean?>).remove(orderDataBean)
            }
            mAdapter.updateListState(pageData.list, mBinding.refreshLayout)
        }

        // 错误信息
        val errorMessage = pageState.errorMessage
        if (errorMessage != null) {
            // After a failed load-more, pageIndex is stepped back so the next attempt asks for the
            // same page again. For example, if page 3 fails, pageIndex returns to 2 and the next
            // load-more requests 3 again. Page 1 is never decremented.
            if (pageIndex > 1) pageIndex--
            mBinding.refreshLayout.finishRefreshOrLoadMore()
            // The empty view is set only when the failure was not a load-more, so rows that were
            // already loaded stay visible after a failed next page.
            if (!pageState.isLoadingMore) {
                mAdapter.setEmptyViewWithClick()
            }
            showErrorToast(errorMessage)
        }
    }

    /**
     *  点击功能筛选事件
     */
    private fun onFilterClick(view: View) = mBinding.run {
        orderDrawer.run {
            openDrawer(GravityCompat.END)
        }
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh(it: RefreshLayout) {
        pageIndex = 1
        viewModel.getCarpoolOrderList(pageIndex)
    }

    /**
     * 刷新加载更多
     */
    private fun onLoadMore(it: RefreshLayout) {
        // pageIndex is raised before the request, and onOrderResult undoes the step if the request
        // fails.
        pageIndex++
        viewModel.getCarpoolOrderList(pageIndex)
    }

    /**
     * 点击返回
     */
    private fun onBackClick(view: View) {
        finish()
    }


    private fun onConfirmClick(view: View) {
        // Confirming needs at least one selected order. Otherwise a toast is shown and the screen
        // stays open.
        if (selectedOrderNos.isEmpty()) {
            showErrorToast("请选择要拼单的订单")
            return
        }
        val intent = Intent()
        intent.putExtra("order_no_list", selectedOrderNos)
        // The caller receives selectedOrderNos under "order_no_list" with result code 121.
        setResult(121, intent)
        finish()
    }
}
