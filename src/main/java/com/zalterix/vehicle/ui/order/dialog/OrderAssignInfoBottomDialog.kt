/*
 * Bottom-sheet form for assigning an order: the user picks cars with bound drivers, or picks a
 * department, or types a plate, driver name and phone. The choice is packed into a JSONObject and
 * handed to the caller's callback. AssignParams is the shared holder: the caller loads order
 * details and a viewable listener into it, init binds the dialog's view to it, and show() pushes
 * the order into the view. On confirm, assignType 0 or 1 goes through submitDispatch and type 2
 * through the checks in validateAndSubmit; both branch on the view's dispatch type (0 cars, 1
 * department, anything else manual entry). Car dispatch first checks passenger counts, and only
 * that path dismisses the sheet before calling back.
 */
package com.zalterix.vehicle.ui.order.dialog

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.Car
import com.zalterix.vehicle.model.bean.DriverData
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.model.bean.MotorcadeDataBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.ui.order.customview.OrderAssignInfoView
import com.zalterix.vehicle.view.HintDialog
import app.session2.DialogHelper
import app.session2.DictCache
import app.ui.ext.showToast
import app.util.Logger
import org.json.JSONArray
import org.json.JSONObject
import app.util.CheckUtil

/**
 * call receives a result code plus the built params. Code 1 comes from car and manual dispatch of
 * assignType 2 and code 0 from its department dispatch; submitDispatch passes its own argument for
 * non-car dispatch. Nothing is sent for a null assignType or one outside 0 to 2.
 */
class OrderAssignInfoBottomDialog(
    private val mContext: Activity,
    private val assignType: Int?,
    private val parameter: AssignParams?,
    private val isUnblocked: Boolean = false,
    private val dispatchOpinion: String? = null,
    private val call: ((code: Int?, params: JSONObject?) -> Unit)?
) : BottomSheetDialog(mContext, R.style.BottomDialog), View.OnClickListener {
    /**
     * The unblocked flag reaches the view before anything is bound, and the same flag makes a
     * vehicle type mandatory for manual entry.
     */
    private val assignInfoView: OrderAssignInfoView = OrderAssignInfoView(mContext).apply {
        setIsUnblocked(isUnblocked)
    }

    // 当前选中的车辆类型
    private var selectedCarType: KeyCode? = null

    /**
     * The view must be bound to parameter here, before any AssignParams forwarding call
     * (setDrivers, setMotorcade, applySelectedCars) can reach it; until then those calls do
     * nothing.
     */
    init {
        parameter?.bindView(assignInfoView)
        setContentView(assignInfoView)
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        val behavior: BottomSheetBehavior<*> = behavior
        // A peek height equal to the full screen height makes the sheet open at its full content
        // height rather than half collapsed.
        behavior.peekHeight = displayMetrics.heightPixels
        assignInfoView.setOnClickConfirmListener(this)
        assignInfoView.setOnClickCloseListener(this)
        assignInfoView.setOnUseCarTypeListener { showCarType() }
    }

    /**
     * Order details reach the view here rather than at construction, so the caller can set them on
     * AssignParams after creating the dialog; refresh does nothing unless both the order and the
     * viewable listener are set.
     */
    override fun show() {
        parameter?.refresh()
        super.show()
    }

    /**
     * Confirm and close come from the listeners set in init; the car-type value view opens the
     * same picker as the view's own car-type listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnOrderConfirm -> validateAndSubmit()
            R.id.ivTitleImage -> dismiss()
            com.zalterix.vehicle.hainan.R.id.tvCarTypeValue -> showCarType()
        }
    }

    /**
     * Opens a picker over the cached unblocked vehicle types; if that cache is null the tap is
     * ignored with no message. The list is copied so the adapter never mutates the cached one.
     */
    private fun showCarType() {
        val list = DictCache.unimpededVehicleType ?: return
        val data = list.toMutableList()
        val adapter = object : BaseQuickAdapter<KeyCode, BaseViewHolder>(
            R.layout.item_selected_text_layout,
            data
        ) {
            override fun convert(holder: BaseViewHolder, item: KeyCode) {
                holder.setText(R.id.text, item.labelZhCh)
                val tv = holder.getView<TextView>(R.id.text)
                // Highlights the row whose value matches the current choice; with no choice yet,
                // no row's selection state is touched.
                selectedCarType?.let { selected ->
                    tv.isSelected = selected.value == item.value
                }
            }
        }
        val carTypeSheet = DialogHelper.showAdapterBottomSheet(mContext, "车辆类型", adapter)
        // Choosing a row stores the KeyCode for the payload's vehicleModel and shows its label in
        // the form; the sheet is created first so this listener can close it.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            selectedCarType = item
            assignInfoView.findViewById<AppCompatTextView>(R.id.tvCarTypeValue).text = item.labelZhCh
            carTypeSheet.dismiss()
        }
        carTypeSheet.show()
    }

    /**
     * assignType 0 and 1 hand off entirely to submitDispatch, which does its own checks. For 2 the
     * checks below run only when orderStatusShow is "30"; any other status, including a null
     * order, goes straight to building params. Any other assignType returns silently.
     */
    private fun validateAndSubmit() {
        when (assignType) {
            0 -> {
                submitDispatch(0)
                return
            }
            1 -> {
                submitDispatch(1)
                return
            }
            2 -> {
                val orderDetails = parameter?.getOrderDetails()
                val orderStatusShow = orderDetails?.orderStatusShow

                if (orderStatusShow == "30") {
                    when (assignInfoView.getDispatchType()) {
                        0 -> {
                            // 选择车辆和司机
                            if (assignInfoView.mCarDatas.isEmpty()) {
                                mContext.showToast("请选择车辆")
                                return
                            }

                            // 检查每辆车是否至少绑定一个司机
                            for (car in assignInfoView.mCarDatas) {
                                // A null car counts as having no drivers, so a single null entry
                                // blocks submission.
                                if (car?.bindDrivers.isNullOrEmpty()) {
                                    mContext.showToast("请选择司机")
                                    return
                                }
                            }
                        }
                        1 -> {
                            // 选择部门
                            if (assignInfoView.getMotorcadeDataBean() == null) {
                                mContext.showToast("请选择部门")
                                return
                            }
                        }
                        else -> {
                            // Manual entry is checked in this order: plate, vehicle type
                            // (unblocked only), name, phone presence, phone format. The first
                            // failure shows its toast and stops.
                            val etCarNumber = assignInfoView.findViewById<EditText>(R.id.etCarNumber)
                            val etDriver = assignInfoView.findViewById<EditText>(R.id.etDriver)
                            val etPhoneNumber = assignInfoView.findViewById<EditText>(R.id.etPhoneNumber)
                            if (etCarNumber.text.toString().isEmpty()) {
                                mContext.showToast("请输入车牌号")
                                return
                            }
                            // 无阻模式下必须选择车辆类型
                            if (isUnblocked && selectedCarType == null) {
                                mContext.showToast("请选择车辆类型")
                                return
                            }
                            if (etDriver.text.toString().isEmpty()) {
                                mContext.showToast("请输入驾驶员姓名")
                                return
                            } else if (etPhoneNumber.text.toString().isEmpty()) {
                                mContext.showToast("请输入驾驶员手机号码")
                                return
                            } else if (!CheckUtil.isValidPhoneNumber(etPhoneNumber.text.toString())) {
                                mContext.showToast("手机号格式不正确")
                                return
                            }
                        }
                    }
                }
            }
            else -> return
        }

        // Here dispatchType is put as a String, e.g. "2", whereas submitDispatch puts it as an
        // Int.
        val params = JSONObject()
        params.put("dispatchType", assignInfoView.getDispatchType().toString())
        // A constructor opinion is only added when non-empty, so a null or "" opinion leaves the
        // key absent.
        if(!dispatchOpinion.isNullOrEmpty()){
            params.put("dispatchOpinion", dispatchOpinion)
        }
        // For orders not in status "30" nothing above checked the inputs, so empty text fields are
        // sent as empty strings.
        when (assignInfoView.getDispatchType()) {
            0 -> {
                putTaskParams(assignType,params)
            }
            1 -> {
                val bean = assignInfoView.getMotorcadeDataBean()
                bean?.let {
                    params.put("assignAreaCode", it.areaCode)
                    params.put("assignEnterpriseCode", it.enterpriseCode)
                    params.put("assignDeptCode", it.deptCode)
                    // reassignTarget carries the department's name, while the three codes identify
                    // it.
                    params.put("reassignTarget", it.deptName)
                }
            }
            else -> {
                val etCarNumber = assignInfoView.findViewById<EditText>(R.id.etCarNumber)
                val etDriver = assignInfoView.findViewById<EditText>(R.id.etDriver)
                val etPhoneNumber = assignInfoView.findViewById<EditText>(R.id.etPhoneNumber)
                val vehicleNum = etCarNumber.text.toString()
                val driverName = etDriver.text.toString()
                val driverMobile = etPhoneNumber.text.toString()

                // Manual entry sends one task with one driver; vehicleModel is set only when a
                // type was picked, so outside unblocked mode it may be absent.
                val taskParamList = JSONArray()
                val taskParam = JSONObject().apply {
                    put("taskDriverList", JSONArray().apply {
                        put(JSONObject().apply {
                            put("driverName", driverName)
                            put("driverMobile", driverMobile)
                        })
                    })
                    put("vehicleNum", vehicleNum)
                    // 车辆类型
                    selectedCarType?.let { put("vehicleModel", it.value) }
                }
                taskParamList.put(taskParam)
                params.put("taskParamList", taskParamList)
            }
        }

        // Only car dispatch dismisses the sheet, and only after the passenger check passes; the
        // department and manual branches leave it open when the callback runs.
        if (assignInfoView.getDispatchType() == 0) {
            // 乘车人数确认
            confirmPassengerCount {
                dismiss()
                call?.invoke(1, params)
            }
        } else if (assignInfoView.getDispatchType() == 1) {
            // The flow task is the first flow entry whose activityInstanceState is 0; with no such
            // entry flowTaskId is null and the key is left out.
            val flowTaskId = parameter?.getOrderDetails()?.flowList?.firstOrNull { it.activityInstanceState == 0 }?.taskId
            call?.let {
                // These puts overwrite earlier keys: dispatchType becomes the Int 1 instead of
                // "1", and dispatchOpinion becomes AssignParams' opinion or "", replacing any
                // constructor opinion put above.
                params.put("dispatchType", assignInfoView.getDispatchType())
                params.put("needAudit", 2)
                params.put("flowTaskId", flowTaskId)
                params.put("dispatchOpinion", parameter?.getDispatchOpinion() ?: "")
                // Department dispatch reports code 0 to the caller, unlike the code 1 of the other
                // two branches; nothing happens if call is null.
                it.invoke(0, params)
            }
        } else {
            call?.invoke(1, params)
        }
    }


    /**
     * Adds a taskParamList with one object per selected car. On Android, JSONObject.put with a
     * null value removes the key, so any null car field is simply left out of that car's object.
     */
    private fun putTaskParams(assignType: Int?,params:JSONObject){
        val taskParamList = JSONArray()
        assignInfoView.mCarDatas.forEach { carData ->
            val taskParam = JSONObject().apply {
                put("vehicleCode", carData?.vehicleCode)
                put("vehicleNum", carData?.vehicleNum)
                try {
                    // vehiclePicPath is read as a JSON object string with a "front" key. A null
                    // path becomes the text "null", which fails to parse; any parse or missing-key
                    // error is swallowed, so vehicleFrontPic is just omitted.
                    val picJson = JSONObject(carData?.vehiclePicPath.toString())
                    put("vehicleFrontPic", picJson.getString("front"))
                } catch (_: Exception) {}
                put("vehiclePlateColor", carData?.vehiclePlateColor)
                put("vehicleModel", carData?.vehicleModel)

                // taskDriverList appears only for cars with at least one bound driver; each driver
                // becomes an object of id, name, mobile and employee code.
                if (!carData?.bindDrivers.isNullOrEmpty()) {
                    val driverList = JSONArray().apply {
                        carData?.bindDrivers?.forEach { driver ->
                            put(JSONObject().apply {
                                put("driverUserId", driver?.userId)
                                put("driverName", driver?.name)
                                put("driverMobile", driver?.mobile)
                                put("driverEmployeeCode", driver?.employeeCode)
                            })
                        }
                    }
                    put("taskDriverList", driverList)
                }

                put("passengerNum", carData?.numberPassengers)
                put("vehicleId", carData?.id)
                put("vehicleEnterpriseCode", carData?.enterpriseCode)
                put("vehicleEnterpriseName", carData?.enterpriseName)
                put("vehicleOilCost", carData?.vehicleOilCost)

                val shareOrderNoList:List<String>? = carData?.spellingOrderNoList
                // Share order numbers go as one comma-joined string, e.g. ["A1","B2"] becomes
                // "A1,B2". An empty list gives "" and a null list drops the key.
                put("shareOrderNo", shareOrderNoList?.joinToString(","))

                // The pricing snapshot is sent only when all three ids are non-empty; if any one
                // is missing, none of them is sent.
                if (!carData?.pricingRuleVersionId.isNullOrEmpty() && !carData?.pricingRuleConfigId.isNullOrEmpty() && !carData?.pricingRulePlanId.isNullOrEmpty()) {
                    val hisInstanceParam = JSONObject().apply {
                        put("versionId", carData?.pricingRuleVersionId)
                        put("costConfigId", carData?.pricingRuleConfigId)
                        put("planId", carData?.pricingRulePlanId)
                    }
                    put("hisInstanceParam", hisInstanceParam)
                }
            }
            taskParamList.put(taskParam)
        }
        params.put("taskParamList", taskParamList)
    }

    /**
     * Full submission for assignType 0 and 1. It first builds common fields from the order, then
     * validates and adds the fields for the view's dispatch type. A failed check shows a toast and
     * returns without calling back, discarding what was built. The dispatchType argument only
     * decides the callback code for non-car dispatch.
     */
    private fun submitDispatch(dispatchType: Int) {

        val orderDetails = parameter?.getOrderDetails()

        Logger.e(assignInfoView.mCarDatas.toString())

        // 获取第一个 activityInstanceState 为 0 的任务ID
        val flowTaskId = orderDetails?.flowList?.firstOrNull { it.activityInstanceState == 0 }?.taskId

        // dispatchType here is the view's current type, not the function argument; needAudit is
        // always 2, and the flow task id is chosen as in validateAndSubmit.
        val params = JSONObject()
            .put("dispatchType", assignInfoView.getDispatchType())
            .put("needAudit", 2)
            .put("flowTaskId", flowTaskId)
            .put("applyEndPlaceTude", orderDetails?.applyEndPlaceTude)
            .put("applyStartFromTude", orderDetails?.applyStartFromTude)
            .put("applyStartFrom", orderDetails?.applyStartFrom)
            .put("applyEndPlace", orderDetails?.applyEndPlace)
            .put("applyStartTime", orderDetails?.applyStartTime)

        // The opinion kept on AssignParams is the fallback ("" if none); a non-empty constructor
        // opinion replaces it just below.
        params.put("dispatchOpinion", parameter?.getDispatchOpinion() ?: "")

        // 如果传入了dispatchOpinion，优先使用它
        if (!dispatchOpinion.isNullOrEmpty()) {
            params.put("dispatchOpinion", dispatchOpinion)
        }

        val modelArray = JSONArray()
        val dispatchModels = orderDetails?.dispatchModelList
        // A direct order without dispatch models gets one synthetic model: the first task's
        // vehicleModel with amount "1" as a string. Otherwise each entry of a non-null list is
        // copied with its own amount, so the array can end up empty.
        if (orderDetails?.directOrder == 1 && dispatchModels.isNullOrEmpty()) {
            modelArray.put(
                JSONObject().put(
                    "vehicleModel",
                    orderDetails?.taskList?.firstOrNull()?.vehicleModel
                ).put("amount", "1")
            )
        } else if (dispatchModels != null) {
            dispatchModels.forEach {
                modelArray.put(JSONObject().put("vehicleModel", it.vehicleModel).put("amount", it.amount))
            }
        }
        params.put("dispatchModelList", modelArray)

        // The car and department checks repeat those in validateAndSubmit, but here they run for
        // every order status.
        when (assignInfoView.getDispatchType()) {
            0 -> {
                // 检查是否有车辆和司机信息
                if (assignInfoView.mCarDatas.isEmpty()) {
                    mContext.showToast("请选择车辆")
                    return
                }

                // 检查每辆车是否至少绑定一个司机
                for (car in assignInfoView.mCarDatas) {
                    if (car?.bindDrivers.isNullOrEmpty()) {
                        mContext.showToast("请选择司机")
                        return
                    }
                }
                putTaskParams(dispatchType,params)
            }
            1 -> {
                // 选择部门
                val selectedDept = assignInfoView.getMotorcadeDataBean()
                if (selectedDept == null) {
                    mContext.showToast("请选择部门")
                    return
                }
                params.put("assignAreaCode", selectedDept.areaCode)
                params.put("assignEnterpriseCode", selectedDept.enterpriseCode)
                params.put("assignDeptCode", selectedDept.deptCode)
                params.put("reassignTarget", selectedDept.deptName)
            }
            else -> {
                val etCarNumber = assignInfoView.findViewById<EditText>(R.id.etCarNumber)
                val etDriver = assignInfoView.findViewById<EditText>(R.id.etDriver)
                val etPhoneNumber = assignInfoView.findViewById<EditText>(R.id.etPhoneNumber)
                val vehicleNum = etCarNumber.text.toString()
                val driverName = etDriver.text.toString()
                val driverMobile = etPhoneNumber.text.toString()

                // Manual entry checks all three fields together under one message, then the
                // vehicle type in unblocked mode, then the phone format.
                if (vehicleNum.isEmpty() || driverName.isEmpty() || driverMobile.isEmpty()) {
                    mContext.showToast("请输入相关信息")
                    return
                }

                // 无阻模式下必须选择车辆类型
                if (isUnblocked && selectedCarType == null) {
                    mContext.showToast("请选择车辆类型")
                    return
                }

                if (!CheckUtil.isValidPhoneNumber(driverMobile)) {
                    mContext.showToast("手机号格式不正确")
                    return
                }

                val taskParamList = JSONArray()
                val taskParam = JSONObject().apply {
                    put("vehicleNum", vehicleNum)
                    put("taskDriverList", JSONArray().apply {
                        put(JSONObject().apply {
                            put("driverName", driverName)
                            put("driverMobile", driverMobile)
                        })
                    })
                    // 车辆类型
                    selectedCarType?.let { put("vehicleModel", it.value) }
                }
                taskParamList.put(taskParam)
                params.put("taskParamList", taskParamList)
            }
        }

        // 乘车人数确认
        if (assignInfoView.getDispatchType() == 0) {
            // As in validateAndSubmit, car dispatch reports code 1 and dismisses only after the
            // passenger check.
            confirmPassengerCount {
                dismiss()
                call?.invoke(1, params)
            }
        } else {
            // For department and manual dispatch the callback code is the assignType passed in (0
            // or 1), and the sheet stays open.
            call?.invoke(dispatchType, params)
        }
    }

    /**
     * Compares the seats of the selected cars with the order's requested passenger count and runs
     * block directly when the seats suffice. Otherwise it asks first; cancelling closes only the
     * hint, leaving the sheet open and sending nothing.
     */
    private fun confirmPassengerCount(block: () -> Unit) {
        var totalPassengers = 0
        val selectedCars = parameter?.getSelectedCars()
        // Cars come from the view that init bound to AssignParams; null cars or null counts add 0.
        // Example: cars with 2 and 1 seats give 3, and against an applied count of 4 the hint is
        // shown because 3 < 4; against 3, block runs at once.
        selectedCars?.forEach { totalPassengers += (it?.numberPassengers?.toInt() ?: 0) }

        // With no parameter or no applied count, the requirement is 0.
        val applyPassengersNum = parameter?.getOrderDetails()?.applyPassengersNum?.toInt() ?: 0
        if (totalPassengers < applyPassengersNum) {
            HintDialog.Builder(mContext)
                .setTitle("提示")
                .setContent("【乘车人数】之和小于【用车人数】，请确认是否指派")
                .setCancelOnClickListener { dialog, _ -> dialog.dismiss() }
                .setConfirmOnClickListener { dialog, _ ->
                    dialog.dismiss()
                    block.invoke()
                }.create().show()
        } else {
            block.invoke()
        }
    }

    /**
     * State shared between the caller and the dialog: the caller stores order details, the
     * viewable listener and an opinion, and the dialog's view is attached through bindView.
     * Methods that forward to the view do nothing until a view is bound.
     */
    class AssignParams {
        private var orderDetails: OrderDetailsBean? = null
        private var orderAssignViewable: OrderAssignInfoView.OrderAssignViewable? = null

        /**
         * Kept so that a spelling status set before bindView is still applied when the view is
         * bound.
         */
        private var spellingStatus = false

        private var assignInfoView: OrderAssignInfoView? = null
        private var dispatchOpinion: String? = null

        fun getSelectedCars(): ArrayList<Car>? {
            return assignInfoView?.mCarDatas
        }

        fun applySelectedCars(carData: ArrayList<Car>?, useWay: Int?) {
            assignInfoView?.setSelectedCarInfo(carData)
        }

        fun getOrderDetails(): OrderDetailsBean? {
            return orderDetails
        }

        fun setDispatchOpinion(opinion: String?) {
            dispatchOpinion = opinion
        }

        fun getDispatchOpinion(): String? {
            return dispatchOpinion
        }

        fun getOrderAssignViewable(): OrderAssignInfoView.OrderAssignViewable? {
            return orderAssignViewable
        }

        /**
         * Applies the stored spelling status at once, so the view matches calls made before
         * binding.
         */
        fun bindView(assignInfoView: OrderAssignInfoView) {
            this.assignInfoView = assignInfoView
            assignInfoView.setSpellingStatus(spellingStatus)
        }

        fun setSpellingStatus(status: Boolean) {
            spellingStatus = status
            assignInfoView?.setSpellingStatus(status)
        }

        /**
         * Both the order and the viewable listener must be set, or the view keeps its old data;
         * show() calls this on every display.
         */
        fun refresh() {
            val order = orderDetails ?: return
            val listener = orderAssignViewable ?: return
            assignInfoView?.setDataBinding(order, listener)
        }

        fun setSpellingOrderNos(models: List<String>?) {
            assignInfoView?.setSpellingOrderData(models)
        }

        /**
         * Collects the spelling order numbers of all cars in selection order; duplicates across
         * cars are kept, and a null or empty list is skipped.
         */
        fun getSpellingOrderNos(): ArrayList<String> {
            val list = ArrayList<String>()
            assignInfoView?.mCarDatas?.forEach { car ->
                if (!car?.spellingOrderNoList.isNullOrEmpty()) {
                    list.addAll(car?.spellingOrderNoList!!)
                }
            }
            return list
        }

        fun setOrderAndViewable(order: OrderDetailsBean?, orderAssignViewable: OrderAssignInfoView.OrderAssignViewable) {
            orderDetails = order
            this.orderAssignViewable = orderAssignViewable
        }

        fun setDrivers(list: List<DriverData>) {
            assignInfoView?.setSelectCarDriver(list)
        }

        fun setMotorcade(motorcadeDataBeans: MotorcadeDataBean) {
            assignInfoView?.setMotorcadeView(motorcadeDataBeans)
        }

        fun setOrderAssignViewable(listener: OrderAssignInfoView.OrderAssignViewable?) {
            orderAssignViewable = listener
        }

        /**
         * Only the view and the order are dropped; the listener, opinion and spelling status stay.
         * Until setOrderAndViewable runs again refresh does nothing, and forwarding calls are
         * ignored until a view is bound again.
         */
        fun clear() {
            assignInfoView = null
            orderDetails = null
        }
    }

    /**
     * Key names matching the literal keys written into the params above.
     */
    companion object {
        const val DISPATCH_TYPE_KEY = "dispatchType"
        const val NEED_AUDIT_KEY = "needAudit"
        const val FLOW_TASK_ID_KEY = "flowTaskId"
        const val DISPATCH_OPINION_KEY = "dispatchOpinion"
        const val VEHICLE_NUM_KEY = "vehicleNum"
        const val DRIVER_NAME_KEY = "driverName"
        const val DRIVER_MOBILE_KEY = "driverMobile"
        const val VEHICLE_MODEL_KEY = "vehicleModel"
    }

}
