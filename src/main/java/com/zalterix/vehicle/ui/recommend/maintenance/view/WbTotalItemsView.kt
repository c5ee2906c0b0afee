/*
 * Combines a materials list and a labour-hours list into one maintenance section with a shared
 * total. Data arrives through wbItemInfo, and onRefresh sets the title and then calls
 * refreshItemsVisibility, which hands each list to its child view and decides which children show.
 * In edit mode a multi-selection control picks which fee types are visible; otherwise a child
 * shows only when its list has items. The total is the sum of both children's amounts and is
 * recomputed whenever either child reports a change. Discount rate, fragment manager and
 * required-parameter settings are passed on to both children.
 */
package com.zalterix.vehicle.ui.recommend.maintenance.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.ViewCusWbTotalItemsBinding
import com.zalterix.vehicle.model.bean.MaintainItem
import com.zalterix.vehicle.model.bean.WbItemBody
import com.zalterix.vehicle.model.entity.WbFeeTypeEntity
import com.zalterix.vehicle.view.selection.MultipleSelectionView
import app.util.Logger
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 维保项目（工时费与材料费汇总）
 */
class WbTotalItemsView : BaseMaintenanceItemsView<ViewCusWbTotalItemsBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var title: String? = null

    var wbItemsRequired = false

    // 维保类型，决定默认选中的费用类型
    var wbType = 0

    /**
     * Lazy creation gives one instance per fee type, and that same instance is stored in
     * feeTypeEntities and selectedList, so the contains checks in updateItemVisibility match it.
     */
    private val materialsTypeLazy = lazy { WbFeeTypeEntity(context.getString(R.string.material_cost), TYPE_MATERIALS) }
    private val hoursTypeLazy = lazy { WbFeeTypeEntity(context.getString(R.string.hours_cost), TYPE_HOURS) }
    private val materialsTypeEntity get() = materialsTypeLazy.value
    private val hoursTypeEntity get() = hoursTypeLazy.value
    /**
     * initFeeTypes fills this with materials first, then hours. While it is empty, wbType 2 or 4
     * selects nothing.
     */
    val feeTypeEntities = arrayListOf<WbFeeTypeEntity>()

    /**
     * 显示合计费用
     */
    var showTotalFee = true //默认显示合计费用

    /**
     * Assigning new data triggers refreshIfInitialized instead of updating the children directly.
     */
    var wbItemInfo: WbItemBody? = null
        set(value) {
            field = value
            refreshIfInitialized()
        }

    //根据类型选择展示 材料费和工时费
    private fun refreshItemsVisibility() {
        val isEnableEditWbItem = isEnableEditWbItem()
        mBinding.tvRequired.isVisible = isEnableEditWbItem && wbItemsRequired
        mBinding.llTotalFee.isVisible = showTotalFee
        mBinding.msItemsType.isVisible = isEnableEditWbItem
        // Lists are pushed to the children only when isHasWbItems is true, so otherwise the
        // children keep whatever lists they had before.
        wbItemInfo?.takeIf { it.isHasWbItems() }?.run {
            mBinding.materialsWbItemView.setWbItemList(wbItemInfo?.materialItemsList)
            mBinding.hoursWbItemView.setWbItemList(wbItemInfo?.hoursItemsList)
            refreshTotal()
        }
        if (isEnableEditWbItem) {
            val selectedList = mutableListOf<WbFeeTypeEntity>()
            // Example: wbType 1 with two hours items selects both types, but with an empty or null
            // hours list only materials is selected. Any other wbType leaves the selection empty,
            // which hides both children.
            when (wbType) {
                // 1、3：默认选中材料费，有工时项时同时选中工时费
                1, 3 -> {
                    selectedList.add(materialsTypeEntity)
                    if (wbItemInfo?.hoursItemsList?.isNotEmpty() == true) {
                        selectedList.add(hoursTypeEntity)
                    }
                }
                // 2、4：默认选中全部费用类型
                2, 4 -> {
                    selectedList.addAll(feeTypeEntities)
                }
                else -> {

                }
            }
            // updateItemVisibility is also called directly, so the children's visibility and the
            // total follow selectedList.
            mBinding.msItemsType.setSelected(selectedList)
            updateItemVisibility(selectedList)
        } else {
            // In read-only mode a null or empty list hides its child.
            mBinding.materialsWbItemView.isVisible =
                wbItemInfo?.materialItemsList?.takeIf { it.isNotEmpty() } != null
            mBinding.hoursWbItemView.isVisible =
                wbItemInfo?.hoursItemsList?.takeIf { it.isNotEmpty() } != null
            wbItemInfo?.takeIf { it.isHasWbItems() }?.run {
                refreshTotal()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_cus_wb_total_items
    }


    override fun onEditModeChanged(isEnable: Boolean) {
        Logger.log("维保项目--- $title  =>   onEditWbItem   isEnable: $isEnable")
        mBinding.materialsWbItemView.setEnableEditWbItem(isEnable)
        mBinding.hoursWbItemView.setEnableEditWbItem(isEnable)
    }

    override fun refreshTotal() {
        Logger.log("计算项目： ${mBinding.tvTitle.text}")
        Logger.log("计算项目 => 材料费： ${mBinding.materialsWbItemView.getTotalAmount()}    isVisible: ${mBinding.materialsWbItemView.isVisible}")
        Logger.log("计算项目 => 工时费:  ${mBinding.hoursWbItemView.getTotalAmount()}    isVisible: ${mBinding.hoursWbItemView.isVisible}")
        // Both children are summed whether or not they are visible. Each amount must be a numeric
        // string, because the BigDecimal constructor throws on anything else. Example: hours
        // "120.5" plus materials "30.456" gives 150.956, which rounds half-up to "150.96".
        mTotalAmount = BigDecimal(mBinding.hoursWbItemView.getTotalAmount())
            .add(BigDecimal(mBinding.materialsWbItemView.getTotalAmount()))
            .setScale(2, RoundingMode.HALF_UP)
            .toString()
        mBinding.tvTotalFee.text = mTotalAmount
    }

    override fun initViews() {
        initFeeTypes()
    }

    // 子项金额变化时重新计算合计
    override fun onDataReady() {
        // With these callbacks, an amount change inside either child recomputes the combined
        // total.
        mBinding.hoursWbItemView.setTotalAmountUpdateCallback { refreshTotal() }
        mBinding.materialsWbItemView.setTotalAmountUpdateCallback { refreshTotal() }
    }

    override fun onRefresh() {
        // A null or empty title leaves the title text already in the layout unchanged.
        if (!title.isNullOrEmpty()) {
            mBinding.tvTitle.text = title
        }
        refreshItemsVisibility()
    }

    //初始化费用类型
    private fun initFeeTypes() {
        mBinding.tvRequired.isVisible = wbItemsRequired
        mBinding.msItemsType.isVisible = isEnableEditWbItem()
        // The list is cleared first so that a repeated initViews does not add the two fee types
        // twice.
        feeTypeEntities.clear()
        feeTypeEntities.add(materialsTypeEntity)
        feeTypeEntities.add(hoursTypeEntity)
        mBinding.msItemsType.setList(feeTypeEntities)
        mBinding.msItemsType.setOnSelectedListener(object :
            MultipleSelectionView.OnMultipleSelectedListener<WbFeeTypeEntity> {
            override fun onSelected(selected: List<WbFeeTypeEntity>) {
                updateItemVisibility(selected)
            }
        })
    }

    /**
     * This changes only visibility. refreshTotal still adds in a hidden child's amount.
     */
    private fun updateItemVisibility(selected: List<WbFeeTypeEntity>) {
        mBinding.materialsWbItemView.isVisible = selected.contains(materialsTypeEntity)
        mBinding.hoursWbItemView.isVisible = selected.contains(hoursTypeEntity)
        refreshTotal()
    }

    /**
     * Materials items come first, then hours items. A null list from a child is skipped, and items
     * of hidden children are still returned.
     */
    override fun getWbItemsList(): List<MaintainItem> {
        val list = arrayListOf<MaintainItem>()
        mBinding.materialsWbItemView.getWbItemsList()?.let { list.addAll(it) }
        mBinding.hoursWbItemView.getWbItemsList()?.let { list.addAll(it) }
        return list
    }

    /**
     * Returns the value last set by refreshTotal or setTotalAmount.
     */
    override fun getTotalAmount(): String {
        return mTotalAmount
    }

    // 不处理滚动到底部回调
    fun setOnScrollToBottomCallback(block: () -> Unit) {
    }

    /**
     * Applied to the base first, then to both children.
     */
    override fun setDiscountRate(rate: String?) {
        super.setDiscountRate(rate)
        mBinding.materialsWbItemView.setDiscountRate(rate)
        mBinding.hoursWbItemView.setDiscountRate(rate)
    }

    override fun setFragmentManager(fragmentManager: FragmentManager) {
        super.setFragmentManager(fragmentManager)
        mBinding.materialsWbItemView.setFragmentManager(fragmentManager)
        mBinding.hoursWbItemView.setFragmentManager(fragmentManager)
    }

    /**
     * A null amount becomes "0.00". The next refreshTotal overwrites this value with the sum of
     * the children.
     */
    fun setTotalAmount(amount: String?) {
        mTotalAmount = amount ?: "0.00"
        refreshIfInitialized()
    }

    /**
     * Applied to the base first, then to both children, so every item row follows the same rule.
     */
    override fun setWbItemParamsRequired(required: Boolean) {
        super.setWbItemParamsRequired(required)
        mBinding.materialsWbItemView.setWbItemParamsRequired(required)
        mBinding.hoursWbItemView.setWbItemParamsRequired(required)
    }

    companion object {
        /**
         * These codes identify the two fee types in WbFeeTypeEntity.
         */
        const val TYPE_MATERIALS = 1
        const val TYPE_HOURS = 2
    }

}
