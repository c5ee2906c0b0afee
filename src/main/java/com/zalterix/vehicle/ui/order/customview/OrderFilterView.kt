/*
 * Presents a form of order search criteria and gathers them into one OrderFilterBean, which goes
 * to a registered callback on confirm and on reset. Construction inflates the layout, fills the
 * vehicle-type buttons and grid from DictCache, wires the click handlers and builds the
 * order-source grid, in that order. Callers can then use setOrderTabType to hide or relabel fields
 * for each tab, and setOrderTabStatus to rebuild the source selection. Toggle widgets (assign way,
 * attachment, abnormal flag) write into the bean the moment they are clicked, while text fields,
 * dates and car types are copied into it only on confirm. Car-type and order-source selections
 * live in two mutable lists that are also handed to their adapters and the bean, and date pickers
 * reject a start at or after the chosen end and an end at or before the chosen start.
 */
package com.zalterix.vehicle.ui.order.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import app.session2.DictCache
import app.ui.ext.showToast
import app.util.DateTimeUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.DateTimePicker
import com.zalterix.vehicle.databinding.ViewCusOrderFilterBinding
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.model.bean.OrderFilterBean
import com.zalterix.vehicle.model.entity.OrderSourceEntity
import com.zalterix.vehicle.view.GridItemDecoration
import app.util.Logger

class OrderFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Starts at 0, which is the type mFilterBean is created with; setOrderTabType changes both
     * this field and the bean's copy.
     */
    private var orderTabType = 0
    private lateinit var binding: ViewCusOrderFilterBinding
    /**
     * Public and reassignable; every callback receives this same instance, so a caller that keeps
     * it sees later edits made by the handlers.
     */
    lateinit var mFilterBean: OrderFilterBean

    private lateinit var carTypeFirstBean: KeyCode
    private lateinit var carTypeSecondBean: KeyCode
    /**
     * Values of all chosen vehicle types, from the two fixed buttons and the overflow grid alike;
     * onConfirmClick and onCarTypeItemClick both pass this same list on, to the bean and the grid
     * adapter.
     */
    private val selectedCarTypes = mutableListOf<String>()
    /**
     * Stays null unless DictCache holds three or more vehicle types.
     */
    private var carTypeAdapter: OrderFilterCarTypeAdapter? = null

    /** 自定义筛选点击回调 */
    private var filterCallback: ((OrderFilterBean) -> Unit)? = null

    // 存储所有订单来源数据及用户点选的value
    private lateinit var orderSourceList: MutableList<OrderSourceEntity>  //所有来源
    /**
     * Set only when the source array contains the no-supplementary-record string; while null,
     * refreshOrderSourceList only clears the selection.
     */
    private var noSupplementaryEntity: OrderSourceEntity? = null
    /**
     * Ticked source values as strings; the grid highlights rows by membership here, and initView
     * hands this same instance to the bean.
     */
    private val selectedOrderSources = ArrayList<String>()


    // 订单tab
    private var orderTabStatus = 1


    /**
     * Built in initOrderSource during init; refreshOrderSourceList and onOrderSourceItemClick both
     * depend on it.
     */
    private lateinit var orderSourceAdapter: BaseQuickAdapter<OrderSourceEntity, BaseViewHolder>

    init {
        initView()
    }

    /**
     * Only one callback is kept; a later call replaces the earlier one.
     */
    fun setFilterCallback(callback: (OrderFilterBean) -> Unit) {
        filterCallback = callback
    }

    /**
     * Drops any ticked sources and rebuilds the list for the new status through
     * refreshOrderSourceList.
     */
    fun setOrderTabStatus(tabStatus: Int) {
        orderTabStatus = tabStatus
        refreshOrderSourceList(tabStatus)
    }

    private fun initView() {
        // Created before inflation, while orderTabType is still 0.
        mFilterBean = OrderFilterBean(orderTabType)
        // attachToParent true places the inflated layout directly inside this FrameLayout.
        binding = ViewCusOrderFilterBinding.inflate(LayoutInflater.from(context), this, true)
        // Only the view is marked; the bean's assignWay changes only through the two assign-way
        // click handlers.
        binding.tvAssignWayAutomatic.isSelected = true
        // Must follow inflation because it writes button labels into binding.
        initCarType()
        bindClickListeners()
        // Must run before the bean gets the selection list and before any setOrderTabStatus call,
        // since both rely on the list and adapter built here.
        initOrderSource()
        mFilterBean.orderSource = selectedOrderSources
    }

    /**
     * Safe to call any time after construction; it changes only the tab type and field visibility
     * or labels, not any entered values.
     */
    fun setOrderTabType(type: Int) {
        orderTabType = type
        mFilterBean.orderTabType = type
        // 根据不同tab页调整字段UI
        updateFieldVisibility()
    }

    /**
     * Nothing here shows a field that an earlier call hid, so calling it with two different types
     * leaves the fields hidden by both.
     */
    private fun updateFieldVisibility() {
        // Type 1 hides only the order-source block; 2 shows plate number and service unit and
        // hides assignment, driver, applicant and assigning unit; 3 shows the leasing company, the
        // one field onConfirmClick reads per type; 4 relabels the order number and shows the
        // association number while hiding nearly everything else. Any other type, 0 included, only
        // sets the travel-time title.
        when (orderTabType) {
            1 -> {
                binding.tvOrderSourceTitle.visibility = GONE
                binding.rvOrderSource.visibility = GONE
                binding.lineOrderSource.visibility = GONE
            }

            2 -> {
                binding.tvTitleCarPlateNumber.visibility = VISIBLE
                binding.etCarPlateNumber.visibility = VISIBLE
                binding.splitLineE.visibility = VISIBLE

                binding.tvTitleAssignWay.visibility = GONE
                binding.tvAssignWayManual.visibility = GONE
                binding.tvAssignWayAutomatic.visibility = GONE
                binding.splitLineH.visibility = GONE

                binding.tvTitleDriver.visibility = GONE
                binding.etDriver.visibility = GONE
                binding.tvAssignWayAutomatic.visibility = GONE
                binding.splitLineH.visibility = GONE

                binding.tvTitleSocialLeasingServiceUnits.visibility = VISIBLE
                binding.etSocialLeasingServiceUnits.visibility = VISIBLE
                binding.splitLineK.visibility = VISIBLE

                binding.tvTitleApplyPersonName.visibility = GONE
                binding.etApplyPersonName.visibility = GONE
                binding.tvTitleApplyPersonMobile.visibility = GONE
                binding.etApplyMobile.visibility = GONE
                binding.splitLineJ.visibility = GONE

                binding.tvTitleAssignCarUnit.visibility = GONE
                binding.etAssignCarUnit.visibility = GONE
                binding.splitLineG.visibility = GONE

                binding.tvOrderSourceTitle.visibility = GONE
                binding.rvOrderSource.visibility = GONE
                binding.lineOrderSource.visibility = GONE
            }

            3 -> {
                binding.tvTitleLeasingCompany.visibility = VISIBLE
                binding.etLeasingCompany.visibility = VISIBLE

                binding.tvTitleCarType.visibility = GONE
                binding.ivExpandCarType.visibility = GONE
                binding.tvCarType0.visibility = GONE
                binding.tvCarType1.visibility = GONE
                binding.splitLineD.visibility = GONE

                binding.tvTitleAssignWay.visibility = GONE
                binding.tvAssignWayManual.visibility = GONE
                binding.tvAssignWayAutomatic.visibility = GONE
                binding.splitLineH.visibility = GONE

                binding.tvTitleDriver.visibility = GONE
                binding.etDriver.visibility = GONE
                binding.splitLineI.visibility = GONE

                binding.tvTitleAssignCarUnit.visibility = GONE
                binding.etAssignCarUnit.visibility = GONE
                binding.splitLineG.visibility = GONE

                binding.tvOrderSourceTitle.visibility = GONE
                binding.rvOrderSource.visibility = GONE
                binding.lineOrderSource.visibility = GONE

            }

            4 -> {
                // Title and hint both switch to the change_order_no string for this type.
                binding.tvTitleOrderNo.setText(R.string.change_order_no)
                binding.etOrderNo.setHint(R.string.change_order_no)

                binding.tvTitleAssociationOrderNo.visibility = VISIBLE
                binding.etAssociationOrderNo.visibility = VISIBLE

                binding.tvTitleContactPerson.visibility = GONE
                binding.etContactPerson.visibility = GONE
                binding.tvTitleUseCarUnit.visibility = GONE
                binding.etUseCarUnit.visibility = GONE
                binding.splitLineA.visibility = GONE

                binding.tvTitleTravelTime.visibility = GONE
                binding.tvTravelStartTime.visibility = GONE
                binding.barTravelTime.visibility = GONE
                binding.tvTravelEndTime.visibility = GONE
                binding.splitLineB.visibility = GONE

                binding.tvTitleOrderMark.visibility = GONE
                binding.tvAbnormalOrders.visibility = GONE
                binding.splitLineOrderMark.visibility = GONE

                binding.tvTitleAppendix.visibility = GONE
                binding.tvAppendixHas.visibility = GONE
                binding.tvAppendixNothing.visibility = GONE
                binding.splitLineC.visibility = GONE

                binding.tvTitleCarType.visibility = GONE
                binding.ivExpandCarType.visibility = GONE
                binding.tvCarType0.visibility = GONE
                binding.tvCarType1.visibility = GONE
                binding.rvUseCarType.visibility = GONE
                binding.splitLineD.visibility = GONE

                binding.tvTitleCarPlateNumber.visibility = GONE
                binding.etCarPlateNumber.visibility = GONE
                binding.splitLineE.visibility = GONE

                binding.tvTitleCarPlateNumber.visibility = GONE
                binding.tvTitleApplyTime.visibility = GONE
                binding.tvApplyStartTime.visibility = GONE
                binding.barApplyTime.visibility = GONE
                binding.tvApplyEndTime.visibility = GONE
                binding.splitLineF.visibility = GONE

                binding.tvTitleAssignCarUnit.visibility = GONE
                binding.etAssignCarUnit.visibility = GONE
                binding.splitLineG.visibility = GONE

                binding.tvTitleAssignWay.visibility = GONE
                binding.tvAssignWayManual.visibility = GONE
                binding.tvAssignWayAutomatic.visibility = GONE
                binding.splitLineH.visibility = GONE

                binding.tvTitleDriver.visibility = GONE
                binding.etDriver.visibility = GONE
                binding.splitLineI.visibility = GONE

                binding.tvTitleApplyPersonName.visibility = GONE
                binding.etApplyPersonName.visibility = GONE
                binding.tvTitleApplyPersonMobile.visibility = GONE
                binding.etApplyMobile.visibility = GONE
                binding.splitLineJ.visibility = GONE

                binding.tvOrderSourceTitle.visibility = GONE
                binding.rvOrderSource.visibility = GONE
                binding.lineOrderSource.visibility = GONE
            }

            else -> {//其他类型：设置出行时间标题
                binding.tvTitleTravelTime.setText(R.string.travel_time)
            }
        }
    }

    private fun initOrderSource() {
        // Builds one entity per string in R.array.order_source_list, passing the array index for
        // both numeric arguments. The entry whose text equals R.string.no_supplementary_record is
        // also kept in noSupplementaryEntity; if that text appears more than once, the last match
        // wins.
        val orderSourceList: Array<String> = resources.getStringArray(R.array.order_source_list)
        this.orderSourceList = orderSourceList.mapIndexed { index, item ->
            if (item == context.getString(R.string.no_supplementary_record))
                OrderSourceEntity(item, index, index).also { noSupplementaryEntity = it }
            else OrderSourceEntity(item, index, index)
        }.toMutableList()

        orderSourceAdapter =
            object : BaseQuickAdapter<OrderSourceEntity, BaseViewHolder>(R.layout.item_order_source_layout, this@OrderFilterView.orderSourceList) {
                override fun convert(holder: BaseViewHolder, item: OrderSourceEntity) {
                    holder.setText(R.id.tvOrderSourceName, item.name)

                    // Selection is not stored on the entity; each bind recomputes it from
                    // selectedOrderSources, so notifyItemChanged is enough to repaint a toggled
                    // row.
                    val textView = holder.getView<TextView>(R.id.tvOrderSourceName)
                    // 选中效果
                    textView.isSelected = selectedOrderSources.contains(item.value.toString())
                }
            }

        // 设置 RecyclerView 布局管理器
        binding.rvOrderSource.layoutManager = object : GridLayoutManager(context, 2) {
            // With vertical scrolling off, rows beyond the grid's height cannot be reached by
            // scrolling the grid itself.
            override fun canScrollVertically() = false
        }
        binding.rvOrderSource.adapter = orderSourceAdapter

        // Item clicks are routed through onOrderSourceItemClick with only the position.
        orderSourceAdapter.setOnItemClickListener { _, _, position ->
            onOrderSourceItemClick(position = position)
         }
    }

    /**
     * The adapter and view parameters are not used. It toggles the clicked item's value string in
     * selectedOrderSources and rebinds that one row; clicking the same row twice adds and then
     * removes its value, leaving the list as it was.
     */
    fun onOrderSourceItemClick(adapter: BaseQuickAdapter<*, *>? =null, view: View?=null, position: Int) {
        val orderSource = orderSourceAdapter.getItem(position).value.toString()
        if (orderSource in selectedOrderSources) {
            selectedOrderSources.remove(orderSource)
        } else {
            selectedOrderSources.add(orderSource)
        }
        orderSourceAdapter.notifyItemChanged(position)
    }

    // 刷新订单来源数据
    private fun refreshOrderSourceList(tabStatus: Int) {
        // Every status first drops all ticked sources. For 5 the no-supplementary entry is removed
        // from orderSourceList, every remaining value is ticked and the adapter is given the list
        // again. For any other status the entry is inserted at the top through the adapter if
        // orderSourceList lacks it, and nothing stays ticked.
        selectedOrderSources.clear()
        noSupplementaryEntity?.let { noSup ->
            when (tabStatus) {
                5 -> {
                    // 当tab状态是5时，移除“无补录单”
                    if (orderSourceList.contains(noSup)) {
                        orderSourceList.remove(noSup)
                    }
                    // 选中全部来源并刷新列表
                    orderSourceList.mapTo(selectedOrderSources) { it.value.toString() }
                    orderSourceAdapter.setList(orderSourceList)
                }

                else -> {
                    // 其他状态，将“无补录单”置于数据首位
                    if (!orderSourceList.contains(noSup)) {
                        orderSourceAdapter.addData(0, noSup) // 将“无补录单”插入到第一个位置
                    }
                }
            }
            // Rebinds every row so highlights follow the cleared or fully filled selection; this
            // runs only when noSupplementaryEntity exists.
            orderSourceAdapter.notifyItemRangeChanged(0, orderSourceList.size)
        }
    }

    private fun initCarType() {
        // With no vehicle types cached this returns at once, leaving both bean fields
        // uninitialised and both buttons with their layout text; the button handlers check for
        // that.
        if (DictCache.vehicleType.isNullOrEmpty()) return
        // ArrayList copies the cached entries, so nothing below changes DictCache.vehicleType.
        val vehicleTypeList: List<KeyCode> = ArrayList(DictCache.vehicleType ?: arrayListOf())
        // One type labels only the first button and makes the second invisible while it keeps its
        // space; two label both; three or more label both and put the rest in the expandable grid.
        when (vehicleTypeList.size) {
            1 -> {
                carTypeFirstBean = vehicleTypeList[0]
                binding.tvCarType0.text = carTypeFirstBean.labelZhCh
                binding.tvCarType1.visibility = View.INVISIBLE
            }

            2 -> {
                carTypeFirstBean = vehicleTypeList[0]
                binding.tvCarType0.text = carTypeFirstBean.labelZhCh
                carTypeSecondBean = vehicleTypeList[1]
                binding.tvCarType1.text = carTypeSecondBean.labelZhCh
            }

            else -> {
                carTypeFirstBean = vehicleTypeList[0]
                binding.tvCarType0.text = carTypeFirstBean.labelZhCh
                carTypeSecondBean = vehicleTypeList[1]
                binding.tvCarType1.text = carTypeSecondBean.labelZhCh
                // 从vehicleTypeList中删除carTypeFirstBean和carTypeSecondBean
                vehicleTypeList.toMutableList().apply {
                    removeAt(0)
                    removeAt(0)
                }.also {vehicleTypeList ->
                    binding.rvUseCarType.addItemDecoration(
                        GridItemDecoration.Builder(context).setHorizontalSpan(R.dimen.dimen_12dp).setVerticalSpan(R.dimen.dimen_12dp).build()
                    )
                    // The grid adapter holds only the overflow types; the decoration is added
                    // once, since initCarType runs only from init.
                    carTypeAdapter = OrderFilterCarTypeAdapter(vehicleTypeList)
                    binding.rvUseCarType.adapter = carTypeAdapter
                    // The typed carTypeAdapter is passed along with the listener's untyped one, so
                    // the handler reads KeyCode items directly.
                    carTypeAdapter?.setOnItemClickListener {  
                        adapter, view, position -> 
                            onCarTypeItemClick(
                                adapter = carTypeAdapter!!,
                                baseAdapter = adapter,
                                view = view,
                                position = position
                            )
                    }
                }
            }
        }
    }

    /**
     * Each widget's listener is set once here; the handlers are extensions on OrderFilterView, so
     * they reach binding and the bean directly.
     */
    private fun OrderFilterView.bindClickListeners() {
        with(binding) {
            tvTravelStartTime.setOnClickListener { onTravelStartTimeClick() }

            tvTravelEndTime.setOnClickListener { onTravelEndTimeClick() }

            tvApplyStartTime.setOnClickListener { onApplyStartTimeClick() }

            tvApplyEndTime.setOnClickListener { onApplyEndTimeClick() }

            tvCarType0.setOnClickListener { onCarTypeFirstClick() }

            tvCarType1.setOnClickListener { onCarTypeSecondClick() }

            tvAbnormalOrders.setOnClickListener { onAbnormalClick() }

            tvAppendixHas.setOnClickListener { onHasFileClick() }

            tvAppendixNothing.setOnClickListener { onNoFileClick() }

            tvAssignWayManual.setOnClickListener { onAssignManualClick() }

            tvAssignWayAutomatic.setOnClickListener { onAssignAutomaticClick() }

            ivExpandCarType.setOnClickListener { onUseCarTypeExpandClick() }

            btnOk.setOnClickListener { onConfirmClick() }

            btnReset.setOnClickListener { onResetClick() }
        }
    }

    /**
     * Toggles the tapped grid type's value in selectedCarTypes and hands that list to the adapter
     * as selectedValues, so the grid highlights from the same list that also holds the button
     * choices. Only the tapped row is rebound.
     */
    private fun OrderFilterView.onCarTypeItemClick(adapter: OrderFilterCarTypeAdapter, baseAdapter: BaseQuickAdapter<*, *>? = null, view: View?=null, position: Int) {
        // 选中车型
        val keyCode = adapter.getItem(position)
        if (keyCode.value in selectedCarTypes) {
            selectedCarTypes.remove(keyCode.value)
        } else {
            selectedCarTypes.add(keyCode.value)
        }
        adapter.selectedValues = selectedCarTypes
        adapter.notifyItemChanged(position)
    }


    /**
     * The assign-way buttons act as a radio pair: a click selects one, deselects the other and
     * writes "1" for manual or "2" for automatic into the bean at once.
     */
    private fun OrderFilterView.onAssignManualClick() {
        binding.tvAssignWayManual.isSelected = true
        binding.tvAssignWayAutomatic.isSelected = false
        mFilterBean.assignWay = "1"
    }

    private fun OrderFilterView.onAssignAutomaticClick() {
        binding.tvAssignWayAutomatic.isSelected = true
        binding.tvAssignWayManual.isSelected = false
        mFilterBean.assignWay = "2"
    }

    /**
     * The icon's selected flag records whether the grid is open. Each click flips it, either
     * showing the grid with rotation 0 or hiding it with rotation 180.
     */
    private fun OrderFilterView.onUseCarTypeExpandClick() { 
        val isExpanded = !binding.ivExpandCarType.isSelected
        if (isExpanded) {
            binding.rvUseCarType.visibility = View.VISIBLE
            binding.ivExpandCarType.rotation = 0f // 展开状态
        } else {
            binding.rvUseCarType.visibility = View.GONE
            binding.ivExpandCarType.rotation = 180f // 收起状态
        }
        binding.ivExpandCarType.isSelected = isExpanded // 更新选中状态
    }

    /**
     * Copies the text and date fields into the bean whether or not the current tab shows them,
     * except leasing company, which is read only for tab type 3. The toggle fields were already
     * written by their handlers, and the callback receives the same bean instance.
     */
    private fun OrderFilterView.onConfirmClick() {
        with(binding) {
            mFilterBean.orderNo = etOrderNo.strText
            mFilterBean.applyConnect = etContactPerson.strText
            if (orderTabType == 3) {
                mFilterBean.leasingCompanyName = etLeasingCompany.strText
            }
            mFilterBean.applyEnterpriseName = etUseCarUnit.strText
            mFilterBean.applyStartTimeStart = tvTravelStartTime.text.toString()
            mFilterBean.applyStartTimeEnd = tvTravelEndTime.text.toString()
            // Passes the live selection list, not a snapshot.
            mFilterBean.vehicleModelList = selectedCarTypes
            mFilterBean.vehicleNum = etCarPlateNumber.strText
            mFilterBean.crtTimeStart = tvApplyStartTime.text.toString()
            mFilterBean.crtTimeEnd = tvApplyEndTime.text.toString()
            mFilterBean.assignEnterpriseName = etAssignCarUnit.strText
            mFilterBean.driverNameOrMobile = etDriver.strText
            mFilterBean.applyPersonName = etApplyPersonName.strText
            mFilterBean.serviceGuaranteeUnit = etSocialLeasingServiceUnits.strText
            mFilterBean.associationOrderNo = etAssociationOrderNo.strText
            filterCallback?.invoke(mFilterBean)
        }
    }

    /**
     * Clears every input and date, deselects both assign-way buttons, both attachment buttons and
     * the abnormal flag, clears car-type selections and repaints the grid, rebuilds the source
     * list for the current status, resets the bean and passes it to the callback.
     */
    private fun OrderFilterView.onResetClick() {
        with(binding) {
            etOrderNo.setText(null)
            etContactPerson.setText(null)
            etUseCarUnit.setText(null)
            tvTravelStartTime.setText(null)
            tvTravelEndTime.setText(null)
            tvAppendixHas.isSelected = false
            tvAppendixNothing.isSelected = false
            tvAbnormalOrders.isSelected = false
            selectedCarTypes.clear()
            tvCarType0.isSelected = false
            tvCarType1.isSelected = false
            carTypeAdapter?.selectedValues?.clear()
            // notifyDataSetChanged rebinds every grid row so no highlight survives the clear.
            carTypeAdapter?.notifyDataSetChanged()
            etCarPlateNumber.setText(null)
            tvApplyStartTime.setText(null)
            tvApplyEndTime.setText(null)
            tvAssignWayManual.isSelected = false
            tvAssignWayAutomatic.isSelected = false
            etDriver.setText(null)
            etApplyPersonName.setText(null)
            etApplyMobile.setText(null)
            etSocialLeasingServiceUnits.setText(null)
            etLeasingCompany.setText(null)
            etAssignCarUnit.setText(null)
            etAssociationOrderNo.setText(null)

            // Under status 5 this ticks every source again, so a reset there leaves all sources
            // selected rather than none.
            refreshOrderSourceList(orderTabStatus) //重置时，刷新订单来源数据

            mFilterBean.restValue()
            filterCallback?.invoke(mFilterBean)
        }
    }

    /**
     * Each start field takes its paired end field as the limit and each end field takes its start
     * field; the text is parsed back with DateTimeUtil.parseDate, and a limit of 0L turns off the
     * check in TimePickerCallback.
     */
    private fun OrderFilterView.onTravelStartTimeClick() {
        val travelEndTime = DateTimeUtil.parseDate(binding.tvTravelEndTime.text.toString())
        showDatePicker(binding.tvTravelStartTime, true, travelEndTime)
    }

    private fun OrderFilterView.onTravelEndTimeClick() {
        val travelStartTime = DateTimeUtil.parseDate(binding.tvTravelStartTime.text.toString())
        showDatePicker(binding.tvTravelEndTime, false, travelStartTime)
    }

    private fun OrderFilterView.onApplyStartTimeClick() {
        val applyEndTime = DateTimeUtil.parseDate(binding.tvApplyEndTime.text.toString())
        showDatePicker(binding.tvApplyStartTime, true, applyEndTime)
    }

    private fun OrderFilterView.onApplyEndTimeClick() {
        val applyStartTime = DateTimeUtil.parseDate(binding.tvApplyStartTime.text.toString())
        showDatePicker(binding.tvApplyEndTime, false, applyStartTime)
    }

    private fun OrderFilterView.onCarTypeFirstClick() {
        // Without vehicle types initCarType binds no type to the button.
        if (!::carTypeFirstBean.isInitialized) return
        // Membership in selectedCarTypes decides the new state, and the button's selected flag is
        // set to match.
        if (carTypeFirstBean.value in selectedCarTypes) {
            selectedCarTypes.remove(carTypeFirstBean.value)
            binding.tvCarType0.isSelected = false
        } else {
            selectedCarTypes.add(carTypeFirstBean.value)
            binding.tvCarType0.isSelected = true
        }
    }

    private fun OrderFilterView.onCarTypeSecondClick() {
        // Same guard as the first button: this bean is set only when at least two types are
        // cached.
        if (!::carTypeSecondBean.isInitialized) return
        if (carTypeSecondBean.value in selectedCarTypes) {
            selectedCarTypes.remove(carTypeSecondBean.value)
            binding.tvCarType1.isSelected = false
        } else {
            selectedCarTypes.add(carTypeSecondBean.value)
            binding.tvCarType1.isSelected = true
        }
    }

    private fun OrderFilterView.onAbnormalClick() {
        // Flips the flag; the bean gets "1" while it is selected and null otherwise.
        binding.tvAbnormalOrders.isSelected = !binding.tvAbnormalOrders.isSelected
        val abnormal = if (binding.tvAbnormalOrders.isSelected) "1" else null
        mFilterBean.abnormalOrders = abnormal
    }

    /**
     * The attachment buttons form a radio pair like assign way, writing "1" for has file and "2"
     * for none; only onResetClick clears both.
     */
    private fun OrderFilterView.onHasFileClick() {
        binding.tvAppendixHas.isSelected = true
        binding.tvAppendixNothing.isSelected = false
        mFilterBean.hasFile = "1"
    }

    private fun OrderFilterView.onNoFileClick() {
        binding.tvAppendixNothing.isSelected = true
        binding.tvAppendixHas.isSelected = false
        mFilterBean.hasFile = "2"
    }
    /**
     * Opens a DateTimePicker with a new TimePickerCallback that knows the target text view, which
     * side of the range it fills and the opposite bound.
     */
    private fun OrderFilterView.showDatePicker(
        timeView: AppCompatTextView,
        isStartTime: Boolean = false,
        limitTime: Long = 0L//防止end早于start
    ) {

        val datePicker = DateTimePicker(context, TimePickerCallback(limitTime, isStartTime, this, timeView), 1)
        datePicker.show()
    }



    /**
     * A nested class, not inner, so it reaches the view only through filterView, which it uses for
     * the toast context.
     */
    private class TimePickerCallback(
        private val limitTime: Long,
        private val isStartTime: Boolean,
        private val filterView: OrderFilterView,
        private val timeView: AppCompatTextView
    ) : DateTimePicker.PickerCallback {

        /**
         * Returns true to reject a pick, showing a toast. A start must be strictly before the
         * limit and an end strictly after it: with the end at 1000, a start of 1000 is refused and
         * 999 accepted; with the start at 1000, an end of 1000 is refused and 1001 accepted. A
         * limit of 0L accepts every time.
         */
        override fun shouldBlockTime(selectedTime: Long): Boolean {
            Logger.log("订单筛选  selectedTime: $selectedTime     valueTime: $limitTime")
            if (limitTime != 0L) {
                if(isStartTime){
                    if (selectedTime >= limitTime) {
                        filterView.context.showToast("开始时间必须小于于结束时间")
                        return true
                    }
                }else{
                    if (selectedTime <= limitTime) {
                        filterView.context.showToast("结束时间必须大于开始时间")
                        return true
                    }
                }

            }
            return false
        }

        fun onTimeChanged(time: Long) {
        }

        /**
         * Writes the picker's formatted string into the text view; onConfirmClick and the opposite
         * date handler later read it back from there.
         */
        override fun onTimeConfirmed(time: String) {
            timeView.text = time
        }
    }
}
