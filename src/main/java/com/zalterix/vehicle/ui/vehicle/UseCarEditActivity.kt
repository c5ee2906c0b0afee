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
import bus.LiveDataBus
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.dynamicui.weiget.BaseView
import com.zalterix.dynamicui.weiget.RowGroupLayout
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
import dynamicform.CustomRowViewProvider
import dynamicform.RowGroupSetting
import app.cardholder.RowSetting
import app.ui.ext.lastClickTime
import helper.BottomSheetHelper
import app.util2.LocationHelper
import logger.AppLog
import org.koin.androidx.viewmodel.ext.android.viewModel
import picker.PickerDate
import rowevent.OnRowClickListener
import app.util.DateUtil as DateUtils
import log.LogUtils
import java.util.Calendar

/**
 * 编辑用车信息
 */
class UseCarEditActivity : BaseBindingActivity<ActivityUseCarEditBinding>() {

    /**
     * Falls back to 0 when the intent carries no "order_id" extra; the same id is used for both
     * loading and submitting.
     */
    private val orderId: Long by lazy { intent.getLongExtra("order_id", 0L) }

    private val viewModel: UseCarEditViewModel by viewModel()

    /**
     * Keeps its own applyStartTime so that a start time picked on this screen bounds the end-time
     * picker before anything is submitted.
     */
    private val rowClickListener: OnRowClickListener<BaseView> = object : OnRowClickListener<BaseView> {
        //预约时间
        private var applyStartTime: String? = null

        // Captured once, when this listener is created, so the start-time picker's "today" is the
        // day the screen was opened.
        private val calendar: Calendar = Calendar.getInstance()

        override fun onRowClick(rowView: BaseView, clickIndex: Int) {
            val rowSetting = rowView.data
            when (rowSetting?.fieldName) {
                "applyStartFrom" -> {
                    showSelectAddressDialog(1) {
                        rowSetting.displayText = it.title
                        rowSetting.notifyChanged()
                        viewModel.setStartPlace(it)
                    }
                }

                "applyEndPlace" -> {
                    showSelectAddressDialog(3) {
                        rowSetting.displayText = it.title
                        rowSetting.notifyChanged()
                        viewModel.setEndPlace(it)
                    }
                }

                "applyStartTime", "applyEndTime" -> {
                    // Only the first time-row click seeds this from the loaded order. After that
                    // it keeps whatever start time was picked here and is not re-read from the
                    // activity.
                    applyStartTime = applyStartTime ?: this@UseCarEditActivity.applyStartTime
                    val picker = DateTimePicker(
                        this@UseCarEditActivity,
                        object : DateTimePicker.OnTimeSelectListener {
                            // Shared by both rows. Only the end-time row reports its out-of-range
                            // pick as being before the start time.
                            override fun onOutOfRange(millis: Long) {
                                if (rowSetting.fieldName == "applyEndTime") {
                                    showToast("结束时间必须大于开始时间")
                                    return
                                }
                                showToast("不在时间范围内")
                            }

                            override fun onTimeSelected(time: String) {
                                rowView.setContentText(time)
                                // Only a start-time pick moves the lower bound used later by the
                                // end-time picker.
                                if (rowSetting.fieldName == "applyStartTime") {
                                    //选择开始时间之后  记录一下 （开始时间 小于 结束时间）
                                    applyStartTime = time
                                }
                            }
                        })
                    // The start time is split on "-" into year, month and a day piece that still
                    // has the time after a space, so the day piece is split again. The end picker
                    // then runs from that day to the same month and day five years later, e.g.
                    // start year 10 gives max year 15.
                    if (rowSetting.fieldName == "applyEndTime") {
                        applyStartTime?.split("-")?.let { split ->
                            val dayText = split[2].split(" ")[0]
                            picker.setMinDate(PickerDate().apply {
                                year = split[0].toInt()
                                month = split[1].toInt()
                                day = dayText.toInt()
                            })
                            picker.setMaxDate(PickerDate().apply {
                                year = split[0].toInt() + 5
                                month = split[1].toInt()
                                day = dayText.toInt()
                            })
                        }
                        // Opens the end picker positioned on the start time, not on now.
                        picker.setSelectedMillis(DateUtils.toMillis(applyStartTime.toString()))
                    } else {
                        // Calendar.MONTH is zero-based, so it needs +1 for the picker's month. The
                        // range is today through the same day five years ahead.
                        picker.setMinDate(PickerDate().apply {
                            year = calendar.get(Calendar.YEAR)
                            month = calendar.get(Calendar.MONTH) + 1
                            day = calendar.get(Calendar.DAY_OF_MONTH)
                        })
                        picker.setMaxDate(PickerDate().apply {
                            year = calendar.get(Calendar.YEAR) + 5
                            month = calendar.get(Calendar.MONTH) + 1
                            day = calendar.get(Calendar.DAY_OF_MONTH)
                        })
                        picker.setSelectedMillis(System.currentTimeMillis())
                    }
                    picker.show()
                }

                "applyCarUseType", "applyLeaderPost" -> {
                    showCheckObjDialog(rowSetting, rowSetting.title ?: "")
                }

                "safeguardEnterpriseName" -> {
                }
            }
            LogUtils.d("mOnRowClick   clickIndex: $clickIndex ")
        }
    }

    /**
     * Only these four field names get custom views. Every other field returns null.
     */
    private val customRowViewProvider = object : CustomRowViewProvider {
        override fun createRowView(index: Int, rowSetting: RowSetting): View? {
            return when (rowSetting.fieldName) {
                "dispatchWayList" -> buildWayToList(rowSetting)
                "dispatchModelList" -> buildCarType(rowSetting)
                "carRange" -> buildCarRange(rowSetting)
                "unimpededModelList" -> buildUnimpededCarType(rowSetting)
                else -> null
            }
        }
    }

    private fun buildCarRange(rowSetting: RowSetting): View {
        val rowCarRangLayoutBinding = RowCarRangLayoutBinding.inflate(LayoutInflater.from(this))
        rowCarRangLayoutBinding.carRangeRecycler.apply {
            layoutManager = LinearLayoutManager(this@UseCarEditActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            addItemDecoration(
                GridItemDecoration.Builder(this@UseCarEditActivity)
                    .spaceRes(R.dimen.dimen_12dp)
                    .includeEdge(false)
                    .build()
            )
        }
        bindCarRangeClick(rowCarRangLayoutBinding, rowSetting)
        buildCarRange(rowCarRangLayoutBinding, rowSetting)
        return rowCarRangLayoutBinding.root
    }

    private fun buildCarType(rowSetting: RowSetting): View {
        // Remembered so the vehicleModelList observer can rebuild this list when models arrive
        // after the row was built.
        currentRowSetting = rowSetting
        AppLog.i("编辑用车信息     buildCarType")
        val rowCarTypeLayoutBinding = RowCarTypeLayoutBinding.inflate(LayoutInflater.from(this))
        rowCarTypeLayoutBinding.setVariable(1, carTypeAdapter)

        rowCarTypeLayoutBinding.carTypeRecycler.apply {
            isNestedScrollingEnabled = false
        }
        // Also fills the count list and selectedCarTypes with the order's existing models (see
        // getCarOptions).
        var carOptions = getCarOptions(rowSetting)
        carTypeAdapter.setList(carOptions)
        rowCarTypeLayoutBinding.carTypeCountRecycler.apply {
            adapter = carTypeCountAdapter
        }
        return rowCarTypeLayoutBinding.root
    }

    private var currentRowSetting: RowSetting? = null

    private var unimpededCatTypeBinding: CustomUnimpededCatTypeLayoutBinding? = null

    private fun buildUnimpededCarType(rowSetting: RowSetting): View {

        unimpededCatTypeBinding = CustomUnimpededCatTypeLayoutBinding.inflate(LayoutInflater.from(this))
        unimpededCatTypeBinding?.setVariable(28, rowSetting)
        val costsLayout = unimpededCatTypeBinding?.guaranteeCostsLayout
        unimpededCatTypeBinding?.tvUnimpededCarType?.setOnClickListener {
            showCheckObjDialog(rowSetting, rowSetting.title ?: "") { option ->
                rowSetting.value = option.value
                unimpededCatTypeBinding?.tvUnimpededCarType?.text = option.labelZhCh
                costsLayout?.setCostsData(viewModel.guaranteeCosts.value, option)
            }
        }
        // Restores the cost breakdown when a model was chosen before this view was (re)built.
        var unimpededModel = viewModel.selectedUnimpededModel
        if (unimpededModel != null) {
            unimpededCatTypeBinding?.guaranteeCostsLayout?.setCostsData(
                viewModel.guaranteeCosts.value,
                unimpededModel
            )
        }
        // The binding was assigned at the top of this method, so it is non-null here.
        return unimpededCatTypeBinding?.root!!
    }


    private fun buildWayToList(rowSetting: RowSetting): View {
        var wayToParent = LinearLayout(this)
        wayToParent.orientation = LinearLayout.VERTICAL
        // The index ties each row to its slot in wayPointList, so edits write back to the right
        // entry.
        for ((index, item) in viewModel.wayPointList.withIndex()) {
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
            showSelectAddressDialog(2) { poiItem ->
                viewWayToListBinding.tvWayToAddress.text = poiItem.title
                // The new point replaces the slot but keeps the detail text already typed for it.
                val item = CustomPoiItem(poiItem.latLonPoint, poiItem.title)
                item.detail = itemInfo.detail
                viewModel.wayPointList[index] = item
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

            override fun afterTextChanged(editable: Editable?) {
                // Written to both, because after an address change the list slot holds a new
                // object. itemInfo keeps the latest text for the next replacement to copy.
                viewModel.wayPointList[index].detail = editable.toString()
                itemInfo.detail = editable.toString()
            }
        })
        return viewWayToListBinding.root
    }

    private fun showSelectAddressDialog(type: Int, addressCall: (PoiItem) -> Unit) {
        // Order type defaults to 0 before details load, and "029" is used when location has no
        // city code.
        val dialog = SelectAddressDialog.newInstance(
            orderDetails?.orderTypeCovertToUseCarType() ?: 0,
            type,
            LocationHelper.getInstance().cityCode ?: "029"
        )
        dialog.setOnSelectListener { addressCall(it) }
        dialog.show(supportFragmentManager, "selectAddressDialog")
    }


    override fun startObserve() {
        initObserve()
    }

    private var applyStartTime: String = ""

    private var orderDetails: OrderDetailsBean? = null

    var currentCarUsage: String? = null

    private fun initObserve() {
        viewModel.vehicleModelList.observe(this) {
            currentRowSetting?.let { rowSetting ->
                carTypeAdapter.setList(getCarOptions(rowSetting))
            }
        }

        // The loaded start time seeds the end-time picker's lower bound until a new start is
        // picked.
        viewModel.orderDetailsData.observe(this) {
            orderDetails = it
            applyStartTime = it.applyStartTime
        }
        // While loading, nothing else is handled. Afterwards both an error and data may be
        // present, and both are acted on.
        viewModel.rowGroupState.observe(this) {
            if (it.isLoading) {
                showLoading()
                return@observe
            }
            dismissLoading()
            it.error?.let { message -> showToast(message) }
            it.data?.let { list -> addRowGroupViews(list) }
        }
        viewModel.updateState.observe(this) {
            if (it.isLoading) {
                showLoading()
                return@observe
            }
            dismissLoading()
            it.error?.let { message -> showToast(message) }
            // On success, other screens listening on "refresh_order_details" are told to reload
            // before this one closes.
            if (it.data == true) {
                LiveDataBus.instance.with("refresh_order_details", Boolean::class.java).post(true)
                showToast("修改成功")
                finish()
            }
        }
        // Costs may arrive after the unimpeded view is built. Nothing is drawn until a model is
        // selected and that view exists.
        viewModel.guaranteeCosts.observe(this) { list ->
            viewModel.selectedUnimpededModel?.let { option ->
                unimpededCatTypeBinding?.guaranteeCostsLayout?.setCostsData(list, option)
            }
        }
    }

    private fun addRowGroupViews(list: List<RowGroupSetting>) {
        for (group in list) {
            // Groups whose inflated root is not a RowGroupLayout are skipped.
            val rowGroupLayout =
                ItemRowGroupLayoutBinding.inflate(LayoutInflater.from(this)).root as? RowGroupLayout
                    ?: continue
            rowGroupLayout.setCustomRowViewProvider(customRowViewProvider)
            rowGroupLayout.setRowGroup(group, listener = rowClickListener)
            binding.llContainer.addView(rowGroupLayout)
        }
    }

    private val carTypeAdapter: CarTypeAdapter by lazy {
        object : CarTypeAdapter() {

            @SuppressLint("NotifyDataSetChanged")
            override fun onCarTypeChecked(item: Option) {
                // A newly checked type joins the count list with count 1. Any other case,
                // including a checked item already listed, removes it from both the count list and
                // selectedCarTypes.
                if (item.checked && !carTypeCountAdapter.data.contains(item)) {
                    item.count = 1
                    carTypeCountAdapter.data.add(item)
                    viewModel.selectedCarTypes.add(item)
                } else {
                    carTypeCountAdapter.data.remove(item)
                    viewModel.selectedCarTypes.remove(item)
                }
                carTypeCountAdapter.notifyDataSetChanged()
            }

            override fun isCarTypeLocked(): Boolean {
                return viewModel.isCarTypeLocked()
            }

            override fun isOverMaxCount(): Boolean {
                return checkMaxCarCount()
            }

            override fun clearSelected(clearCheckbox: Boolean) {
                clearSelectedCars(clearCheckbox)
            }

        }
    }

    private val carTypeCountAdapter: BaseQuickAdapter<Option, BaseViewHolder> by lazy {
        object : CarTypeCountAdapter() {

            override fun isCarTypeLocked(): Boolean {
                return viewModel.isCarTypeLocked()
            }

            override fun isOverMaxCount(): Boolean {
                return checkMaxCarCount()
            }

            override fun isRoadTypeOne(): Boolean {
                return this@UseCarEditActivity.isRoadTypeOne()
            }

            override fun onCountChanged(changed: Boolean) {
                viewModel.countChanged.set(changed)
            }

        }
    }

    override fun getLayoutId(): Int {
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
            .M2(binding.titleBar)
            .navigationBarColor(R.color.white)

    }

    override fun initData() {
        viewModel.loadOrderDetails(orderId)
    }

    override fun initView() {
        binding.btnSubmit.setOnClickListener {
            viewModel.submitEdit(orderId)
        }
    }

    /**
     * 用车情况选择
     */
    private fun bindCarRangeClick(
        binding: RowCarRangLayoutBinding,
        rowSetting: RowSetting
    ) {
        val carConditionView = binding.tvCarCondition
        carConditionView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 800ms 内的重复点击不处理
            if (currentTimeMillis - carConditionView.lastClickTime > 800L || carConditionView is Checkable) {
                carConditionView.lastClickTime = currentTimeMillis
                val textView = carConditionView as AppCompatTextView
                showCarUsageDialog(textView.text.toString(), "用车情况") {
                    textView.text = it.labelZhCh
                    viewModel.carCondition = it.value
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
        // A new adapter is made per buildCarRange call, so each car-range row has its own.
        val carRangAdapter: BaseBindAdapter<Option> by lazy {
            object :
                BaseBindAdapter<Option>(R.layout.item_car_range_layout, 9), View.OnClickListener {
                override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: Option) {
                    super.convert(holder, item)
                    val textView = holder.itemView as TextView
                    textView.isSelected = item.checked
                    textView.setOnClickListener(this)
                    textView.tag = holder
                }

                override fun onClick(v: View) {
                    val holder = v.tag as BaseDataBindingHolder<ViewDataBinding>
                    val position = holder.adapterPosition
                    val item = getItem(position)
                    // Runs before the checked toggle below, so it follows the tapped item even
                    // when the tap deselects it. Only "DICT_DISPATCH_CAR_RANGE_5" enables the
                    // nearby range, showing the condition row when the row is visible. Any other
                    // item hides it and clears the chosen condition and its label.
                    viewModel.setNearbyRange(
                        if (item.valueCode == "DICT_DISPATCH_CAR_RANGE_5") {
                            binding.llCarCondition.visibility =
                                if (rowSetting.isShow) View.VISIBLE else View.GONE
                            true
                        } else {
                            binding.llCarCondition.visibility = View.GONE
                            //清空距离范围
                            viewModel.carCondition = null
                            binding.tvCarCondition.text = null
                            false
                        }
                    )
                    // Tapping the selected item deselects it and sends an empty range. Otherwise
                    // the choice is single-select: every item is cleared, then only the tapped one
                    // is checked.
                    if (item.checked) {
                        item.checked = false
                        notifyItemChanged(position)
                        viewModel.setCarRange("")
                    } else {
                        data.onEach {
                            it.checked = false
                            if (item.id == it.id) {
                                it.checked = true
                                rowSetting.value = item.value
                            }
                        }
                        notifyDataSetChanged()
                        viewModel.setCarRange(item.value)

                    }
                }
            }
        }
        val optionList = rowSetting.optionList
        // Pre-selects the option matching the row's current value. For the nearby option, it also
        // restores the condition row and its label from the view model.
        var checkOption = optionList?.firstOrNull { it.value == rowSetting.value }
        checkOption?.apply {
            checked = true
            if (valueCode == "DICT_DISPATCH_CAR_RANGE_5") {
                viewModel.setNearbyRange(true)
                binding.llCarCondition.visibility = if (rowSetting.isShow) View.VISIBLE else View.GONE
                if (rowSetting.isShow) {
                    viewModel.carConditionOptions?.firstOrNull { it.value == viewModel.carCondition }?.labelZhCh?.apply {
                        binding.tvCarCondition.text = this
                    }
                }
            }
        }
        carRangAdapter.setList(optionList)
        binding.setVariable(1, carRangAdapter)
        binding.setVariable(28, rowSetting)
    }

    /**
     * Keeps vehicleModelList order and returns only options whose value matches a loaded model. A
     * match that also appears in the order's dispatchModelList is marked checked and given that
     * amount as its count, and is appended to carTypeCountAdapter and selectedCarTypes. An empty
     * or unloaded model list gives an empty result.
     */
    private fun getCarOptions(
        rowSetting: RowSetting
    ): MutableList<Option> {
        val objList = rowSetting.objList as? MutableList<Option>
        val localList: MutableList<Option> = mutableListOf()
        viewModel.vehicleModelList.value?.let { list ->
            list.forEach { data ->
                objList?.forEach {
                    if (it.value == data.vehicleModel) {
                        it.enableEdit = rowSetting.isEnabled
                        //回显数量
                        this.orderDetails?.dispatchModelList?.firstOrNull { dispatch -> dispatch.vehicleModel == data.vehicleModel }?.let { dispatchModel ->
                            it.checked = true
                            it.count = dispatchModel.amount
                            carTypeCountAdapter.data.add(it)
                            viewModel.selectedCarTypes.add(it)
                        }
                        localList.add(it)
                    }
                }
            }
        }
        return localList
    }

    /**
     * Sums counts across all listed types. Counts 4, 4 and 3 give 11, which exceeds 10 and returns
     * true with a toast, while exactly 10 passes.
     */
    private fun checkMaxCarCount(): Boolean {
        val count = carTypeCountAdapter.data.sumOf { it.count }
        return if (count > MAX_CAR_COUNT) {
            showToast("最大数量不能超过$MAX_CAR_COUNT" + "辆")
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
        // Both lists are always emptied. Only with clearCheckbox are the type checkboxes reset and
        // both adapters redrawn.
        carTypeCountAdapter.data.clear()
        viewModel.selectedCarTypes.clear()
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
        val carUsageOptionList = viewModel.carConditionOptions?.toMutableList()

        val adapter = object :
            BaseQuickAdapter<KeyCode, BaseViewHolder>(
                R.layout.item_selected_text_layout,
                carUsageOptionList
            ) {
            override fun convert(holder: BaseViewHolder, item: KeyCode) {
                holder.setText(R.id.text, item.labelZhCh)
                val textView = holder.getView<TextView>(R.id.text)
                // The current choice is highlighted by matching its label text, not its value.
                textView.isSelected = TextUtils.equals(value, item.labelZhCh)
            }
        }
        val showBottomSheetDialog = BottomSheetHelper.showBottomSheetDialog(this, title, adapter)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            showBottomSheetDialog.dismiss()
            callback?.invoke(item)
        }
    }

    fun showCheckObjDialog(
        rowSetting: RowSetting,
        title: String,
        callback: ((option: Option) -> Unit)? = null
    ) {
        val objList = rowSetting.optionList
        val adapter = object :
            BaseQuickAdapter<Option, BaseViewHolder>(
                R.layout.item_selected_text_layout,
                objList
            ) {
            override fun convert(holder: BaseViewHolder, item: Option) {
                holder.setText(R.id.text, item.labelZhCh)
                val textView = holder.getView<TextView>(R.id.text)
                textView.isSelected = TextUtils.equals(rowSetting.displayText, item.labelZhCh)
            }
        }
        val showBottomSheetDialog = BottomSheetHelper.showBottomSheetDialog(this, title, adapter)
        // A pick writes value and label to the row before the callback runs, so callbacks see the
        // updated row.
        adapter.setOnItemClickListener { _, _, position ->
            val option = adapter.data[position]
            rowSetting.value = option.value
            rowSetting.displayText = option.labelZhCh
            rowSetting.notifyChanged()
            showBottomSheetDialog.dismiss()
            callback?.invoke(option)
        }
        // A label already shown is kept.
        if (rowSetting.displayText.isNotEmpty()) {
            return
        }
        rowSetting.displayText = getDefaultLabel(adapter.data)
    }

    private fun getDefaultLabel(dataList: List<Option>): String {
        return ""
    }

    companion object {
        const val MAX_CAR_COUNT = 10
    }
}
