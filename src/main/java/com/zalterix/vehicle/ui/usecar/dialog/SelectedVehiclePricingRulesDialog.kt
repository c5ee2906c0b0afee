/*
 * Bottom-sheet dialog that lets the user pick one vehicle pricing rule from a table with dynamic
 * columns. Callers hand in data through setUnitPricingRules, setBrandModels, setSelectedRules and
 * setOnRulesSelected. The setters store each value in a field so that setupViews can apply it when
 * the adapters are created, and they also push the value into adapters that already exist.
 * buildTableHeaders turns the field list into header titles and column keys. A row click moves the
 * selection, and the OK button passes the selected rule to the callback before dismissing.
 */
package com.zalterix.vehicle.ui.usecar.dialog

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.dialog.BaseBottomDialog
import com.zalterix.vehicle.databinding.DialogSelectedVehiclePricingRulesBinding
import com.zalterix.vehicle.model.bean.BrandModelNumberBean
import com.zalterix.vehicle.model.bean.caonfig.UnitPricingRulesBean
import com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean
import com.zalterix.vehicle.ui.usecar.adapter.PricingRulesTabHeaderAdapter
import com.zalterix.vehicle.ui.usecar.adapter.VehiclePricingRulesAdapter
import app.util.ToastUtil
import app.vehicle.utils.ResourceUtils

/**
 * 选择车辆计费规则
 */
class SelectedVehiclePricingRulesDialog : BaseBottomDialog<DialogSelectedVehiclePricingRulesBinding>() {
    /**
     * Holds the current choice; it is set by setSelectedRules or a row click and read by
     * onConfirmClick.
     */
    private var selectedRules: VehiclePricingRulesBean? = null
    private var unitPricingRules : UnitPricingRulesBean? = null
    //车品牌车系
    private var brandModels : List<BrandModelNumberBean>? = null

    private var vehicleAdapter : VehiclePricingRulesAdapter? = null
    private var tabHeaderAdapter : PricingRulesTabHeaderAdapter? = null
    /**
     * This same list object is handed to the vehicle adapter as its columns, and buildTableHeaders
     * clears and refills it in place.
     */
    private val showFieldKeys = ArrayList<String>() //表头字段

    override fun getLayoutId() = R.layout.dialog_selected_vehicle_pricing_rules

    override fun getMaxHeight(): Int{
        // Caps the sheet at 60% of the screen height; for example, 2000 px gives 1200 px.
        return (ResourceUtils.getScreenHeight() * 0.6).toInt()
    }

    override fun bindViews(rootView: View) {
        //取消
        mBinding.btnCancel.setOnClickListener { v -> onCancelClick(v) }
        //确定
        mBinding.btnOk.setOnClickListener { v -> onConfirmClick(v) }
    }

    override fun setupViews(rootView: View) {
        // The vehicle list is set up first and receives showFieldKeys before setupTabHeader fills
        // it; the two share only the list object.
        setupVehicleList()
        setupTabHeader()
    }

    private var onRulesSelected: ((VehiclePricingRulesBean) -> Unit)? = null

    /**
     * 初始化租金适用车辆列表
     *
     */
    private fun setupVehicleList() {
        vehicleAdapter = VehiclePricingRulesAdapter()
        mBinding.rvList.adapter = vehicleAdapter
        vehicleAdapter?.selectedRule = selectedRules
        vehicleAdapter?.columns = showFieldKeys
        vehicleAdapter?.brandModelNumbers = brandModels
        // Passes null when no pricing rules have been set or the bean has no list.
        vehicleAdapter?.setList(unitPricingRules?.pricingRulesList)
        vehicleAdapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    /**
     * 初始化表头动态字段
     *
     */
    private fun setupTabHeader() {
        tabHeaderAdapter = PricingRulesTabHeaderAdapter()
        mBinding.rvTabItems.adapter = tabHeaderAdapter
        buildTableHeaders()
    }

    /**
     * 构建表头
     *
     */
    private fun buildTableHeaders() {
        // Titles and keys need not line up one to one, because any non-empty key is added to
        // showFieldKeys but only nine known keys add a title. For example, the keys [vehicleNum,
        // foo] yield one title and two column keys.
        val headerTitles = arrayListOf<String>()
        // Clearing first keeps a rebuild from setUnitPricingRules from appending duplicate keys.
        showFieldKeys.clear()
        unitPricingRules?.showFiledList?.forEach { filed ->
            Log.d("okHttp", "表头： ${filed.filedKey}")

            if (filed.filedKey == "vehicleNum") {
                headerTitles.add(getString(R.string.car_num))
            }

            if (filed.filedKey == "vehiclePlateColor") {
                headerTitles.add(getString(R.string.string_vehicle_plate_color))
            }

            if (filed.filedKey == "vehicleBrand") {
                headerTitles.add(getString(R.string.string_brand))
            }
            if (filed.filedKey == "brandModel") {
                headerTitles.add(getString(R.string.string__brand_model_number))
            }
            if (filed.filedKey == "vehiclePowerType") {
                headerTitles.add(getString(R.string.string_power_type))
            }

            if (filed.filedKey == "vehicleOutAirValue") {
                headerTitles.add(getString(R.string.string_displacement))
            }

            if (filed.filedKey == "vehicleColor") {
                headerTitles.add(getString(R.string.string_vehicle_color))
            }
            if (filed.filedKey == "vehicleProperty") {
                headerTitles.add(getString(R.string.string_car_nature))
            }

            if (filed.filedKey == "vehicleFuelType") {
                headerTitles.add(getString(R.string.fuel_type))
            }

            // Null or empty keys are dropped from the columns even though they were iterated.
            if (!filed.filedKey.isNullOrEmpty()) {
                showFieldKeys.add(filed.filedKey)
            }
        }

        headerTitles.forEach { header ->
            Log.d("okHttp", "表头  需要添加的： $header")
        }

        tabHeaderAdapter?.setList(headerTitles)
    }

    /**
     * 表格item点击
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Returns early when there is no item at the position or the item is not a
        // VehiclePricingRulesBean.
        val vehiclePricingRules = vehicleAdapter?.getItem(position) as? VehiclePricingRulesBean ?: return
        // 更新选中项并刷新UI
        selectedRules = vehiclePricingRules
        vehicleAdapter?.selectedRule = vehiclePricingRules
        // A full refresh is used so that both the newly selected row and the previously selected
        // row redraw.
        vehicleAdapter?.notifyDataSetChanged()
    }


    /**
     * 取消点击事件
     *
     * @param view 点击的View
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * 确定点击事件
     *
     * @param view 点击的View
     */
    private fun onConfirmClick(view: View) {
        // OK is refused with a toast until a rule has been chosen, and the dialog stays open.
        if (selectedRules == null) {
            ToastUtil.showShortToast(getString(R.string.please_selected_vehicle_pricing_rules))
            return
        }
        // When no callback was registered, the selection is dropped and the dialog still
        // dismisses.
        onRulesSelected?.invoke(selectedRules!!)
        dismiss()
    }

    fun setOnRulesSelected(block: (VehiclePricingRulesBean) -> Unit) {
        onRulesSelected = block
    }

    /**
     * 设置选中的规则
     *
     * @param rules 要选中的规则对象
     */
    fun setSelectedRules(rules: VehiclePricingRulesBean?) {
        // It may be called before the views exist; the vehicle adapter is then null, and the
        // stored value is applied in setupVehicleList.
        selectedRules = rules
        vehicleAdapter?.selectedRule = selectedRules
        vehicleAdapter?.notifyDataSetChanged()
    }
    /**
     * 设置车品牌车系
     *
     */
    fun setBrandModels(brandModels: List<BrandModelNumberBean>?) {
        // Stored so that a later setupVehicleList can pick it up if the adapter does not exist
        // yet.
        this.brandModels = brandModels
        vehicleAdapter?.brandModelNumbers = brandModels
        vehicleAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns this so the call can be chained after construction. The headers are rebuilt only
     * once tabHeaderAdapter exists, because before that setupTabHeader builds them.
     */
    fun setUnitPricingRules(info : UnitPricingRulesBean?) : SelectedVehiclePricingRulesDialog{
        unitPricingRules = info
        if (tabHeaderAdapter != null){ //数据变化，更新表头
            buildTableHeaders()
        }
        vehicleAdapter?.columns = showFieldKeys
        vehicleAdapter?.setList(info?.pricingRulesList)
        return this
    }

}
