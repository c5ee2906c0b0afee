/*
 * Works out the paid amount on a refueling order form from the fuel amount and the chosen discount
 * mode, and writes the results back into the form's fields. It also turns order type codes into
 * asset templates and display names, and builds the list of order tabs, each shown only if its
 * permission is granted. The tab ids 0 to 3 that getOrderTabs produces are the same codes
 * hasDetailPermission takes. All methods are stateless and only read the form or the permission
 * and resource utilities.
 */
package oil.order

import app.vehicle.utils.AssetLoader
import app.vehicle.utils.PermissionChecker
import app.vehicle.utils.ResourceUtils
import com.zalterix.dynamic.form.YxtDynamicFormView
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.CommTabStatusBean
import com.zalterix.vehicle.model.bean.KeyCode
import java.math.BigDecimal

/**
 * 加油订单 辅助类
 */
object RefuelingOrderHelper {

    /**
     * 根据加油金额和优惠方式计算实付金额
     * @param view YxtDynamicFormView 动态表单视图
     */
    fun applyDiscount(view: YxtDynamicFormView?) {
        if (view == null) {
            return
        }
        val payAmountSettingItem = view.findFormSetting("payAmount")//实付金额
        val oilAmountSettingItem = view.findFormSetting("oilAmount")//加油金额
        val oilAmountStr = oilAmountSettingItem?.showText
        //加油金额
        val oilAmount = oilAmountStr?.toDoubleOrNull() ?: 0.0
        // A zero fuel amount ends the calculation with "0.00" before the discount mode is even
        // read.
        if (oilAmount == 0.0) {
            payAmountSettingItem?.setShowTextAndRefresh("0.00")
            return
        }
        //优惠方式Setting
        val discountModeSettingItem = view.findFormSetting("discountMode")
        //优惠方式
        val discountMode = discountModeSettingItem?.saveValue//优惠方式
        // A saveValue that is null or not a KeyCode drops to the final else branch, which pays the
        // full fuel amount.
        val discountKeyCode = discountMode as? KeyCode
        if (discountKeyCode != null) {
            when (discountKeyCode.value) {
                "2" -> {
                    // Mode "2" takes a fixed amount off the fuel amount.
                    val discountAmountSettingItem =
                        view.findFormSetting("discountAmountJM")//优惠金额
                    val discountAmount = discountAmountSettingItem?.showText?.toDoubleOrNull() ?: 0.0
                    val payAmount = if (discountAmount > oilAmount) {
                        // The discount is capped at the fuel amount and the field is rewritten.
                        // For example, fuel 100 and discount 120 writes "100.0" back and pays
                        // "0.00".
                        discountAmountSettingItem?.setShowTextAndRefresh(oilAmount.toString())
                        "0.00"
                    } else {
                        // Building BigDecimal from the string keeps the decimal value as typed.
                        // For example, 100 minus 30 gives "70.00".
                        BigDecimal(oilAmount.toString())
                            .subtract(BigDecimal(discountAmount.toString()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                    }
                    payAmountSettingItem?.setShowTextAndRefresh(payAmount)
                }

                "3" -> {
                    // In mode "3" the field holds a percentage rate that is deducted from the fuel
                    // amount.
                    val discountAmountSettingItem =
                        view.findFormSetting("discountAmountYH")//优惠金额
                    //支付折扣扣率
                    val payDiscount =
                        discountAmountSettingItem?.showText?.toDoubleOrNull()
                            ?: 0.0
                    //实付金额
                    if (payDiscount == 0.0) {
                        // With no rate, the full amount is shown through Double.toString, so 100
                        // appears as "100.0" rather than two decimals.
                        payAmountSettingItem?.setShowTextAndRefresh(oilAmount.toString())
                    } else {
                        // The paid share in percent. For example, a rate of 5 gives 95.0.
                        val disCount =
                            BigDecimal(100).subtract(BigDecimal(payDiscount.toString()))
                                .setScale(5, BigDecimal.ROUND_HALF_UP).toDouble()
                        // A rate of 100 or more leaves a zero or negative share, so the amount
                        // paid becomes "0".
                        if (disCount > 0.0) {
                            val result =
                                BigDecimal(disCount.toString())
                                    .divide(
                                        BigDecimal(100),
                                        5,
                                        BigDecimal.ROUND_HALF_UP
                                    )
                            // 95.0 / 100 gives 0.95000, and 100 × 0.95000 rounds to "95.00".
                            val payAmount = BigDecimal(oilAmount.toString())
                                .multiply(result).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                            payAmountSettingItem?.setShowTextAndRefresh(payAmount)
                        } else {
                            payAmountSettingItem?.setShowTextAndRefresh("0")
                        }
                    }

                }

                "4" -> {
                    // In mode "4" the field holds the percentage actually paid. For example, 88
                    // gives 0.88000, so fuel 100 pays "88.00". A zero there means full price.
                    val discountAmountSettingItem =
                        view.findFormSetting("discountAmountZK")//优惠金额
                    val discountAmount = discountAmountSettingItem?.showText?.toDoubleOrNull()
                        ?: 0.0
                    //实付金额
                    if (discountAmount == 0.0) {
                        payAmountSettingItem?.setShowTextAndRefresh(oilAmount.toString())
                    } else {
                        val result =
                            BigDecimal(discountAmount.toString()).divide(BigDecimal(100), 5, BigDecimal.ROUND_HALF_UP)
                        val payAmount = BigDecimal(oilAmount.toString())
                            .multiply(result).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                        payAmountSettingItem?.setShowTextAndRefresh(payAmount)
                    }

                }

                else -> {
                    // Any other mode code applies no discount.
                    payAmountSettingItem?.setShowTextAndRefresh(oilAmount.toString())
                }
            }
        } else {
            payAmountSettingItem?.setShowTextAndRefresh(oilAmount.toString())
        }
    }


    /** 根据订单类型读取系统模板json */
    fun getRefuelingJsonPath(orderType: Int?): String? {
        // Type 1 reads the apply template and type 2 the registration template. Any other code, or
        // null, returns null without touching assets.
        return when (orderType) {
            1 -> AssetLoader.readAssetJsonData(ResourceUtils.getContext(), "json/refueling_apply.json")
            2 -> AssetLoader.readAssetJsonData(ResourceUtils.getContext(), "json/refueling_registration.json")
            else -> null
        }
    }

    /**
     * Unknown type codes give an empty string rather than null.
     */
    fun getOrderTypeName(orderType: Int): String {
        return when (orderType) {
            1 -> ResourceUtils.getString(R.string.refueling_apply)
            2 -> ResourceUtils.getString(R.string.refueling_registration)
            else -> ""
        }
    }

    /**
     * Tabs are added in the fixed order 0 to 3, each only when its permission is held, so the list
     * may be empty.
     */
    fun getOrderTabs(): List<CommTabStatusBean> {
        val tabs = mutableListOf<CommTabStatusBean>()
        if (PermissionChecker.hasPermission("app_official_vehicle_service_oil_all")) {
            tabs.add(CommTabStatusBean(0, ResourceUtils.getString(R.string.all)))
        }
        if (PermissionChecker.hasPermission("app_official_vehicle_service_oil_onhand")) {
            tabs.add(CommTabStatusBean(1, ResourceUtils.getString(R.string.string_pending)))
        }
        if (PermissionChecker.hasPermission("app_official_vehicle_service_oil_processed")) {
            tabs.add(CommTabStatusBean(2, ResourceUtils.getString(R.string.string_processed)))
        }
        if (PermissionChecker.hasPermission("app_official_vehicle_service_oil_mine")) {
            tabs.add(CommTabStatusBean(3, ResourceUtils.getString(R.string.mine)))
        }
        return tabs
    }

    /**
     * 根据订单Tab状态判断是否有详情权限
     */
    fun hasDetailPermission(orderTabStatus: Int?): Boolean {
        // Maps a tab id from getOrderTabs to a permission key. A null or unknown id is denied.
        return when (orderTabStatus) {
            0 -> {
                PermissionChecker.hasPermission("app_official_vehicle_service_oil_all:detail")
            }

            1 -> {
                PermissionChecker.hasPermission("app_official_vehicle_service_oil_onhand:detail")
            }

            2 -> {
                PermissionChecker.hasPermission("app_official_vehicle_service_oil_all")
            }

            3 -> {
                PermissionChecker.hasPermission("app_official_vehicle_service_oil_mine:detail")
            }

            else -> {
                false
            }
        }
    }
}
