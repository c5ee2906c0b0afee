/*
 * Reopens a stored vehicle order in the apply-vehicle form so it can be resubmitted, applied for
 * again or edited, filling the form from the OrderDetailsBean held in the fragment arguments.
 * newInstance packs the edit type and the order into the Bundle; initView copies units,
 * enterprise, waypoints and use type into the view model and asks it to load the form for the
 * mapped order type; the observers registered in initData then show loading, build the row groups
 * and react to the submit result. Waypoints are kept in step in three places: component views in
 * wayFlow, mirror items in wayLayout and places in viewModel.viaPoiList, with view tags linking
 * them so a delete can find its counterparts. Passenger rows, car type options and attachments are
 * rebuilt from the same order details through the overridden create hooks.
 */
package com.zalterix.vehicle.ui.vehicle

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.cardholder.RowGroup
import app.cardholder.RowSetting
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.RowCarRangLayoutBinding
import com.zalterix.vehicle.databinding.RowCarTypeLayoutBinding
import com.zalterix.vehicle.model.bean.CustomPoiItem
import com.zalterix.vehicle.model.bean.DispatchPassenger
import com.zalterix.vehicle.model.bean.Enterprise
import com.zalterix.vehicle.model.bean.Option
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.VehicleDispatchingUnitBean
import com.zalterix.vehicle.model.body.DispatchPeople
import com.zalterix.vehicle.ui.comm.dialog.SelectAddressDialog
import com.zalterix.vehicle.ui.usecar.apply.view.UseCarBuLuView
import com.zalterix.vehicle.view.GuaranteeVehicleCostsLayout
import com.zalterix.vehicle.view.ToolbarLayout
import com.zalterix.vehicle.view.WayAddressTextView
import com.zalterix.vehicle.view.WayRoadComponent
import com.zalterix.vehicle.view.attachment.AttachmentFileEntity
import com.zalterix.vehicle.view.attachment.IAttachment
import app.util.StatusBarUtil
import app.ui.ext.setThrottledClickListener
import app.ui.ext.toLatLonPoint
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.LocationHelper
import bus.MessageBus

/**
 * <pre>
 *     desc   : 用车申请的重新提交、重新申请与编辑
 * </pre>
 */
class AfreshApplyVehicleFragment : ApplyVehicleFragment() {
    companion object {

        /**
         * The edit type later picks the toolbar title and becomes viewModel.applyMode;
         * use_car_type is derived from the order itself, and the whole bean is parcelled so
         * orderDetails can read it back lazily.
         */
        fun newInstance(orderEditType: Int, orderDetailsBean: OrderDetailsBean): AfreshApplyVehicleFragment {
            val bundle = Bundle()
            bundle.putInt("order_edit_type", orderEditType)
            bundle.putInt("use_car_type", orderDetailsBean.orderTypeCovertToUseCarType())
            bundle.putParcelable("orderDetailsBean", orderDetailsBean)
            val fragment = AfreshApplyVehicleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Assigned only in createUnimpededView; the taskUseTypeLiveData observer reads it, so that row
     * must have been created before the observer first receives a value.
     */
    lateinit var mUnimpededCarType: RowSetting
    override val viewModel: AfreshApplyVehicleViewModel by viewModel()
    /**
     * Null when the fragment has no arguments, which is why every use below goes through a safe
     * call.
     */
    val orderDetails: OrderDetailsBean? by lazy {
        arguments?.getParcelable("orderDetailsBean")
    }
    /**
     * Falls back to 0 without arguments, and 0 matches no title case, so the toolbar title becomes
     * empty.
     */
    val orderEditType: Int by lazy {
        arguments?.getInt("order_edit_type") ?: 0
    }

    /**
     * Every observer uses the fragment itself as lifecycle owner, so callbacks stop when the
     * fragment is destroyed.
     */
    override fun initData() {
        viewModel.rowRefreshLiveData.observe(this) { row ->
            if (row != null) {
                viewModel.leasingCompanyRow?.also {
                    // The leasing company row is shown only when the refreshed row's fieldValue is
                    // exactly the text "0"; any other value, including null, hides it.
                    it.visibility = row.fieldValue == "0"
                    it.notifyListener()
                }
            }
        }
        viewModel.connectNameLiveData.observe(this) {
            showLongToast(it)
        }
        // An empty form list means nothing can be edited: after a one-second delay the fragment
        // pops itself and tells the user to contact an administrator.
        viewModel.formRowsLiveData.observe(this) {
            if (it.isLoading) {
                showLoading()
            } else {
                dismissLoading()
                val data: List<RowGroup>? = it.data
                if (data == null) {
                    it.errorMessage?.also { showLongToast(it) }
                    return@observe
                }
                if (data.isEmpty() == true) {
                    requireView().findViewById<LinearLayout>(R.id.llGroup).postDelayed({
                        // The delayed task can run after the fragment was removed, so it bails out
                        // when the fragment is no longer added.
                        if (!isAdded) return@postDelayed
                        this@AfreshApplyVehicleFragment.parentFragmentManager.popBackStack()
                        showLongToast(getString(R.string.string_contact_administrator))
                    }, 1000)

                    return@observe
                }
                // Any value other than 1, including null, counts as not a grab order, and then the
                // leasing company row is prefilled with the view model's leasing company name and
                // id.
                if (orderDetails?.isGrapOrder != 1) {
                    viewModel.leasingCompany?.also { lease ->
                        viewModel.leasingCompanyRow?.content = lease.servicerName
                        viewModel.leasingCompanyRow?.fieldValue = lease.id
                    }
                }
                // Building the row groups waits for the next animation frame instead of running
                // inside the observer.
                requireView().findViewById<LinearLayout>(R.id.llGroup).postOnAnimation {
                    addRowGroups(data)
                }
            }
        }
        // A non-null data string means success: it is shown, the order details screen is told to
        // close, the order list is refreshed and the back stack is popped through the entry named
        // "AfreshApplyVehicleFragment", including that entry.
        viewModel.submitLoadingLiveData.observe(this) {
            if (it.isLoading) {
                showLoading()
            } else {
                dismissLoading()
                val data: String? = it.data
                if (data != null) {
                    showLongToast(data)
                    MessageBus.instance.getObservable("close_order_details_fg").post(null)
                    sendRefreshOrderListEvent()
                    this@AfreshApplyVehicleFragment.parentFragmentManager.popBackStack(
                        "AfreshApplyVehicleFragment",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
                // Runs whether or not data was present, so an error message is shown even
                // alongside a success text.
                it.errorMessage?.also { showLongToast(it) }
            }
        }
        viewModel.queryLoadingLiveData.observe(this) {
            if (it.isLoading) {
                showLoading()
            } else {
                dismissLoading()
                it.errorMessage?.also { showLongToast(it) }
            }
        }
        viewModel.errorMessageLiveData.observe(this) {
            showLongToast(it)
        }
        viewModel.hasLicenseLiveData.observe(this) {
            if (it.isLoading) {
            } else {
                val success: Boolean? = it.data
                // Only an explicit false opens the license picker; null data leaves it closed.
                if (success == false) {
                    showLicensePicker()
                }
                it.errorMessage?.also { showLongToast(it) }
            }
        }
        viewModel.addLicenseResultLiveData.observe(this) {
            if (it.isLoading) {
            } else {
                val success: Boolean? = it.data
                // The picker is dismissed whatever the result, and any error is then shown as a
                // toast.
                licensePicker?.dismissDialog()
                it.errorMessage?.also { showLongToast(it) }
            }
        }
        viewModel.modelsLiveData.observe(this) {
            // Each new model list re-marks the selections on the dispatchModelList row, if the
            // form has such a row.
            viewModel.findRowByField("dispatchModelList")?.also {
                updateSelectedOptions(it)
            }
        }
        viewModel.taskUseTypeLiveData.observe(this) {
            // The first model, if any, is the one preselected in the cost table.
            val selectedItem =
                orderDetails?.dispatchModelList?.firstOrNull()?.vehicleModel.toString()
            // With no first model the nullable toString yields the text "null", which matches no
            // option value, so populateTable then receives null as the selected option.
            mUnimpededCarType.fieldValue = selectedItem
            val layout = view?.findViewById<GuaranteeVehicleCostsLayout>(R.id.guaranteeCostsLayout)
            if (layout != null) {
                layout.populateTable(
                    viewModel.taskUseTypeLiveData.value?.toMutableList(),
                    mUnimpededCarType.optionList?.find { it.value == selectedItem })
            }
        }
    }

    override fun addRowGroups(groups: List<RowGroup>) {
        // Callers only pass non-empty lists (the empty case returns early in initData), so first()
        // has an element to hide the title of.
        groups.first().showTitle = false
        super.addRowGroups(groups)
    }

    override fun bindCarRangeClick(binding: RowCarRangLayoutBinding, rowSetting: RowSetting) {
        super.bindCarRangeClick(binding, rowSetting)
        // The label shown is that of the key code whose value equals the order's applySituation;
        // with no match the text is set to null, and the order's value is still copied into the
        // view model.
        val keyCode =
            viewModel.getKeyCodeList()?.find { it.value == orderDetails?.applySituation }
        binding.selectedCarConditionText.text = keyCode?.labelZhCh
        viewModel.applySituation = (
            orderDetails?.applySituation
        )
    }

    /**
     * One listener serves data binding, the toolbar and the address and waypoint views, and
     * dispatches by view id.
     */
    private val clickListener =
        View.OnClickListener { view: View ->
            onClick(view)
        }

    private fun onClick(view: View) {
        when (view.id) {
            R.id.btnAddPassby -> {
                // The new waypoint's index is the current count of items in wayLayout, or 0 when
                // wayLayout is null.
                addWayView(wayLayout?.childCount ?: 0)
            }

            R.id.tvLeftBack -> {
                parentFragmentManager.popBackStack()
            }

            R.id.btnCarCommit -> {
                viewModel.submitThisUnitCar()
            }

            R.id.btnApprove -> {
                approve()
            }

            R.id.tvUserCarStartAddress -> {
                // Address type 1 is the start point, 3 the end point and 2 a waypoint, as passed
                // on to SelectAddressDialog.
                showAddressPicker(1) {
                    requireView().findViewById<TextView>(R.id.tvUserCarStartAddress).text =
                        it.title
                    viewModel.startPoi = it
                    // For order type 8 the distance is recalculated after each start or end
                    // change.
                    if (orderDetails?.intOrderType == 8) {
                        viewModel.calculateDistance(this.requireContext())
                    }
                }
            }

            R.id.tvUserCarEndAddress -> {
                showAddressPicker(3) {
                    requireView().findViewById<TextView>(R.id.tvUserCarEndAddress).text =
                        it.title
                    viewModel.endPoi = it
                    if (orderDetails?.intOrderType == 8) {
                        viewModel.calculateDistance(this.requireContext())
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_afresh_vehicle_apply

    override fun initView() {
        val binder = binding
        // Exposes the view model and click listener to the layout's binding expressions before any
        // views are wired.
        binder.setVariable(BR.viewModel,viewModel);
        binder.setVariable(BR.onClick,clickListener);
        // Sizes the spacer view to the status bar height so the toolbar sits below the status bar.
        requireView().findViewById<View>(R.id.flowStatusBarView).layoutParams.height =
            StatusBarUtil.getStatusBarHeight(requireContext())
        requireView().findViewById<ToolbarLayout>(R.id.toolbarLayout)
            .setLeftViewOnClick(clickListener)
        (requireView().findViewById<ImageView>(R.id.btnAddPassby)).setThrottledClickListener(clickListener)
        (requireView().findViewById<TextView>(R.id.tvUserCarEndAddress)).setThrottledClickListener(clickListener)
        (requireView().findViewById<TextView>(R.id.tvUserCarStartAddress)).setThrottledClickListener(clickListener)
        orderDetails?.apply {
            viewModel.roadTypeFlag.set(this.roadType == 1)
            // A null or empty use type from the order leaves the view model's existing value in
            // place.
            if (!applyCarUseType.isNullOrEmpty()) {
                viewModel.carUseTypeValue = applyCarUseType
            }
            // useWay 1 is recorded as "自驾"; any other value is recorded as "派车".
            lastUseWay = if (this.useWay == 1) "自驾" else "派车"
            configureBuLuView(this)
            viewModel.assignUnit = VehicleDispatchingUnitBean(
                this.assignEnterpriseCode,
                this.assignEnterpriseName,
                this.assignAreaCode
            )
            viewModel.applyUnit = VehicleDispatchingUnitBean(
                this.applyEnterpriseCode,
                this.applyEnterpriseName,
                this.applyAreaCode
            )
            viewModel.safeguardEnterprise = buildEnterprise(this)
            // The form is requested for the mapped order type; for example intOrderType 2 from
            // orderSource "2" loads form type 11.
            viewModel.loadApplyForm(mapOrderType(this))
            val wayPointList =
                if (this.intOrderType == 4) this.wayList else this.dispatchWayList
            wayPointList?.forEachIndexed { index, raiderInfo ->
                raiderInfo.lngLat?.toLatLonPoint()?.let {
                    val poi = CustomPoiItem(it, raiderInfo.wayTo)
                    poi.detail = raiderInfo.wayToDetail
                    viewModel.viaPoiList.add(poi)
                    addWayView(index, poi)
                }
            }

            // Vehicle models are fetched only when an assigned enterprise code exists and the
            // order is not type 4; the result reaches modelsLiveData.
            if (!this.assignEnterpriseCode.isNullOrEmpty() && this.intOrderType != 4) {
                viewModel.loadVehicleModels(this.assignEnterpriseCode)
            }
        }
        viewModel.orderDetails = orderDetails
        if (orderDetails?.intOrderType == 8) {
            // For type 8 the distance is also computed once on opening, after
            // viewModel.orderDetails has been set.
            viewModel.calculateDistance(this.requireContext())
        }
        requireView().findViewById<ToolbarLayout>(R.id.toolbarLayout).title = (
            when (orderEditType) {
                1 -> {
                    resources.getString(R.string.order_reset_commit)
                }

                2 -> {
                    resources.getString(R.string.afresh_apply)
                }

                3 -> {
                    resources.getString(R.string.edit_apply_car)
                }

                else -> ""
            }
        )
        // The view model receives the same edit type that picked the title (1, 2 or 3, or 0
        // without arguments).
        viewModel.applyMode = orderEditType
        initListener()
    }

    fun mapOrderType(orderDetailsBean: OrderDetailsBean): Int {
        // Worked cases: type 1 with orderSource "2" gives 10, with directOrder 1 gives 2,
        // otherwise 1; type 9 from orderSource "1" gives 14; an unlisted type such as 5 gives 0.
        return when (orderDetailsBean.intOrderType) {
            1 -> if (orderDetailsBean.orderSource == "2") {
                10
            } else {
                if (orderDetailsBean.directOrder == 1) {
                    2
                } else {
                    1
                }
            }
            2 -> if (orderDetailsBean.orderSource == "2") {
                11
            } else {
                4
            }

            3 -> 3
            4 -> 9
            9 -> if (orderDetailsBean.orderSource == "2") {
                11
            } else {
                14
            }

            8 -> 8
            10 -> 15
            else -> 0
        }
    }

    fun configureBuLuView(details: OrderDetailsBean) {
        // Orders with orderSource "0", null or empty leave the view untouched.
        if (details.orderSource == "0" || details.orderSource.isNullOrEmpty()) {
            return
        }

        val buLuView = requireView().findViewById<UseCarBuLuView>(R.id.buLuView)
        // Edit type 1 locks the view so its selection cannot be changed.
        if(orderEditType == 1) {
            buLuView.setEnableSelection(false)
        }
        // Source "1" sets method 2; every other non-empty source sets method 1.
        if (details.orderSource == "1") {
            buLuView.setBuLuMethod(2)
        } else {
            buLuView.setBuLuMethod(1)
        }
        // Only types 4, 2 and 1 set a business type, type 1 choosing 3 for direct orders and 1
        // otherwise; any other type keeps the view's current value.
        when (details.intOrderType) {
            4 -> buLuView.setBuLuBusinessType(4)
            2 -> buLuView.setBuLuBusinessType(2)
            1 -> if (details.directOrder == 1) {
                buLuView.setBuLuBusinessType(3)
            } else {
                buLuView.setBuLuBusinessType(1)
            }
        }
    }

    fun buildEnterprise(details: OrderDetailsBean): Enterprise? {
        // Keyed on the text orderType, not intOrderType: only "3" yields an Enterprise built from
        // the safeguard area code, code and name, and every other value gives null.
        return if (details.orderType == "3") return Enterprise(
            details.safeguardAreaCode,
            details.safeguardEnterpriseCode,
            details.safeguardEnterpriseName
        ) else null
    }

    override fun createPassengerLayout(rowSetting: RowSetting): LinearLayout? {
        // The view model's people list is emptied before the passenger rows are rebuilt from the
        // order.
        viewModel.dispatchPeopleList.clear()
        passengerLayout = LinearLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            layoutTransition = LayoutTransition()
        }

        val dispatchPassengerList: List<DispatchPassenger>? =
            if (orderDetails?.intOrderType == 4) {
                orderDetails?.passengerList
            } else {
                orderDetails?.dispatchPassengerList
            }
        // Without passengers a single row flagged -1 is added so the form still has one entry.
        if (dispatchPassengerList.isNullOrEmpty()) {
            addRaiderLayout(-1, rowSetting)
            return passengerLayout
        }
        dispatchPassengerList.forEach { passenger ->
            val dispatchPeople = DispatchPeople()
            with(passenger) {
                dispatchPeople.mobile = mobile
                dispatchPeople.postName = postName
                dispatchPeople.passenger = passenger.passenger
            }
            // indexOf returns the first equal entry, so the first passenger, and any passenger
            // equal to it, is flagged -1 and every other one 1.
            val index = dispatchPassengerList.indexOf(passenger)
            addRaiderLayout(if (index == 0) -1 else 1, rowSetting, dispatchPeople)
        }
        return passengerLayout
    }

    override fun createCarTypeView(rowSetting: RowSetting): View {
        // Inflated without a parent; the row's container attaches the returned root.
        val binding = RowCarTypeLayoutBinding.inflate(LayoutInflater.from(context))
        binding.setVariable(BR.adapter, carTypeAdapter)
        // Refreshes the checked options in both adapters before the count list is bound.
        updateSelectedOptions(rowSetting)
        // 恢复已选中的用车数量
        binding.carTypeCountList.adapter = carTypeCountAdapter
        return binding.root
    }

    override fun createUnimpededView(rowSetting: RowSetting): View {
        val unimpededView = super.createUnimpededView(rowSetting)
        // Keeps the row so the taskUseTypeLiveData observer can set its fieldValue and look up its
        // optionList.
        mUnimpededCarType = rowSetting
        return unimpededView
    }

    override fun getAttachments(): List<IAttachment> {
        // Each file of the order is copied into an AttachmentFileEntity; no order or no files
        // gives an empty list.
        val list: MutableList<IAttachment> = mutableListOf()
        orderDetails?.fileList?.forEach {
            list.add(
                AttachmentFileEntity(
                    fileName = it.fileName,
                    filePath = it.filePath,
                    fileSize = it.fileSize,
                    fileSuffix = it.fileSuffix,
                    fileSign = it.fileSign
                )
            )
        }
        return list
    }

    /**
     * Checked options feed both the count list and viewModel.dispatchModelOptions. If
     * markSelectedOptions returns null, those are left as they were and the type list gets null.
     */
    fun updateSelectedOptions(rowSetting: RowSetting) {
        val optionList = viewModel.markSelectedModels(filterCarModels(rowSetting))
        optionList?.let {
            val checkedList = it.filter { i -> i.checked }.toList()
            carTypeCountAdapter.setList(checkedList)
            // Cleared before refilling, so repeated calls from createCarTypeView and the models
            // observer leave only the latest checked options.
            viewModel.dispatchModelOptions.clear()
            viewModel.dispatchModelOptions.addAll(checkedList)
        }
        carTypeAdapter.setList(optionList)

    }

    fun showAddressPicker(addressType: Int, addressCall: (CustomPoiItem) -> Unit) {
        // Use car type falls back to 0 without order details, and the city code falls back to the
        // fixed code "029" when LocationHelper has none.
        val dialog = SelectAddressDialog.newInstance(
            orderDetails?.orderTypeCovertToUseCarType() ?: 0,
            addressType,
            LocationHelper.getInstance().cityCode ?: "029"
        )
        dialog.setOnPoiSelected {
            addressCall.invoke(it)
        }
        dialog.show(childFragmentManager, "selectAddressDialog")
    }

    fun addWayView(index: Int, customPoiItem: CustomPoiItem? = null) {
        val wayFlow = requireView().findViewById<LinearLayout>(R.id.wayFlow)
        // Caps wayFlow at 20 waypoint views; a further add does nothing.
        if (wayFlow.childCount == 20) {
            return
        }
        val customView = WayRoadComponent(requireContext())
        customView.id = View.generateViewId()
        if (customPoiItem != null) {
            customView.findViewById<WayAddressTextView>(R.id.tvWayAddress).text = customPoiItem.title
            customView.tag = customPoiItem
        }
        // A pick stores a new CustomPoiItem built from the dialog item's id, point, title and
        // snippet as the view's tag, and viaPoiList is then searched for the previous tag by
        // identity.
        customView.findViewById<WayAddressTextView>(R.id.tvWayAddress).setOnClickListener {
            showAddressPicker(2) { poiItem ->
                val poi = CustomPoiItem(poiItem.poiId, poiItem.latLonPoint, poiItem.title, poiItem.snippet)
                val oldPoi = customView.tag as? CustomPoiItem
                customView.findViewById<WayAddressTextView>(R.id.tvWayAddress).text = poi.title
                customView.tag = poi
                val oldIndex = viewModel.viaPoiList.indexOfFirst { it === oldPoi }
                if (oldPoi != null && oldIndex >= 0) {
                    // A waypoint that already holds a place overwrites that place's slot in
                    // wayPoiList; a waypoint with no place yet appends its pick instead.
                    viewModel.viaPoiList[oldIndex] = poi
                } else {
                    viewModel.viaPoiList.add(poi)
                }
            }
        }
        customView.findViewById<ImageView>(R.id.imageDelete).setOnClickListener {
            // The position must be read before removeView, because wayLayout's item at that same
            // position is taken to be this waypoint's mirror.
            val wayIndex = requireView().findViewById<LinearLayout>(R.id.wayFlow).indexOfChild(customView)
            requireView().findViewById<LinearLayout>(R.id.wayFlow).removeView(customView)
            // The item in wayLayout at this component's current position is removed first; the loop
            // below then removes any remaining item whose tag is this component.
            this.wayLayout?.also {
                val wayView = it.getChildAt(wayIndex)
                if (wayView != null) {
                    this.wayLayout?.removeView(wayView)
                }
            }
            // A second pass removes any item still in wayLayout whose tag is this component.
            this.wayLayout?.also {
                val childCount = it.childCount
                if (childCount > 0) {
                    for (childIndex in 0 until childCount) {
                        val child = it.getChildAt(childIndex)
                        if (child.tag != null && child.tag == customView) {
                            this.wayLayout?.removeView(child)
                        }
                    }
                }
            }
            // Removes the tagged place from viaPoiList, where remove drops the first equal entry;
            // a waypoint never given a place has no tag and changes nothing.
            if (customView.tag != null && customView.tag is CustomPoiItem) {
                val poi = (customView.tag as CustomPoiItem)
                viewModel.viaPoiList.remove(poi)
            }
        }
        wayFlow.addView(
            customView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // The wayLayout mirror item comes from buildWayItem for the new component; nothing is
        // mirrored while wayLayout is null.
        this.wayLayout?.also { loLayout ->
            loLayout.addView(
                buildWayItem(customView)
            )
        }
    }

    override fun findSelectedOption(dataList: MutableList<Option>): Option? {
        // Matches against viewModel.orderDetails, so the result is null when no option value
        // equals its applyCarUseType or while that field is still unset.
        return dataList.firstOrNull { it.value == viewModel.orderDetails?.applyCarUseType }
    }
}
