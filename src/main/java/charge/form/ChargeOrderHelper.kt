/*
 * Recomputes a charging order's paid amount from a dynamic form, and decides which order tabs and
 * detail views the user's permissions allow. updatePayAmount reads the total, the discount mode
 * and the matching discount field from form settings. It derives the payable figure with
 * BigDecimal and writes it into the payAmount setting, so it reflects only values already in the
 * form when it runs. getTabStatusList and isDetailAllowed share tab ids 0 and 3, so each tab the
 * first builds has a matching detail check in the second.
 */
package charge.form

import app.vehicle.utils.AssetLoader
import app.vehicle.utils.PermissionChecker
import app.vehicle.utils.ResourceUtils
import com.zalterix.dynamic.form.YxtDynamicFormView
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.CommTabStatusBean
import com.zalterix.vehicle.model.bean.KeyCode
import java.math.BigDecimal
import java.math.RoundingMode

object ChargeOrderHelper {

    /**
     * 计算充电站实际付款
     */
    fun updatePayAmount(dynamicFormView: YxtDynamicFormView?) {
        // A null form view leaves everything unchanged.
        dynamicFormView ?: return
        // 实际付款
        val payAmount = dynamicFormView.findFormSetting("payAmount")
        // 总金额
        val chargeAmount = dynamicFormView.findFormSetting("chargeAmount")
        // A missing or non-numeric total counts as 0.0, and a zero total sets the paid amount to
        // "0.00" without reading any discount.
        val amount: Double = chargeAmount?.showText?.toDoubleOrNull() ?: 0.0
        if (amount == 0.0) payAmount?.setShowTextAndRefresh("0.00") else {
            // 优惠方式
            val discountMode = dynamicFormView.findFormSetting("discountMode")
            val mode = discountMode?.saveValue
            // The mode is used only when its saved value is a KeyCode; any other value or unknown
            // code falls to the last branch, which shows the total as Double.toString prints it,
            // e.g. "80.0".
            when ((mode as? KeyCode)?.value) {
                "2" -> {
                    // 减免优惠
                    val discountAmountJM = dynamicFormView.findFormSetting("discountAmountJM")
                    val discountAmount = discountAmountJM?.showText?.toDoubleOrNull() ?: 0.0
                    // A reduction larger than the total is capped: the reduction field is
                    // rewritten to the total and nothing is left to pay.
                    val result = if (discountAmount > amount) {
                        discountAmountJM?.setShowTextAndRefresh(amount.toString())
                        "0.00"
                    } else {
                        // Building from Double.toString keeps the typed decimal; e.g. 50.0 minus
                        // 12.345 gives 37.655, rounded half up to 37.66.
                        val discountBigDecima = BigDecimal(discountAmount.toString())
                        val amountTemp = BigDecimal(amount.toString())
                        amountTemp.subtract(discountBigDecima)
                            .setScale(2, RoundingMode.HALF_UP)
                            .toString()
                    }
                    payAmount?.setShowTextAndRefresh(result)
                }
                "3" -> {
                    // 折扣优惠
                    val discountAmountZK = dynamicFormView.findFormSetting("discountAmountZK")
                    val discountAmount = discountAmountZK?.showText?.toDoubleOrNull() ?: 0.0
                    // The value is the percentage of the total to pay: 85 on a total of 80 gives
                    // 0.85000, then 68.00; zero or unparsed shows the full total.
                    if (discountAmount == 0.0) payAmount?.setShowTextAndRefresh(amount.toString()) else {
                        val discountBigDecima =
                            BigDecimal(discountAmount.toString()).divide(
                                BigDecimal(100),
                                5,
                                RoundingMode.HALF_UP
                            )
                        val amountTemp = BigDecimal(amount.toString())
                        payAmount?.setShowTextAndRefresh(
                            amountTemp
                                .multiply(discountBigDecima)
                                .setScale(2, RoundingMode.HALF_UP)
                                .toString()
                        )
                    }
                }
                "4" -> {
                    // 优惠减价
                    val discountAmountYH = dynamicFormView.findFormSetting("discountAmountYH")
                    val discountAmount = discountAmountYH?.showText?.toDoubleOrNull() ?: 0.0
                    if (discountAmount == 0.0) payAmount?.setShowTextAndRefresh(amount.toString()) else {
                        // Here the value is the percentage taken off: 15 becomes 85, so a total of
                        // 80 yields 68.00.
                        val discountTemp = BigDecimal(100).subtract(
                            BigDecimal(discountAmount.toString())
                        ).setScale(5, RoundingMode.HALF_UP).toDouble()
                        // A reduction of 100 or more leaves no positive rate, and the paid amount
                        // is shown as "0" rather than "0.00".
                        if (discountTemp > 0) {
                            val discountBigDecima =
                                BigDecimal(discountTemp.toString()).divide(
                                    BigDecimal(100),
                                    5,
                                    RoundingMode.HALF_UP
                                )
                            val amountTemp = BigDecimal(amount.toString())
                            payAmount?.setShowTextAndRefresh(
                                amountTemp
                                    .multiply(discountBigDecima)
                                    .setScale(2, RoundingMode.HALF_UP)
                                    .toString()
                            )
                        } else {
                            payAmount?.setShowTextAndRefresh("0")
                        }
                    }
                }
                else -> {
                    // 无优惠
                    payAmount?.setShowTextAndRefresh(amount.toString())
                }
            }
        }
    }


    /**
     * Tabs come in fixed order, id 0 for the charge_all permission, then id 3 for charge_mine;
     * with neither permission the list is empty.
     */
    fun getTabStatusList(): MutableList<CommTabStatusBean> {
        val statusList = mutableListOf<CommTabStatusBean>()
        if (PermissionChecker.hasPermission("app_official_vehicle_service_charge_all")) {
            statusList.add(CommTabStatusBean(0, ResourceUtils.getString(R.string.all)))
        }
        if (PermissionChecker.hasPermission("app_official_vehicle_service_charge_mine")) {
            statusList.add(CommTabStatusBean(3, ResourceUtils.getString(R.string.mine)))
        }
        return statusList
    }

    /**
     * Null and any id outside 0 to 3 are refused; ids 1 and 2 are checked against oil service
     * keys, ids 0 and 3 against charge keys.
     */
    fun isDetailAllowed(orderTabStatus: Int?): Boolean {
        return when (orderTabStatus) {
            1 -> {
                PermissionChecker.hasPermission("app_official_vehicle_service_oil_onhand:detail")
            }
            2 -> {
                PermissionChecker.hasPermission("app_official_vehicle_service_oil_all")
            }
            3 -> {
                PermissionChecker.hasPermission("app_official_vehicle_service_charge_mine:detail")
            }
            0 -> {
                PermissionChecker.hasPermission("app_official_vehicle_service_charge_all:detail")
            }
            else -> false
        }
    }

    /**
     * 加载充电登记json
     */
    fun loadChargingRegistrationJson(): String? {
        // The nullable result is whatever AssetLoader returns for the bundled file, read through
        // the application context.
        return AssetLoader.readAssetJsonData(ResourceUtils.getAppContext(), "json/charging_registration.json")
    }
}
