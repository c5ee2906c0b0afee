/*
 * Edits the car-use details of an existing order, identified by the order_id extra. initData asks
 * the view model for the order, whose observers store the order details and start time and turn
 * each form state into RowGroupLayout views. Each group is wired to rowClickListener for address,
 * time and option rows, and to customRowViewProvider, which hand-builds the waypoint, car type,
 * car range and unimpeded car type rows. Every one of these writes the user's choice back into
 * view model fields (startPoi, endPoi, dispatchWayList, dispatchOptions, carRange, applySituation,
 * selectedModel). The commit button sends them, and a true result posts a refresh event and closes
 * the screen. carTypeAdapter and carTypeCountAdapter share the same Option objects, and the count
 * adapter's list is kept in step with viewModel.dispatchOptions.
 */
package com.zalterix.vehicle.ui.vehicle

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bus.LiveDataBus
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.dynamicui.weiget.BaseView
import com.zalterix.dynamicui.weiget.RowGroupLayout
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.CarTypeAdapter
import com.zalterix.vehicle.adapter.CarTypeCountAdapter
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.common.DateTimePicker
import com.zalterix.vehicle.databinding.ActivityUseCarEditBinding
import com.zalterix.vehicle.databinding.CustomUnimpededCatTypeLayoutBinding
import com.zalterix.vehicle.databinding.ItemRowGroupLayoutBinding
import com.zalterix.vehicle.databinding.RowCarRangLayoutBinding
import com.zalterix.vehicle.databinding.RowCarTypeLayoutBinding
import com.zalterix.vehicle.databinding.ViewWayToListBinding
import com.zalterix.vehicle.model.bean.CustomPoiItem
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.model.bean.Option
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.ui.comm.dialog.SelectAddressDialog
import com.zalterix.vehicle.view.GridItemDecoration
import app.cardholder.RowViewFactory
import app.cardholder.RowGroup
import app.cardholder.RowSetting
import app.ui.ext.lastClickTime
import app.session2.DialogHelper
import app.util2.LocationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.haibin.calendarview.Calendar as PickerDate
import app.ui.callback.BaseViewClickListener
import app.util.DateUtil as DateUtils
import log.LogUtils
import java.util.Calendar

/**
 * 编辑用车信息
 */
class UseCarEditActivity : BaseBindingActivity<ActivityUseCarEditBinding>() {

    /**
     * Falls back to 0 when the extra is missing; read lazily, so the intent is first touched from
     * initData or the commit click.
     */
    private val orderId: Long by lazy { intent.getLongExtra("order_id", 0L) }

    private val viewModel: UseCarEditViewModel by viewModel()

    /**
     * Shared by every row group bound in addRowGroupViews; it branches on the row's fieldName, so
     * rows with names not listed here only log the click.
     */
    private val rowClickListener: BaseViewClickListener<BaseView> = object : BaseViewClickListener<BaseView> {
        //预约时间
        private var applyStartTime: String? = null

        // Captured once when the listener object is created, so the start-time picker range is
        // based on that moment, not on each click.
        private val calendar: Calendar = Calendar.getInstance()

        override fun onViewClick(rowView: BaseView, clickIndex: Int) {
            val rowSetting = rowView.mRowSetting
            when (rowSetting.fieldName) {
                "applyStartFrom" -> {
                    showSelectAddressDialog(1) {
                        rowSetting.contentText = it.title
                        rowSetting.notifyListener()
                        viewModel.startPoi = it
                    }
                }

                "applyEndPlace" -> {
                    showSelectAddressDialog(3) {
                        rowSetting.contentText = it.title
                        rowSetting.notifyListener()
                        viewModel.endPoi = it
                    }
                }

                "applyStartTime", "applyEndTime" -> {
                    // The listener keeps its own start time; the activity's value, loaded from
                    // order details, is copied in only while this copy is still null, and later a
                    // start time the user confirms here replaces it.
                    applyStartTime = applyStartTime ?: this@UseCarEditActivity.applyStartTime
                    val picker = DateTimePicker(
                        this@UseCarEditActivity,
                        object : DateTimePicker.PickerCallback {
                            // The end-time row gets a message saying the end must be after the
                            // start; every other row gets the generic out-of-range message.
                            override fun onTimeOutOfRange(selectedTime: Long) {
                                if (rowSetting.fieldName == "applyEndTime") {
                                    showErrorToast("结束时间必须大于开始时间")
                                    return
                                }
                                showErrorToast("不在时间范围内")
                            }

                            // Only a confirmed start time is remembered, so the next end-time
                            // picker uses it as its lower bound.
                            override fun onTimeConfirmed(time: String) {
                                rowView.setContentText(time)
                                if (rowSetting.fieldName == "applyStartTime") {
                                    //选择开始时间之后  记录一下 （开始时间 小于 结束时间）
                                    applyStartTime = time
                                }
                            }
                        })
                    if (rowSetting.fieldName == "applyEndTime") {
                        // Expects the start time as year-month-day followed by a space and a time;
                        // the third dash part is cut at the space to get the day. The end picker
                        // then spans from that day to the same month and day five years later. An
                        // empty start time skips this block.
                        applyStartTime?.takeIf { it.isNotEmpty() }?.split("-")?.let { split ->
                            val dayText = split[2].split(" ")[0]
                            picker.startCalendar = (PickerDate().apply {
                                year = split[0].toInt()
                                month = split[1].toInt()
                                day = dayText.toInt()
                            })
                            picker.endCalendar = (PickerDate().apply {
                                year = split[0].toInt() + 5
                                month = split[1].toInt()
                                day = dayText.toInt()
                            })
                        }
                        // Besides the calendar range, times before the start time's millis are
                        // rejected through onTimeOutOfRange.
                        picker.setMinTime(DateUtils.toMillis(applyStartTime.toString()))
                    } else {
                        // Calendar.MONTH is zero-based while the picker month is not, hence the
                        // +1: January gives 0 and is sent as 1. The range runs from the captured
                        // day to five years on.
                        picker.startCalendar = (PickerDate().apply {
                            year = calendar.get(Calendar.YEAR)
                            month = calendar.get(Calendar.MONTH) + 1
                            day = calendar.get(Calendar.DAY_OF_MONTH)
                        })
                        picker.endCalendar = (PickerDate().apply {
                            year = calendar.get(Calendar.YEAR) + 5
                            month = calendar.get(Calendar.MONTH) + 1
                            day = calendar.get(Calendar.DAY_OF_MONTH)
                        })
                        // The lower bound is the current instant, so a time already past on the
                        // chosen day is rejected.
                        picker.setMinTime(System.currentTimeMillis())
                    }
                    picker.show()
                }

                "applyCarUseType", "applyLeaderPost" -> {
                    // No callback is passed, so showCheckObjDialog alone writes the picked value
                    // and label into the row setting.
                    showCheckObjDialog(rowSetting, rowSetting.title ?: "")
                }

                "safeguardEnterpriseName" -> {
                }
            }
            LogUtils.d("mOnRowClick   clickIndex: $clickIndex ")
        }
    }

    /**
     * Handed to every RowGroupLayout in addRowGroupViews; it maps four field names to hand-built
     * views and returns null for all others.
     */
    private val customRowViewProvider = object : RowViewFactory {
        override fun createView(index: Int, rowSetting: RowSetting): View? {
            return when (rowSetting.fieldName) {
                "dispatchWayList" -> buildWayToList(rowSetting)
                "dispatchModelList" -> buildCarType(rowSetting)
                "carRange" -> buildCarRange(rowSetting)
                "unimpededModelList" -> buildUnimpededCarType(rowSetting)
                else -> null
            }
        }
    }

    /**
     * Sets up a horizontal list with 12dp gaps and no edge spacing, then attaches the
     * usage-condition click and fills the options, all on the same inflated binding.
     */
    private fun buildCarRange(rowSetting: RowSetting): View {
        val rowCarRangLayoutBinding = RowCarRangLayoutBinding.inflate(LayoutInflater.from(this))
        rowCarRangLayoutBinding.carRangeList.apply {
            layoutManager = LinearLayoutManager(this@UseCarEditActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            addItemDecoration(
                GridItemDecoration.Builder(this@UseCarEditActivity)
                    .setSpaceRes(R.dimen.dimen_12dp)
                    .setIncludeEdge(false)
                    .build()
            )
        }
        bindCarRangeClick(rowCarRangLayoutBinding, rowSetting)
        buildCarRange(rowCarRangLayoutBinding, rowSetting)
        return rowCarRangLayoutBinding.root
    }

    private fun buildCarType(rowSetting: RowSetting): View {
        // Kept so the vehicleModels observer can rebuild this list when models arrive after the
        // row was built.
        currentRowSetting = rowSetting
        LogUtils.d("编辑用车信息     buildCarType")
        val rowCarTypeLayoutBinding = RowCarTypeLayoutBinding.inflate(LayoutInflater.from(this))
        rowCarTypeLayoutBinding.setVariable(BR.adapter, carTypeAdapter)

        rowCarTypeLayoutBinding.carTypeList.apply {
            isNestedScrollingEnabled = false
        }
        // Besides filtering, getCarOptions pre-checks options that the order already dispatches
        // and adds them to the count list and viewModel.dispatchOptions.
        var carOptions = getCarOptions(rowSetting)
        carTypeAdapter.setList(carOptions)
        rowCarTypeLayoutBinding.carTypeCountList.apply {
            // The count list shows only checked options, using the same Option objects as
            // carTypeAdapter, so a count edited there is the one checkMaxCarCount sums.
            adapter = carTypeCountAdapter
        }
        return rowCarTypeLayoutBinding.root
    }

    /**
     * Stays null until the car type row is built; until then the vehicleModels observer does
     * nothing.
     */
    private var currentRowSetting: RowSetting? = null

    /**
     * Held so the taskUseTypesLive observer can refill the costs table of this row after it has
     * been built.
     */
    private var unimpededCatTypeBinding: CustomUnimpededCatTypeLayoutBinding? = null

    private fun buildUnimpededCarType(rowSetting: RowSetting): View {

        unimpededCatTypeBinding = CustomUnimpededCatTypeLayoutBinding.inflate(LayoutInflater.from(this))
        unimpededCatTypeBinding?.setVariable(BR.rowData, rowSetting)
        val costsLayout = unimpededCatTypeBinding?.guaranteeCostsLayout
        // A pick stores the value in the row and in viewModel.selectedModel, shows its label and
        // rebuilds the costs table from the current task use types, which may still be null if
        // they have not loaded.
        unimpededCatTypeBinding?.tvSelectedCar?.setOnClickListener {
            showCheckObjDialog(rowSetting, rowSetting.title ?: "") { option ->
                rowSetting.fieldValue = option.value
                viewModel.selectedModel = option
                unimpededCatTypeBinding?.tvSelectedCar?.text = option.labelZhCh
                costsLayout?.populateTable(viewModel.taskUseTypesLive.value?.toMutableList(), option)
            }
        }
        // When a model is already chosen, as when the row is built again, the table is filled at
        // once instead of waiting for the next task-use-type update.
        var unimpededModel = viewModel.selectedModel
        if (unimpededModel != null) {
            unimpededCatTypeBinding?.guaranteeCostsLayout?.populateTable(
                viewModel.taskUseTypesLive.value?.toMutableList(),
                unimpededModel
            )
        }
        // The binding was assigned a freshly inflated value above, so the assertion holds here.
        return unimpededCatTypeBinding?.root!!
    }


    /**
     * One item view per entry of viewModel.dispatchWayList, stacked vertically; the index is kept
     * so edits go back to the same slot.
     */
    private fun buildWayToList(rowSetting: RowSetting): View {
        var wayToParent = LinearLayout(this)
        wayToParent.orientation = LinearLayout.VERTICAL
        for ((index, item) in viewModel.dispatchWayList.withIndex()) {
            var wayToView = buildWayToItemView(index, item)
            wayToParent.addView(wayToView)
        }
        return wayToParent
    }

    private fun buildWayToItemView(index: Int, itemInfo: CustomPoiItem): View {
        var viewWayToListBinding = ViewWayToListBinding.inflate(LayoutInflater.from(this))
        //隐藏首个经过地址前面的竖点
        if (index == 0) {
            viewWayToListBinding.viewWayToDot.visibility = View.GONE
        }
        viewWayToListBinding.tvWayToAddress.text = itemInfo.title
        viewWayToListBinding.etWayToDetailsAddress.setText(itemInfo.detail)
        viewWayToListBinding.tvWayToAddress.setOnClickListener {
            // Type 2 is the waypoint case (start rows use 1, end rows 3). The slot is replaced by
            // a new item that keeps the detail text from itemInfo, which the watcher below keeps
            // current.
            showSelectAddressDialog(2) { poiItem ->
                viewWayToListBinding.tvWayToAddress.text = poiItem.title
                val item = CustomPoiItem(poiItem.latLonPoint, poiItem.title)
                item.detail = itemInfo.detail
                viewModel.dispatchWayList[index] = item
            }
        }
        viewWayToListBinding.etWayToDetailsAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Both copies are written: after an address change the slot holds a new object, so
            // writing only itemInfo would not reach the view model, and itemInfo must hold the
            // latest text to be copied on the next address change.
            override fun afterTextChanged(editable: Editable?) {
                viewModel.dispatchWayList[index].detail = editable.toString()
                itemInfo.detail = editable.toString()
            }
        })
        return viewWayToListBinding.root
    }

    /**
     * The use-car type comes from the loaded order, 0 before it loads; the city code falls back to
     * a fixed code when LocationHelper has none.
     */
    private fun showSelectAddressDialog(type: Int, addressCall: (PoiItem) -> Unit) {
        val dialog = SelectAddressDialog.newInstance(
            orderDetails?.orderTypeCovertToUseCarType() ?: 0,
            type,
            LocationHelper.getInstance().cityCode ?: "029"
        )
        dialog.setOnPoiSelected { addressCall(it) }
        dialog.show(supportFragmentManager, "selectAddressDialog")
    }


    override fun onInitComplete() {
        initObserve()
    }

    /**
     * Set from each order details update; read by rowClickListener only while its own start time
     * is still null.
     */
    private var applyStartTime: String = ""

    /**
     * Null until order details arrive; used for the address dialog type, the road type check and
     * the prefilled car counts.
     */
    private var orderDetails: OrderDetailsBean? = null

    var currentCarUsage: String? = null

    private fun initObserve() {
        // Rebuilds the car type list when models arrive, but only once the car type row exists.
        viewModel.vehicleModels.observe(this) {
            currentRowSetting?.let { rowSetting ->
                carTypeAdapter.setList(getCarOptions(rowSetting))
            }
        }

        viewModel.orderDetails.observe(this) {
            orderDetails = it
            applyStartTime = it.applyStartTime
        }
        // While loading it only shows the spinner; otherwise it clears it, shows any error and
        // appends the groups to llGroup without removing earlier ones.
        viewModel.formUiState.observe(this) {
            if (it.isLoading) {
                showLoading()
                return@observe
            }
            dismissLoading()
            it.errorMessage?.let { message -> showErrorToast(message) }
            it.data?.let { list -> addRowGroupViews(list) }
        }
        // A data value of true is the commit success: it posts true on the refresh_order_details
        // channel of LiveDataBus, shows the message and finishes.
        viewModel.toastUiState.observe(this) {
            if (it.isLoading) {
                showLoading()
                return@observe
            }
            dismissLoading()
            it.errorMessage?.let { message -> showErrorToast(message) }
            if (it.data == true) {
                LiveDataBus.instance.with("refresh_order_details", Boolean::class.java).post(true)
                showErrorToast("修改成功")
                finish()
            }
        }
        // Refills the costs table only when a model is selected and the unimpeded row has been
        // built.
        viewModel.taskUseTypesLive.observe(this) { list ->
            viewModel.selectedModel?.let { option ->
                unimpededCatTypeBinding?.guaranteeCostsLayout?.populateTable(list.toMutableList(), option)
            }
        }
    }

    /**
     * Groups whose inflated root is not a RowGroupLayout are skipped. The custom provider is set
     * first so it is in place when the group is bound.
     */
    private fun addRowGroupViews(list: List<RowGroup>) {
        for (group in list) {
            val rowGroupLayout =
                ItemRowGroupLayoutBinding.inflate(LayoutInflater.from(this)).root as? RowGroupLayout
                    ?: continue
            rowGroupLayout.setCustomRowViewProvider(customRowViewProvider)
            rowGroupLayout.bindRowGroup(group, rowViewClickListener = rowClickListener)
            binding.llGroup.addView(rowGroupLayout)
        }
    }

    private val carTypeAdapter: CarTypeAdapter by lazy {
        object : CarTypeAdapter() {

            @SuppressLint("NotifyDataSetChanged")
            override fun onItemChecked(item: Option) {
                // A checked item not yet listed is added with its count reset to 1, to both the
                // count list and dispatchOptions; any other case, including a checked item already
                // listed, removes it from both.
                if (item.checked && !carTypeCountAdapter.data.contains(item)) {
                    item.count = 1
                    carTypeCountAdapter.data.add(item)
                    viewModel.dispatchOptions.add(item)
                } else {
                    carTypeCountAdapter.data.remove(item)
                    viewModel.dispatchOptions.remove(item)
                }
                carTypeCountAdapter.notifyDataSetChanged()
            }

            /**
             * Follows roadTypeFlag; a null flag counts as single selection.
             */
            override fun isMultiSelectable(): Boolean {
                return viewModel.roadTypeFlag.get() ?: false
            }

            /**
             * True once the summed count exceeds MAX_CAR_COUNT; the check also shows the limit
             * toast.
             */
            override fun isClickDisabled(): Boolean {
                return checkMaxCarCount()
            }

            override fun setSelectedState(clearCheckbox: Boolean) {
                clearSelectedCars(clearCheckbox)
            }

        }
    }

    private val carTypeCountAdapter: BaseQuickAdapter<Option, BaseViewHolder> by lazy {
        object : CarTypeCountAdapter() {

            /**
             * Uses the same roadTypeFlag as multi-selection on the type list, so toggling it
             * through onMountainRoadChecked changes both adapters.
             */
            override fun isCountLocked(): Boolean {
                return viewModel.roadTypeFlag.get() ?: false
            }

            override fun isCountEditable(): Boolean {
                return checkMaxCarCount()
            }

            /**
             * The initial state comes from the order's roadType, not from roadTypeFlag.
             */
            override fun isMountainRoadChecked(): Boolean {
                return this@UseCarEditActivity.isRoadTypeOne()
            }

            override fun onMountainRoadChecked(checked: Boolean) {
                viewModel.roadTypeFlag.set(checked)
            }

        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_use_car_edit
    }

    /**
     * False until order details have loaded.
     */
    private fun isRoadTypeOne(): Boolean {
        orderDetails?.let {
            return it.roadType == 1
        }
        return false
    }

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig()
            .titleBar(binding.toolbarLayout)
            .navigationBarColor(R.color.white)

    }

    /**
     * Results arrive through the observers set up in initObserve.
     */
    override fun initData() {
        viewModel.getOrderDetailsData(orderId)
    }

    override fun initView() {
        // The outcome is reported through toastUiState.
        binding.btnCarCommit.setOnClickListener {
            viewModel.commitData(orderId)
        }
    }

    /**
     * 用车情况选择
     */
    private fun bindCarRangeClick(
        binding: RowCarRangLayoutBinding,
        rowSetting: RowSetting
    ) {
        val carConditionView = binding.selectedCarConditionText
        carConditionView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 800ms 内的重复点击不处理
            if (currentTimeMillis - carConditionView.lastClickTime > 800L || carConditionView is Checkable) {
                carConditionView.lastClickTime = currentTimeMillis
                val textView = carConditionView as AppCompatTextView
                // The current label is passed so the sheet highlights the matching entry; a pick
                // shows its label and stores its value as applySituation.
                showCarUsageDialog(textView.text.toString(), "用车情况") {
                    textView.text = it.labelZhCh
                    viewModel.applySituation = it.value
                }
            }
        }
    }

    /**
     * 用车范围
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun buildCarRange(
        binding: RowCarRangLayoutBinding,
        rowSetting: RowSetting
    ) {
        // A new adapter is made per call and bound to this row's binding, giving single selection
        // over the range options.
        val carRangAdapter: BaseBindAdapter<Option> by lazy {
            object :
                BaseBindAdapter<Option>(R.layout.item_car_range_layout, BR.item), View.OnClickListener {
                override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: Option) {
                    super.convert(holder, item)
                    // The item root is a TextView whose selected state mirrors item.checked; the
                    // holder goes into the tag so the one shared click listener can find the
                    // position.
                    val textView = holder.itemView as TextView
                    textView.isSelected = item.checked
                    textView.setOnClickListener(this)
                    textView.tag = holder
                }

                override fun onClick(v: View) {
                    val holder = v.tag as BaseDataBindingHolder<ViewDataBinding>
                    val position = holder.adapterPosition
                    // NO_POSITION means the holder is no longer bound to an item, so the click is
                    // dropped.
                    if (position == RecyclerView.NO_POSITION) {
                        return
                    }
                    val item = getItem(position)
                    // Only the DICT_DISPATCH_CAR_RANGE_5 option enables the usage condition, shown
                    // only when the row is visible; any other option hides it and clears both the
                    // stored situation and its text.
                    viewModel.carSituationEnabled =
                        if (item.valueCode == "DICT_DISPATCH_CAR_RANGE_5") {
                            binding.carConditionLayout.visibility =
                                if (rowSetting.isShow) View.VISIBLE else View.GONE
                            true
                        } else {
                            binding.carConditionLayout.visibility = View.GONE
                            //清空距离范围
                            viewModel.applySituation = null
                            binding.selectedCarConditionText.text = null
                            false
                        }
                    // Tapping the checked option unchecks it and sets carRange to an empty string.
                    // Otherwise every option is unchecked and only the tapped one re-checked: with
                    // A, B, C and B checked, tapping C leaves only C checked and carRange equal to
                    // C's value.
                    if (item.checked) {
                        item.checked = false
                        notifyItemChanged(position)
                        viewModel.carRange = ""
                    } else {
                        data.onEach {
                            it.checked = false
                            if (item.id == it.id) {
                                it.checked = true
                                rowSetting.fieldValue = item.value
                            }
                        }
                        notifyDataSetChanged()
                        viewModel.carRange = item.value

                    }
                }
            }
        }
        val optionList = rowSetting.optionList
        // Restores the initial selection: the first option whose value equals the row's fieldValue
        // is checked, and for the condition-enabling option the saved situation's label is looked
        // up in keyCodes.
        var checkOption = optionList?.firstOrNull { it.value == rowSetting.fieldValue }
        checkOption?.apply {
            checked = true
            if (valueCode == "DICT_DISPATCH_CAR_RANGE_5") {
                viewModel.carSituationEnabled = true
                binding.carConditionLayout.visibility = if (rowSetting.isShow) View.VISIBLE else View.GONE
                if (rowSetting.isShow) {
                    viewModel.keyCodes?.firstOrNull { it.value == viewModel.applySituation }?.labelZhCh?.apply {
                        binding.selectedCarConditionText.text = this
                    }
                }
            }
        }
        // Items are set before the adapter and row data are bound to the layout.
        carRangAdapter.setList(optionList)
        binding.setVariable(BR.adapter, carRangAdapter)
        binding.setVariable(BR.rowData, rowSetting)
    }

    private fun getCarOptions(
        rowSetting: RowSetting
    ): MutableList<Option> {
        // Returns options in vehicleModels order, kept only if their value matches a model. With
        // models A and B, options B and C, and an order dispatching B with amount 2, the result is
        // [B], checked, with count 2. An empty list results when models are not loaded or the cast
        // fails.
        val objList = rowSetting.objList as? MutableList<Option>
        val localList: MutableList<Option> = mutableListOf()
        viewModel.vehicleModels.value?.let { list ->
            list.forEach { data ->
                objList?.forEach {
                    if (it.value == data.vehicleModel) {
                        // Editability follows the row's isEnabled, set on every matched option.
                        it.enableEdit = rowSetting.isEnabled
                        //回显数量
                        this.orderDetails?.dispatchModelList?.firstOrNull { dispatch -> dispatch.vehicleModel == data.vehicleModel }?.let { dispatchModel ->
                            it.checked = true
                            it.count = dispatchModel.amount
                            carTypeCountAdapter.data.add(it)
                            viewModel.dispatchOptions.add(it)
                        }
                        localList.add(it)
                    }
                }
            }
        }
        return localList
    }

    private fun checkMaxCarCount(): Boolean {
        // Sums the counts of all selected types: counts of 4 and 7 give 11, which exceeds 10 and
        // returns true; a total of exactly 10 passes.
        val count = carTypeCountAdapter.data.sumOf { it.count }
        return if (count > MAX_CAR_COUNT) {
            showErrorToast("最大数量不能超过$MAX_CAR_COUNT" + "辆")
            true
        } else {
            false
        }
    }


    /**
     * 清空已选车型
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun clearSelectedCars(clearCheckbox: Boolean) {
        // The count list and dispatchOptions are always emptied; checkboxes are reset and both
        // lists refreshed only when clearCheckbox is true.
        carTypeCountAdapter.data.clear()
        viewModel.dispatchOptions.clear()
        if (clearCheckbox) {
            carTypeAdapter.data.onEach {
                it.checked = false
            }
            carTypeAdapter.notifyDataSetChanged()
            carTypeCountAdapter.notifyDataSetChanged()
        }
    }

    fun showCarUsageDialog(
        value: String,
        title: String,
        callback: ((item: KeyCode) -> Unit)? = null
    ) {
        // Options come from viewModel.keyCodes; an entry is highlighted when its label equals the
        // passed value.
        val carUsageOptionList = viewModel.keyCodes?.toMutableList()

        val adapter = object :
            BaseQuickAdapter<KeyCode, BaseViewHolder>(
                R.layout.item_selected_text_layout,
                carUsageOptionList
            ) {
            override fun convert(holder: BaseViewHolder, item: KeyCode) {
                holder.setText(R.id.text, item.labelZhCh)
                val textView = holder.getView<TextView>(R.id.text)
                textView.isSelected = TextUtils.equals(value, item.labelZhCh)
            }
        }
        val dialog = DialogHelper.showAdapterBottomSheet(this, title, adapter)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // The sheet closes before the callback runs.
            dialog.dismiss()
            callback?.invoke(item)
        }
    }

    fun showCheckObjDialog(
        rowSetting: RowSetting,
        title: String,
        callback: ((option: Option) -> Unit)? = null
    ) {
        // On a pick the row's value and label are always written and its listener notified; the
        // optional callback is for extra work, as in the unimpeded car type row.
        val objList = rowSetting.optionList
        val adapter = object :
            BaseQuickAdapter<Option, BaseViewHolder>(
                R.layout.item_selected_text_layout,
                objList?.toMutableList()
            ) {
            override fun convert(holder: BaseViewHolder, item: Option) {
                holder.setText(R.id.text, item.labelZhCh)
                val textView = holder.getView<TextView>(R.id.text)
                textView.isSelected = TextUtils.equals(rowSetting.contentText, item.labelZhCh)
            }
        }
        val dialog = DialogHelper.showAdapterBottomSheet(this, title, adapter)
        adapter.setOnItemClickListener { _, _, position ->
            val option = adapter.data[position]
            rowSetting.fieldValue = option.value
            rowSetting.contentText = option.labelZhCh
            rowSetting.notifyListener()
            dialog.dismiss()
            callback?.invoke(option)
        }
        // A label is filled in only when the row has no text yet.
        if (rowSetting.contentText.isNotEmpty()) {
            return
        }
        rowSetting.contentText = getDefaultLabel(adapter.data)
    }

    private fun getDefaultLabel(dataList: List<Option>): String {
        return ""
    }

    companion object {
        /**
         * Upper bound on the total number of cars across all selected types, checked with a strict
         * greater-than.
         */
        const val MAX_CAR_COUNT = 10
    }
}
