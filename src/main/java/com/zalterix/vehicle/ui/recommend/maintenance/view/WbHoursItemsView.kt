/*
 * Shows labour-hour maintenance items beside a parallel list of delete buttons, sums each item's
 * realMoy into a two-decimal total, and lets the user add, edit or delete items through dialogs
 * while editing is enabled. initViews wires both adapters, onDataReady hooks the add button, and
 * onRefresh or setWbItemList push mWbItemsList into the item adapter. The delete adapter only
 * holds row positions and is changed together with the item adapter, so a delete click position
 * points at the same item row. Every change ends in refreshTotal, which reports the total through
 * mTotalFeeCallBack.
 */
package com.zalterix.vehicle.ui.recommend.maintenance.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.ViewCusWbHoursItemsBinding
import com.zalterix.vehicle.model.bean.MaintainItem
import com.zalterix.vehicle.ui.pop.HintPop
import com.zalterix.vehicle.ui.recommend.maintenance.view.adapter.HoursAdapter
import com.zalterix.vehicle.ui.recommend.maintenance.view.dialog.AddHoursWbItemsDialog
import app.util.Logger
import app.vehicle.utils.ResourceUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 维修项目-工时项目
 */
class WbHoursItemsView : BaseMaintenanceItemsView<ViewCusWbHoursItemsBinding> {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
      context, attrs, defStyleAttr
  )

  private var hoursAdapter: HoursAdapter? = null

  /**
   * A hidden view counts as "0.00" whatever items it holds, so it adds nothing to a combined sum.
   */
  override fun getTotalAmount(): String {
    return if (visibility == VISIBLE) {
      mTotalAmount
    } else {
      "0.00"
    }
  }


  /**
   * A hidden view reports null instead of its current items.
   */
  override fun getWbItemsList(): List<MaintainItem>? {
    return if (visibility == VISIBLE) {
      hoursAdapter?.data
    } else {
      null
    }
  }

  override fun onRefresh() {
    mBinding.deleteList.apply {
      visibility = if (isEnableEditWbItem()) VISIBLE else GONE
    }
    mBinding.addItemImage.apply {
      visibility = if (isEnableEditWbItem()) VISIBLE else GONE
    }
    hoursAdapter?.highlighted = isEnableEditWbItem()
    hoursAdapter?.setList(mWbItemsList)
    refreshTotal()
  }

  override fun initViews() {
    initDeleteAdapter()
    initItemAdapter()
  }

  /**
   * Sums with BigDecimal and rescales to two decimals HALF_UP after each addition, e.g. "10.005"
   * then "2" gives 10.01 and then "12.01". A non-numeric realMoy throws, which is caught, so the
   * callback is skipped and mTotalAmount keeps the partial sum.
   */
  override fun refreshTotal() {
    val items = hoursAdapter?.data
    mTotalAmount = "0.00"
    // With an empty list the total stays "0.00" and the callback still reports it.
    if (items != null) {
      try {
        items.forEach { item ->
          mTotalAmount = BigDecimal(mTotalAmount).add(
              BigDecimal(item.realMoy)
          )
              .setScale(2, RoundingMode.HALF_UP).toString()
        }
        mTotalFeeCallBack?.invoke(mTotalAmount)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  /**
   * If the adapter does not exist yet, nothing is rebound or refreshed.
   */
  override fun onEditModeChanged(editMode: Boolean) {
    Logger.d("维保项目--- WbHoursItemsView   =>   onEditWbItem   mHoursAdapter==null: ${hoursAdapter == null}")
    hoursAdapter?.let {
      it.notifyDataSetChanged()
      refreshIfInitialized()
    }
  }

  fun setWbItemList(items: List<MaintainItem>?) {
    this.mWbItemsList = items
    hoursAdapter?.setList(mWbItemsList)
    // Before initItemAdapter runs, the list is only stored in mWbItemsList, for onRefresh to apply
    // later.
    if (hoursAdapter != null) {
      refreshTotal()
    }
    // The delete list gets one entry per item, so three items give [0, 1, 2].
    val indexList = mutableListOf<Int>()
    items?.forEachIndexed { index, _ ->
      indexList.add(index)
    }
    mDeleteAdapter.setList(indexList)
  }

  fun initDeleteAdapter() {
    mBinding.deleteList.adapter = mDeleteAdapter
    mDeleteAdapter.setOnItemClickListener(this::onDeleteItemClick)
  }

  fun initItemAdapter() {
    mBinding.wbItemList.itemAnimator = null
    hoursAdapter = HoursAdapter()
    hoursAdapter?.animationEnable = false
    hoursAdapter?.highlighted = isEnableEditWbItem()
    mBinding.wbItemList.adapter = hoursAdapter
    // Only a tap on the item name opens the edit dialog, and only while editing is enabled.
    hoursAdapter?.addChildClickViewIds(R.id.tvWbItemName)
    hoursAdapter?.setOnItemChildClickListener(this::onItemChildClick)
  }

  private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    when (view.id) {
      R.id.tvWbItemName -> {
        if (isEnableEditWbItem()) {
          showEditDialog(hoursAdapter?.getItem(position), UpdateItemCallback(position))
        }
      }
    }
  }

  private fun onDeleteItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    // Returns early for a negative position or one above the item count.
    if (position > (hoursAdapter?.itemCount ?: 0) || position < 0) return

    HintPop(context).setMessage(context.getString(R.string.tips_maintenance_item_delete))
        .setOkListener {
          // Both adapters drop the same position so their rows stay aligned, and the total is
          // recomputed only after the user confirms.
          hoursAdapter?.removeAt(position)
          mDeleteAdapter.removeAt(position)
          refreshTotal()
        }
        .setWidth((ResourceUtils.getScreenWidth() * 0.8).toInt())
        .showPopupWindow()
  }

  private fun onAddWbItemClick(view: View) {
    showEditDialog(null, AddItemCallback())
  }


  fun showEditDialog(item: MaintainItem?, action: (MaintainItem) -> Unit) {
    // If mFragmentManager is null the dialog is built but never shown.
    val dialog = AddHoursWbItemsDialog.newInstance(item, mIsWbItemParamsRequired, mDiscountRate)
    dialog.setOnConfirmListener(ActionCallback(action))
    mFragmentManager?.let { dialog.show(it, "addMaterialsWbItemsDialog") }
  }

  override fun onDataReady() {
    mBinding.addItemImage.setOnClickListener { onAddWbItemClick(it) }
  }

  override fun getLayoutId(): Int {
    return R.layout.view_cus_wb_hours_items
  }

  /**
   * Forwards each confirmed item unchanged to the wrapped action.
   */
  private class ActionCallback(val action: (MaintainItem) -> Unit) :
      (MaintainItem) -> Unit {
    override fun invoke(maintainItem: MaintainItem) {
      action.invoke(maintainItem)
    }
  }


  /**
   * Holds the row position from the time of the click and replaces that row with the edited item.
   */
  private inner class UpdateItemCallback(private val index: Int) : (MaintainItem) -> Unit {
    override fun invoke(maintainItem: MaintainItem) {
      hoursAdapter?.setData(index, maintainItem)
      refreshTotal()
    }
  }

  private inner class AddItemCallback : (MaintainItem) -> Unit {
    override fun invoke(maintainItem: MaintainItem) {
      hoursAdapter?.let { adapter ->
        adapter.addData(maintainItem)
        // The new delete entry stores the new item's position, so adding to two items stores 2.
        mDeleteAdapter.addData(adapter.itemCount - 1)
        refreshTotal()
      }
    }
  }

}
