/*
 * Shows a list of material items next to a matching column of delete buttons. It keeps a
 * two-decimal running total and reports it through the base class's fee callback. Items arrive
 * through setWbItemList, or through onRefresh from mWbItemsList. Items are added or edited in a
 * dialog whose save listener writes back into materialsAdapter. Each add and remove touches both
 * materialsAdapter and mDeleteAdapter, one index per material row. Adapter calls are null-safe, so
 * they do nothing until initViews has run.
 */
package com.zalterix.vehicle.ui.recommend.maintenance.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.ViewCusWbMaterialsItemsBinding
import com.zalterix.vehicle.model.bean.MaintainItem
import com.zalterix.vehicle.ui.pop.HintPop
import com.zalterix.vehicle.ui.recommend.maintenance.view.adapter.MaterialsAdapter
import com.zalterix.vehicle.ui.recommend.maintenance.view.dialog.AddMaterialsWbItemsDialog
import java.math.BigDecimal
import java.math.RoundingMode
import app.vehicle.utils.ResourceUtils.ColorResolver

/**
 * 维修 - 材料项
 */
class WbMaterialsItemsView : BaseMaintenanceItemsView<ViewCusWbMaterialsItemsBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var materialsAdapter: MaterialsAdapter? = null

    /**
     * 获得实际总价
     */
    override fun getTotalAmount(): String {
        // A hidden section adds nothing to the overall price, whatever items it holds.
        return if (visibility == View.VISIBLE) mTotalAmount else "0.00"
    }

    /**
     * 返回材料项列表
     */
    override fun getWbItemsList(): List<MaintainItem>? {
        // Returns null, not an empty list, when the section is hidden or before
        // setupMaterialsAdapter has run.
        return if (visibility == View.VISIBLE) materialsAdapter?.data else null
    }

    override fun onDataReady() {
        mBinding.addItemImage.setOnClickListener {
            openAddDialog(null) { item ->
                materialsAdapter?.let { adapter ->
                    adapter.addData(item)
                    // The new item sits at the last position, so its delete entry gets that index;
                    // for example, a third item gets 2.
                    mDeleteAdapter.addData(adapter.itemCount - 1)
                    refreshTotal()
                }
            }
        }
    }

    override fun onRefresh() = with(mBinding) {
        // The delete column and the add button appear only while editing is allowed.
        deleteList.visibility = if (isEnableEditWbItem()) View.VISIBLE else View.GONE
        addItemImage.visibility = if (!isEnableEditWbItem()) View.GONE else View.VISIBLE

        materialsAdapter?.apply {
            highlighted = isEnableEditWbItem()
            // Rebinds from mWbItemsList, so the rows and the total follow the last list handed in.
            setList(mWbItemsList)
        }
        refreshTotal()
    }

    /**
     * 初始化View & DATA
     */
    override fun initViews() {
        setupDeleteAdapter()
        setupMaterialsAdapter()
    }

    override fun getLayoutId(): Int = R.layout.view_cus_wb_materials_items

    /**
     * 刷新价格
     */
    override fun refreshTotal() {
        val dataList = materialsAdapter?.data
        mTotalAmount = "0.00"
        if (dataList != null && dataList.isNotEmpty()) {
            // A non-numeric realMoy aborts the loop, leaving a partial total and skipping the
            // callback; an empty or missing list reports "0.00".
            try {
                dataList.forEach {
                    // The sum is rounded after each addition. For example, 1.005 gives 1.01, then
                    // adding 2.005 gives 3.015, which rounds to 3.02.
                    mTotalAmount = BigDecimal(mTotalAmount).add(BigDecimal(it.realMoy)).setScale(2, RoundingMode.HALF_UP).toString()
                }
                mTotalFeeCallBack?.invoke(mTotalAmount)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            mTotalFeeCallBack?.invoke(mTotalAmount)
        }
    }

    override fun onEditModeChanged(isEnabled: Boolean) {
        materialsAdapter?.apply {
            // Rebinds every row so each row is redrawn under the new edit state.
            notifyDataSetChanged()
            refreshIfInitialized()
        }
    }

    fun setWbItemList(list: List<MaintainItem>?) {
        mWbItemsList = list
        materialsAdapter?.setList(list)
        // Runs only once the adapter exists, so no total is reported before initialisation.
        materialsAdapter?.run { refreshTotal() }
        val indexList = mutableListOf<Int>()
        // Builds indexes 0 to n-1, one per item; for example, three items give [0, 1, 2]. A null
        // list gives an empty delete list.
        list?.withIndex()?.forEach { indexList.add(it.index) }
        mDeleteAdapter.setList(indexList)
    }

    /**
     * 删除
     */
    private fun removeItemAt(position: Int) {
        materialsAdapter?.removeAt(position)
        // Removes the same position from both lists, so the rows and the delete buttons stay
        // paired.
        mDeleteAdapter.removeAt(position)
        refreshTotal()
    }

    /**
     * 初始化删除项列表
     */
    fun setupDeleteAdapter() {
        mBinding.deleteList.adapter = mDeleteAdapter
        mDeleteAdapter.setOnItemClickListener { _, _, position ->
            if (position <= (materialsAdapter?.itemCount ?: 0) && position >= 0) {
                // Removal happens only when the user confirms in the popup, which is 80% of the
                // screen width.
                HintPop(context)
                    .setMessage(context.getString(R.string.tips_maintenance_item_delete))
                    .setOkListener { removeItemAt(position) }
                    .setWidth((ColorResolver.getScreenWidth() * 0.8).toInt())
                    .showPopupWindow()
            }
        }
    }

    /**
     * 初始化材料项列表
     */
    fun setupMaterialsAdapter(): Unit = with(mBinding.wbItemList) {
        itemAnimator = null

        materialsAdapter = MaterialsAdapter()
        this.adapter = materialsAdapter
        materialsAdapter?.apply {
            animationEnable = false
            addChildClickViewIds(R.id.tvWbItemName)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tvWbItemName -> {
                        // Tapping a name opens the edit dialog only while editing is allowed. The
                        // saved item replaces the row at the same position.
                        if (isEnableEditWbItem()) {
                            openAddDialog(materialsAdapter?.getItem(position)) {
                                materialsAdapter?.setData(position, it)
                                refreshTotal()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 新增/修改
     */
    fun openAddDialog(maintainItem: MaintainItem?, action: (MaintainItem) -> Unit) {
        val dialog = AddMaterialsWbItemsDialog.newInstance(maintainItem, mIsWbItemParamsRequired, mDiscountRate)
        dialog.setOnItemSaveListener { action.invoke(it) }
        // Without a fragment manager the dialog is never shown, so the action never runs.
        dialog.show(mFragmentManager ?: return, "addMaterialsWbItemsDialog")
    }
}
