/*
 * Shows a paged, searchable list of units and returns the one the user taps to the screen that
 * launched it. Two intent extras, the selection type and the apply type, are read once and copied
 * into SelectedUnitViewModel; the view model uses them to pick the request, and the adapter uses
 * them to decide greying and tap rules. Refresh, load-more and search all go through loadUnitList
 * with the page held here in pageIndex. The LiveData observer then either replaces or appends rows
 * and closes the refresh layout. A tap finishes with result code 112 and the unit under
 * "GET_CAR_UNIT".
 */
package com.zalterix.vehicle.ui.vehicle

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.common.impl.CustomDividerItemDecoration
import com.zalterix.vehicle.databinding.ActivitySelectedUnitBinding
import com.zalterix.vehicle.model.bean.CarUnit
import com.zalterix.vehicle.ui.dialog.BottomTipDialog
import com.zalterix.vehicle.view.ToolbarLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectedUnitActivity : BaseBindingActivity<ActivitySelectedUnitBinding>() {

    /**
     * These values go into the "selected_type" extra; the view model has no branch for
     * TYPE_TRIPLE, so it falls into the view model's else branch.
     */
    companion object {
        const val TYPE_SINGLE = 1

        const val TYPE_DOUBLE = 2

        const val TYPE_TRIPLE = 3

        const val TYPE_QUAD = 4

        /**
         * Launching through the caller's launcher delivers the result code 112 and the
         * "GET_CAR_UNIT" extra to that launcher's callback.
         */
        fun start(
            type: Int, selectedType: Int,
            context: Context,
            launcher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(context, SelectedUnitActivity::class.java)
            intent.putExtra("APPLY_USE_CAR_TYPE", type)
            intent.putExtra("selected_type", selectedType)
            launcher.launch(intent)
        }
    }

    override fun getLayoutResId2(): Int {
        return R.layout.activity_selected_unit
    }

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().titleBar(findViewById<ToolbarLayout>(R.id.toolbarLayout7))
    }

    private val viewModel: SelectedUnitViewModel by viewModel()

    /**
     * The adapter reads selectedType and applyUseCarType lazily when the first row is bound, so
     * the intent extras are already available by then.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<CarUnit, BaseViewHolder>(R.layout.item_unit_layout) {
            override fun convert(holder: BaseViewHolder, item: CarUnit) {
                holder.setText(R.id.tvUnitName, item.name)
                // Units without dispatch permission are greyed out
                if (selectedType == TYPE_SINGLE && applyUseCarType == 4)
                    holder.setTextColorRes(
                        R.id.tvUnitName,
                        if (item.isDispatchCar()) R.color.color_333333 else R.color.color_999999
                    )
            }
        }
    }

    /**
     * The value is 0 when the extra is missing, and initView then closes the screen.
     */
    private val selectedType: Int by lazy {
        intent.getIntExtra(
            "selected_type",
            0
        )
    }

    private val applyUseCarType: Int by lazy {
        intent.getIntExtra(
            "APPLY_USE_CAR_TYPE",
            0
        )
    }


    override fun onInitComplete() {

        // Each ListState carries either data or errorMessage, so normally only one of these two
        // blocks runs.
        viewModel.unitListLiveData.observe(this) {
            // 成功回调
            it.data?.let { unitList ->
                dismissLoading()
                // A load-more appends rows, while a first page (initial load, refresh or search)
                // replaces the whole list.
                if (it.isLoadingMore) {
                    mAdapter.addData(unitList)

                    // Pages are requested with 20 rows. For example, 13 rows returned ends paging,
                    // whereas exactly 20 leaves load-more on, even if the next page turns out to
                    // be empty.
                    if (unitList.size < 20) mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    else mBinding.refreshLayout.finishLoadMore()

                } else {
                    mAdapter.setList(unitList)

                    if (unitList.size < 20) mBinding.refreshLayout.finishRefreshWithNoMoreData()
                    else mBinding.refreshLayout.finishRefresh()
                }
            }

            // 错误回调
            it.errorMessage?.let { error ->
                dismissLoading()
                // This undoes the increment made by the load-more listener. If page 3 fails,
                // pageIndex goes back to 2 and the next load-more asks for 3 again.
                if (pageIndex > 1) pageIndex--
                mBinding.refreshLayout.finishRefresh(false)
                // Both the refresh and the load-more are closed as failed, since the error state
                // does not say which one was pending.
                mBinding.refreshLayout.finishLoadMore(false)
                showErrorToast(error)
            }
        }
    }


    override fun initView() {
        // A selection type of 0 means the extra was absent, so there is no request to make.
        if (selectedType == 0) {
            showErrorToast("获取选择类型出错")
            finish()
            return
        }

        // These must be copied before initData calls loadUnitList, because the view model reads
        // them to choose the endpoint and parameters.
        viewModel.applyUseCarType = applyUseCarType
        viewModel.selectedType = selectedType

        setupRecyclerView()
    }


    private fun setupRecyclerView() {
        val line = CustomDividerItemDecoration(this, RecyclerView.VERTICAL)
        line.setDrawable(resources.getDrawable(R.drawable.shape_f5f5f5_line))
        mBinding.rvUnitList.addItemDecoration(line)
        mBinding.rvUnitList.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)

            // Units without dispatch permission only show a tip
            if (selectedType == TYPE_SINGLE && applyUseCarType == 4) {
                // Only in the single-type, apply-type-4 case can a non-dispatch unit be refused.
                // The dialog shows the suspension text if there is one, otherwise a default
                // message.
                if (!item.isDispatchCar()) {
                    // 提示
                    BottomTipDialog()
                        .setTitle(getString(R.string.tip))
                        .setMessage(item.eachDTO?.supendContent ?: getString(R.string.restore_dispatch_permission))
                        .display(supportFragmentManager)
                    return@setOnItemClickListener
                }
            }

            val intent = Intent().apply {
                putExtra("GET_CAR_UNIT", item)
            }
            // The caller must match result code 112 to read the unit.
            setResult(112, intent)
            finish()
        }
    }

    /** 页码 */
    private var pageIndex = 1

    /**
     * The first load uses page 1, since pageIndex starts at 1.
     */
    override fun initData() {
        showLoading()
        viewModel.loadUnitList(pageIndex)
    }

    override fun initListener() {
        mBinding.etSearchUnit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Typing alone does not search; only clearing the field reloads, and it fetches
                // the unfiltered list from page 1.
                if (s.isNullOrEmpty()) {
                    viewModel.searchKeyword = null
                    pageIndex = 1
                    showLoading()
                    viewModel.loadUnitList(pageIndex)
                }
            }
        })

        mBinding.etSearchUnit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword stays in the view model, so later refreshes and load-mores keep the
                // same filter until the field is cleared.
                viewModel.searchKeyword = v.text.toString()
                pageIndex = 1
                showLoading()
                viewModel.loadUnitList(pageIndex)
            }

            return@setOnEditorActionListener actionId != EditorInfo.IME_ACTION_SEARCH
        }


        mBinding.refreshLayout.setOnRefreshListener {
            // A refresh restarts at page 1 and keeps the current keyword.
            pageIndex = 1
            viewModel.loadUnitList(pageIndex)
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page is incremented before the request; the error branch in the observer
            // reverses it.
            pageIndex++
            viewModel.loadUnitList(pageIndex, true)
        }
    }

}
