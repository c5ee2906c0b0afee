/*
 * Lets the user pick drivers from a paged list that can be searched and filtered by tab, then
 * returns the picks to the caller. The search keyword, the selected tab and the order number are
 * stored in SelectedDriversViewModel. loadDrivers resets pageNum to 1 and asks the view model for
 * that page. Pages and errors come back through the result LiveData into handleResult, which feeds
 * the adapter and settles the refresh layout. Picks are kept in selectedDrivers, which the adapter
 * shares by reference to draw check marks. Confirming returns result code 110 with the list under
 * "driver_list".
 */
package com.zalterix.vehicle.ui.comm.driver

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.ActivitySelectedDriversBinding
import com.zalterix.vehicle.model.bean.DriverData
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.model.entity.CommYTabEntity
import com.zalterix.vehicle.view.tab.YTabLayout
import app.util.KeyboardUtils
import app.util3.finishRefreshOrLoadMore
import app.util3.updateListState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session2.DictCache

class SelectedDriversActivity : BaseBindingActivity<ActivitySelectedDriversBinding>() {
    private val viewModel: SelectedDriversViewModel by viewModel()

    private val tabEntities = mutableListOf<CommYTabEntity>()
    /**
     * Reset to 1 by loadDrivers, raised by onLoadMore, and stepped back by handleResult when a
     * later page fails.
     */
    private var pageNum = 1

    private val driverAdapter by lazy { DriverAdapter() }
    /**
     * The same instance is assigned to DriverAdapter.drivers, so edits here show on the next
     * adapter notify. It is sent back to the caller on confirm.
     */
    private val selectedDrivers = arrayListOf<DriverData>()

    /**
     * This cap only matters in multiple-choice mode. Single-choice clears the list before each
     * pick, so it never holds more than one driver.
     */
    private val maxSelectCount = 3
    private val isMultipleChoice: Boolean by lazy {
        intent.getBooleanExtra("is_multiple_choice", false)
    }

    private val orderNo: String? by lazy {
        intent.getStringExtra(
            "order_no"
        )
    }

    override fun getLayoutResId(): Int = R.layout.activity_selected_drivers

    override fun initData() {
        loadDrivers()
    }

    override fun initView() {
        viewModel.orderNo = orderNo
        initTabs()
        initAdapter()
    }

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().titleBar(mBinding.toolbar).keyboardEnable(true)
    }

    override fun initListener() {
        mBinding.run {
            etSearch.setOnEditorActionListener(::handleSearchAction)
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                // Each non-empty edit posts its own search for 600 ms later, and earlier posts are
                // not removed. Clearing the field drops the keyword and reloads at once with the
                // loading indicator.
                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrEmpty()) {
                        etSearch.postDelayed(SearchRunnable(this@SelectedDriversActivity, s), 600)
                    } else {
                        viewModel.keyword = null
                        loadDrivers()
                    }
                }
            })
            refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
                onRefresh(
                    refreshLayout
                )
            }
            refreshLayout.setOnLoadMoreListener(::onLoadMore)
            btnOk.setOnClickListener(::onConfirmClick)
        }
    }

    override fun onInitComplete() {
        viewModel.run {
            result.observe(this@SelectedDriversActivity, ::handleResult)
        }
    }

    /**
     * Only the IME search action is handled. Blank text shows the field's hint as an error and
     * returns false. Otherwise the keyboard is hidden, the keyword is stored and page 1 is loaded.
     * Every other action returns false.
     */
    private fun handleSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val text = mBinding.etSearch.text
            if (text.isNullOrBlank()) {
                showErrorToast(mBinding.etSearch.hint.toString())
                return false
            }
            KeyboardUtils.hide(this, mBinding.etSearch)
            viewModel.keyword = mBinding.etSearch.strText
            loadDrivers()
            return true
        }
        return false
    }

    private fun onLoadMore(ignored: RefreshLayout) {
        // The page is increased before the fetch, and handleResult decrements it again if the
        // request reports an error.
        viewModel.fetchPage(++pageNum)
    }

    private fun onRefresh(ignored: RefreshLayout) {
        // Reloads page 1 without the loading dialog.
        loadDrivers(false)
    }

    private fun onConfirmClick(v: View) {
        if (selectedDrivers.isEmpty()) {
            showErrorToast("请选择司机")
            return
        }
        setResult(110, Intent().apply {
            putExtra("driver_list", selectedDrivers)
        })
        finish()
    }

    /**
     * The selection toggles. In single-choice mode the clear runs first: with [A] selected,
     * tapping A clears the list, finds A absent and adds it back, so the one pick cannot be
     * unchecked. In multiple-choice mode, tapping a fourth driver with three selected shows a
     * toast and leaves the list unchanged.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemData = driverAdapter.getItem(position)
        if (!isMultipleChoice) selectedDrivers.clear()
        if (selectedDrivers.contains(itemData)) {
            selectedDrivers.remove(itemData)
        } else {
            if (selectedDrivers.size >= maxSelectCount) {
                showErrorToast("最多可选择${maxSelectCount}个司机")
                return
            }
            selectedDrivers.add(itemData)
        }
        updateSelectedText()
        // Assigns the same instance again. The full notify is what redraws every row's check mark.
        driverAdapter.drivers = selectedDrivers
        driverAdapter.notifyDataSetChanged()
    }

    private fun handleResult(resultState: BaseViewModel.ResultState<*>?) {
        dismissLoading()
        resultState?.data?.let {
            // The payload is cast unchecked to CommPagingBean<DriverData>.
            driverAdapter.updateListState((it as CommPagingBean<DriverData>).list, mBinding.refreshLayout)
        }
        // On error the refresh or load indicator is stopped and pageNum is rolled back. If page 3
        // fails, pageNum returns to 2, so the next load-more asks for page 3 again.
        resultState?.errorMessage?.let {
            mBinding.refreshLayout.finishRefreshOrLoadMore()
            if (pageNum > 1) pageNum--
            showErrorToast(it)
        }
    }

    private fun initAdapter() {
        mBinding.rvDriverList.adapter = driverAdapter
        driverAdapter.run {
            drivers = selectedDrivers
            setOnItemClickListener(::onItemClick)
        }

    }

    private fun initTabs() {
        // The first tab has an empty value and stands for all. One tab per dispatch status follows
        // if DictCache has them. The view model's starting tab is this first one.
        tabEntities += CommYTabEntity("", getString(R.string.all))
        DictCache.driverDispatchStatus?.mapTo(tabEntities) { CommYTabEntity(it.value, it.labelZhCh) }
        viewModel.tab = tabEntities.firstOrNull()
        mBinding.tabLayout.run {
            setTabData(tabEntities)
            setTabSelectListener(object : YTabLayout.TabSelectListener {
                override fun onItemSelected(tab: TabLayout.Tab, position: Int) {
                    val tab = tabEntities[position]
                    // Tabs are compared by value, so reselecting the current filter does not
                    // reload.
                    if (tab.value != viewModel.tab?.value) {
                        viewModel.tab = tab
                        loadDrivers()
                    }
                }
            })
        }
        // Sets the hint to its empty-selection text before any pick.
        updateSelectedText()
    }

    /**
     * Refresh and typed search pass false because they skip the loading dialog. Every call
     * restarts at page 1.
     */
    private fun loadDrivers(needInitLoading: Boolean = true) {
        if (needInitLoading) showLoading()
        pageNum = 1
        viewModel.fetchPage(pageNum)
    }

    private fun updateSelectedText() {
        if (selectedDrivers.isEmpty()) {
            mBinding.tvSelectedHint.text = "请选择司机"
        } else {
            // Drivers are joined with a full-width comma, each with "/mobile" only when a mobile
            // exists. For example, A with mobile 123 and B without one give "A/123，B".
            mBinding.tvSelectedHint.text = getString(
                R.string.has_select_x,
                selectedDrivers.joinToString("，") {
                    "${it.name}${if (it.mobile.isNullOrEmpty()) "" else "/${it.mobile}"}"
                }
            )
        }
    }

    /**
     * Holds the Editable rather than a copy of its text. The keyword is therefore whatever the
     * field holds when the search runs, not when it was posted.
     */
    private class SearchRunnable(val activity: SelectedDriversActivity, val editable: Editable?) :
        Runnable {
        override fun run() {
            activity.viewModel.keyword = editable.toString()
            activity.loadDrivers(false)
        }
    }
}
