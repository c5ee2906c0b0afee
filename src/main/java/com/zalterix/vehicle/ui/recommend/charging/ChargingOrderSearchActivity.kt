/*
 * Runs a charging-order search screen where four tabs choose the search criterion: order number,
 * car number, charging station or manager. Every search path goes through searchOrders: the
 * keyboard search action, tapping a saved record, the retry view and a true refresh event.
 * searchOrders asks the view model for page 1 with the current text. Results come back through
 * viewModel.result, observed in onInitComplete; data hides the saved-records panel and fills the
 * list, while an error shows a retry empty view. The search type from the intent is stored on the
 * view model, where it gates opening details and is forwarded to the details screen.
 */
package com.zalterix.vehicle.ui.recommend.charging

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.util2.EventBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.GridItemDecoration
import com.zalterix.vehicle.databinding.ActivityVehicleChargingOrderSearchBinding
import com.zalterix.vehicle.model.bean.charge.ChargingOrderItemBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.model.entity.CommTabEntity
import com.zalterix.vehicle.ui.recommend.charging.adapter.ChargingOrderAdapter
import com.zalterix.vehicle.ui.recommend.charging.adapter.SearchRecordsAdapter
import com.zalterix.vehicle.view.tab.YTabLayout
import charge.form.ChargeOrderHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.KeyboardUtils as KeyboardUtil
import app.util3.finishRefreshOrLoadMore
import app.util3.setEmptyViewWithClick
import app.util3.updateListState

class ChargingOrderSearchActivity : BaseBindingActivity<ActivityVehicleChargingOrderSearchBinding>() {

    /**
     * Read lazily from the launching intent; it falls back to 0 when the extra is absent.
     */
    private val orderTabStatus by lazy {
        intent.getIntExtra("order_tab_status", 0)
    }
    private val viewModel by viewModel<ChargingOrderSearchViewModel>()
    private val orderAdapter by lazy {
        ChargingOrderAdapter()
    }
    private val recordsAdapter by lazy {
        SearchRecordsAdapter()
    }
    /**
     * searchOrders always resets this to 1, and nothing here increases it, so every search
     * requests only the first page.
     */
    private var page = 1

    /*--------------------------------------------------------- View Click ---------------------------------------------------------*/
    fun onBackClick(it: View) {
        finish()
    }

    fun onRetryClick(it: View) {
        searchOrders()
    }

    fun onClearClick(it: View) {
        // Clears the stored records in the view model and also empties the on-screen list, so the
        // two stay in step.
        viewModel.clearCachedRecords()
        recordsAdapter.setList(null)
    }

    fun onSearchEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // A blank query is rejected and the current hint is shown as the toast. The message
            // therefore follows the selected tab, for example the order-number prompt on tab 1.
            if (mBinding.etSearch.text.isNullOrBlank()) {
                showErrorToast(mBinding.etSearch.hint.toString())
                return false
            }
            KeyboardUtil.hideKeyboard(this, mBinding.etSearch)
            searchOrders()
            return true
        }
        return false
    }

    /*--------------------------------------------------------- RecyclerView ---------------------------------------------------------*/
    fun onOrderItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The permission check uses the search type taken from the intent, not the tab selected on
        // this screen.
        if (!ChargeOrderHelper.isDetailAllowed(viewModel.searchType)){
            showErrorMessage(R.string.please_admin_assign_relevant_permissions)
            return
        }
        val orderEntity = orderAdapter.getItem(position)
        val intent = Intent(this, ChargingOrderDetailsActivity::class.java)
        intent.putExtra("order_id", orderEntity.id).putExtra("order_type", orderEntity.myOrderType)
            .putExtra("order_tab_status", viewModel.searchType)
        startActivity(intent)
    }

    fun onSearchRecordClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = recordsAdapter.getItem(position)
        // Fills the field with the record text and puts the cursor at its end, so searchOrders
        // then searches exactly that text.
        mBinding.etSearch.setText(item.contentText)
        mBinding.etSearch.setSelection(item.contentText.length)
        searchOrders()
    }

    /*--------------------------------------------------------- 数据监听 ---------------------------------------------------------*/
    private fun onOrderListState(result: BaseViewModel.ResultState<CommPagingBean<ChargingOrderItemBean>>) {
        when {
            // When not loading, data and errors are handled independently, so a result carrying
            // both would fill the list and also show the error.
            result.isLoading -> showLoading()
            else -> {
                dismissLoading()
                result.data?.let {
                    // Hides the saved-records panel once results arrive; updateSearchHint shows it
                    // again.
                    mBinding.searchRecordsView.visibility = View.GONE
                    orderAdapter.updateListState(it.list, mBinding.smartRefreshLayout)
                }
                result.errorMessage?.let {
                    mBinding.smartRefreshLayout.finishRefreshOrLoadMore()
                    // The empty view's retry repeats the search with whatever text is in the field
                    // at that moment.
                    orderAdapter.setEmptyViewWithClick(listener = { view -> onRetryClick(view) })
                    showErrorToast(it)
                }
            }
        }
    }

    /**
     * Only a true value triggers a new search; false is ignored.
     */
    private fun onRefreshEvent(refreshEvent: Boolean) {
        if (refreshEvent) {
            searchOrders()
        }
    }

    /*--------------------------------------------------------- 业务逻辑 ---------------------------------------------------------*/
    override fun getLayoutResId() = R.layout.activity_vehicle_charging_order_search

    override fun afterStatusBarInit() {
        // Copies the intent's tab status into the view model so that item clicks and the details
        // screen can read it.
        viewModel.searchType = orderTabStatus
        mBinding.toolbar.setNavigationOnClickListener { onBackClick(it) }
    }


    override fun initView() {
        setupSearchRecords()
        setupTabs()
        setupOrderList()
    }

    private fun setupTabs() {
        val tabData = arrayListOf<CommTabEntity>(
            CommTabEntity(1, getString(R.string.charging_order_no)),
            CommTabEntity(2, getString(R.string.car_num)),
            CommTabEntity(3, getString(R.string.charging_station)),
            CommTabEntity(4, getString(R.string.manager)),
        )
        // Defaults to the first tab (type 1). This must be set before updateSearchHint runs,
        // because the hint is chosen from viewModel.tab.
        viewModel.tab = tabData.first()
        updateSearchHint()
        mBinding.searchTypeTab.setTabData(tabData) // 设置Tab
        mBinding.searchTypeTab.setTabSelectListener(object : YTabLayout.TabSelectListener {
            override fun onItemSelected(tab: TabLayout.Tab, position: Int) {
                // The selected position indexes straight into tabData, so the tab order on screen
                // must match this list.
                viewModel.tab = tabData[position]
                // Switching the criterion drops the old results, then updateSearchHint brings back
                // the saved-records panel.
                orderAdapter.setList(null)
                updateSearchHint()
            }
        })
    }

    private fun setupSearchRecords() {
        mBinding.rvSearchRecords.addItemDecoration(
            GridItemDecoration.Builder(this).setHorizontalSpacingResource(R.dimen.dimen_12dp)
                .setVerticalSpacingResource(R.dimen.dimen_8dp).build()
        )
        // Saved records are laid out as chips that flow left to right and wrap onto new rows.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexWrap = FlexWrap.WRAP// 按正常方向换行，第一行在最上边
        layoutManager.flexDirection = FlexDirection.ROW//主轴为水平方向，起点在左端
        layoutManager.justifyContent = JustifyContent.FLEX_START//左对齐

        mBinding.rvSearchRecords.layoutManager = layoutManager
        mBinding.rvSearchRecords.adapter = recordsAdapter
        recordsAdapter.setOnItemClickListener { adapter, view, position ->
            onSearchRecordClick(adapter, view, position)
        }
    }

    private fun setupOrderList() {
        mBinding.rvOrderList.adapter = orderAdapter
        orderAdapter.setOnItemClickListener { adapter, view, position ->
            onOrderItemClick(adapter, view, position)
        }
    }

    override fun initListener() {
        mBinding.ivClear.setOnClickListener { onClearClick(it) }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the field empties the results and shows the saved-records panel again;
                // non-empty edits do nothing until a search is triggered.
                if (s.isNullOrEmpty()) {
                    orderAdapter.setList(null)
                    updateSearchHint()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        mBinding.etSearch.setOnEditorActionListener { view, actionId, event ->
            onSearchEditorAction(view, actionId, event)
        }
    }


    override fun onInitComplete() {
        // Both observers use this activity as the lifecycle owner, so delivery follows the
        // screen's lifecycle.
        EventBus.get().with("refresh_charging_order_list", Boolean::class.java).observe(this, ::onRefreshEvent)
        viewModel.result.observe(this, ::onOrderListState)
    }

    override val immersionBarConfig: ImmersionBar
        get() = super.immersionBarConfig.titleBar(mBinding.toolbar)

    private fun searchOrders() {
        // The loader is shown here right away and again by onOrderListState when a loading state
        // arrives.
        showLoading()
        page = 1
        // The field text is passed exactly as typed, without trimming.
        viewModel.loadChargingOrders(page, mBinding.etSearch.text.toString())
    }

    private fun updateSearchHint() {
        // A null tab or an unknown type leaves the hint as it was, but the panel below is still
        // shown and refreshed.
        when (viewModel.tab?.type) {
            1 -> mBinding.etSearch.setHint(R.string.please_input_charging_order_no)
            2 -> mBinding.etSearch.setHint(R.string.string_search_vehicle)
            3 -> mBinding.etSearch.setHint(R.string.please_input_charging_station)
            4 -> mBinding.etSearch.setHint(R.string.text_input_oil_manager)
        }
        mBinding.searchRecordsView.visibility = View.VISIBLE
        // Reloads the records from the view model's cache on every call, so the list reflects what
        // is currently stored.
        recordsAdapter.setList(viewModel.getCachedRecords())
    }
}
