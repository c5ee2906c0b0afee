/*
 * Binds each VehiclePricingRulesBean to a row. The row shows a 1-based serial number, the vehicle
 * type label, a nested list of cell texts, five prices and a selection icon. The nested cells
 * follow the keys in columns, in that order. Each key's value comes from costConfigItemMap, either
 * joined raw or mapped through DictCache labels. The owner sets columns and selectedRule, and a
 * change needs a rebind to show.
 */
package com.zalterix.vehicle.ui.usecar.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.session2.DictCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.BrandModelNumberBean
import com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean

/**
 * 车辆计价规则Adapter
 *
 */
class VehiclePricingRulesAdapter :
    BaseQuickAdapter<VehiclePricingRulesBean, BaseViewHolder>(R.layout.item_vehicle_pricing_rules) {

    var brandModelNumbers: List<BrandModelNumberBean>? = null

    /**
     * The row whose id equals this rule's id gets the selected icon, and every other row gets the
     * normal one.
     */
    var selectedRule: VehiclePricingRulesBean? = null

    /**
     * Each recognised key adds exactly one cell, and unknown keys add none. For example,
     * ["vehicleNum","x","vehicleBrand"] gives two cells, and a repeated key gives a repeated cell.
     * A null or empty list skips the nested list, and rvTabItems is not touched.
     */
    var columns: List<String>? = null


    override fun convert(holder: BaseViewHolder, item: VehiclePricingRulesBean) {

        // Positions start at 0, so the first row shows "1".
        holder.setText(R.id.tvSerialNumber, (holder.absoluteAdapterPosition + 1).toString())

        val costConfigItemMap = item.costConfigItemMap
        // When costConfigItemMap is null, the lookup compares each dictionary value with null.
        val findVehicleType =
            DictCache.getVehicleType()?.firstOrNull { it.value == costConfigItemMap?.vehicleModel }

        val vehicleTypeLabel = findVehicleType?.labelZhCh ?: "-"
        holder.setText(R.id.tvCarType, vehicleTypeLabel)

        columns?.takeIf { it.isNotEmpty() }?.let {columns ->
            val textList = ArrayList<String>()
            columns.forEach { column ->
                if (column == "vehicleNum"){
                    // Raw values are joined with commas; for example, [3, 5] becomes "3,5". A null
                    // list gives "-", but an empty list gives an empty string.
                    val vehicleNum = costConfigItemMap?.vehicleNum
                    val vehicleNumStr = vehicleNum?.joinToString(",") ?: "-"
                    textList.add(vehicleNumStr)
                }
                if (column == "vehiclePlateColor"){
                    // Dictionary-coded columns map each code to its label and silently drop codes
                    // with no match. They show "-" only when no label is found. For example, codes
                    // [1, 9] with only 1 in the dictionary show just the label of 1.
                    val plateColorStrArr = ArrayList<String?>()
                    costConfigItemMap?.vehiclePlateColor?.forEach { plateColorNumber->
                        val plateColorType = DictCache.getVehiclePlateColor()?.firstOrNull { it.value == plateColorNumber }
                        if (plateColorType != null)
                            plateColorStrArr.add(plateColorType.labelZhCh)
                    }
                    textList.add(if (plateColorStrArr.isNotEmpty()) plateColorStrArr.joinToString(",") else "-")
                }
                if (column == "vehicleBrand"){
                    val vehicleBrand = costConfigItemMap?.vehicleBrand
                    val vehicleBrandStr= vehicleBrand?.joinToString(",") ?: "-"
                    textList.add(vehicleBrandStr)
                }
                if (column == "brandModel"){
                    val brandModel = costConfigItemMap?.brandModel
                    val brandModelStr= brandModel?.joinToString(",") ?: "-"
                    textList.add(brandModelStr)
                }
                if (column == "vehiclePowerType"){
                    // This follows the same mapping as plate colour, using the power-type
                    // dictionary.
                    val powerTypeStrArr = ArrayList<String?>()
                    costConfigItemMap?.vehiclePowerType?.forEach { powerTypeNumber->
                        val powerType = DictCache.getVehiclePowerType()?.firstOrNull { it.value == powerTypeNumber }
                        if (powerType != null)
                            powerTypeStrArr.add(powerType.labelZhCh)
                    }
                    textList.add(if (powerTypeStrArr.isNotEmpty()) powerTypeStrArr.joinToString(",") else "-")
                }
                if (column == "vehicleOutAirValue"){
                    // Exhaust values are shown raw, with the same null-versus-empty behaviour as
                    // vehicleNum.
                    val vehicleOutAirValueStr= costConfigItemMap?.vehicleOutAirValue?.joinToString(",") ?: "-"
                    textList.add(vehicleOutAirValueStr)
                }
                if (column == "vehicleColor"){
                    // Colour codes are mapped through the colour dictionary, and unmatched codes
                    // are dropped.
                    val vehicleColorStrArr = ArrayList<String?>()
                    costConfigItemMap?.vehicleColor?.forEach { colorNumber->
                        val colorType = DictCache.getVehicleColor()?.firstOrNull { it.value == colorNumber }
                        if (colorType != null)
                            vehicleColorStrArr.add(colorType.labelZhCh)
                    }
                    textList.add(if (vehicleColorStrArr.isNotEmpty()) vehicleColorStrArr.joinToString(",") else "-")
                }
                if (column == "vehicleProperty"){
                    // Property codes are mapped through DictCache.getVehicleProperties(), with the
                    // same fallback to "-".
                    val vehiclePropertyStrArr = ArrayList<String?>()
                    costConfigItemMap?.vehicleProperty?.forEach { propertyNumber->
                        val property = DictCache.getVehicleProperties()?.firstOrNull { it.value == propertyNumber }
                        if (property != null)
                            vehiclePropertyStrArr.add(property.labelZhCh)
                    }
                    textList.add(if (vehiclePropertyStrArr.isNotEmpty()) vehiclePropertyStrArr.joinToString(",") else "-")
                }
                if (column == "vehicleFuelType"){
                    // Fuel type uses the same mapping. It only writes the "-" fallback as an
                    // explicit if/else.
                    val fuelTypeStrArr = ArrayList<String?>()
                    costConfigItemMap?.vehicleFuelType?.forEach { fuelTypeNumber ->
                        val fuelType = DictCache.getVehicleFuelType()?.firstOrNull { it.value == fuelTypeNumber }
                        if (fuelType != null)
                            fuelTypeStrArr.add(fuelType.labelZhCh)
                    }
                    if (fuelTypeStrArr.isNotEmpty()) {
                        textList.add(fuelTypeStrArr.joinToString(","))
                    }else{
                        textList.add("-")
                    }
                }
            }
            // A new PricingRulesTabHeaderAdapter holding this row's texts is attached on each
            // bind. The layout manager of rvTabItems is not set here.
            val rvTabItems = holder.getView<RecyclerView>(R.id.rvTabItems)
            rvTabItems.adapter = PricingRulesTabHeaderAdapter(textList)
        }

        // Price strings are shown as they are, with "-" when null.
        holder.setText(R.id.tvHalfDayPrice, item.halfDayPrice?:"-")
        holder.setText(R.id.tvAllDayPrice, item.allDayPrice?:"-")
        holder.setText(R.id.tvMileagePrice, item.mileagePrice?:"-")
        holder.setText(R.id.tvOvertimePrice, item.overtimePrice?:"-")
        holder.setText(R.id.tvOverMilePrice, item.overMileagePrice?:"-")

        //更新选中状态
        val ivSelect = holder.getView<AppCompatImageView>(R.id.ivSelect)
        // selectedRule is compared by id rather than by object identity, so a different instance
        // with the same id still counts as selected.
        if (selectedRule?.id == item.id){
            ivSelect.setImageResource(R.mipmap.ic_selection_select)
        }else{
            ivSelect.setImageResource(R.mipmap.ic_selection_normal)
        }

    }


}
