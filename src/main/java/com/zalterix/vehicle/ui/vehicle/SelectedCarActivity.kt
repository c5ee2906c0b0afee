/*
 * Lets the user pick cars from a paged, filterable list and returns them to the caller with result
 * code 111. Intent extras configure the view model (max count, order number, service and order
 * types) and decide whether unit pricing rules are fetched. initView wires tabs, filters, search
 * and clicks, then resetStatusAndLoad requests page 1. onCarListLoaded shows each page and merges
 * in the cars the caller passed as already selected. currentPage is shared by the refresh,
 * load-more, filter, tab and search paths. Every filter or search change resets it to 1.
 */
package com.zalterix.vehicle.ui.vehicle

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.hideKeyboardAndClearFocus
import app.util3.finishRefreshOrLoadMore
import app.util3.updateListState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.impl.CustomDividerItemDecoration
import com.zalterix.vehicle.common.impl.RecycleGridDivider
import com.zalterix.vehicle.databinding.ActivityCarSelectedBinding
import com.zalterix.vehicle.model.bean.Car
import com.zalterix.vehicle.model.bean.DriverData
import com.zalterix.vehicle.model.bean.SelectTypeBean
import com.zalterix.vehicle.model.bean.caonfig.UnitPricingRulesBean
import com.zalterix.vehicle.ui.order.customview.FilterDataPopupView
import com.zalterix.vehicle.ui.order.dialog.CarPricingDetailsDialog
import com.zalterix.vehicle.ui.recommend.file.VehicleFileDetailsViewModel
import com.zalterix.vehicle.ui.usecar.dialog.SelectedVehiclePricingRulesDialog
import com.zalterix.vehicle.view.TextZoomTabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 说明：车辆列表
 */
class SelectedCarActivity : BaseBindingActivity<ActivityCarSelectedBinding>(),
    FilterDataPopupView.OnItemSelectListener {

    /**
     * Public because the adapter, the row listeners and the confirm listener all read its
     * selection and options.
     */
    val viewModel by viewModel<SelectedCarViewModel>()
    /**
     * May be null when the caller passed no list. Cars are removed from it when the user deselects
     * them, so a later page merge does not re-select them.
     */
    private val selectedCars by lazy {
        intent.getParcelableArrayListExtra<Car>("APPLY_ALREADY_SELECTED_CAR_LIST")
    }

    /**
     * Renames the generated getter so it does not clash on the JVM with the getCarStatusOptions()
     * function below.
     */
    @get:JvmName("carStatusOptionsValue")
    private val carStatusOptions by lazy {
        // Each option's id is its index as text. onItemSelected parses it back to index
        // dispatchStatusOptions. The third argument is true only for the label 全部.
        viewModel.dispatchStatusOptions.mapIndexed { index, item ->
            SelectTypeBean(index.toString(), item.labelZhCh, item.labelZhCh == "全部")
        }.toMutableList()
    }

    /**
     * Built once, on first access. Whatever brand data the view model holds at that moment is kept
     * for the activity's lifetime, or an empty list if none is loaded yet.
     */
    private val brandModelOptions by lazy {
        viewModel.brandModelNumbers.value?.data?.mapIndexed { index, item ->
            SelectTypeBean(index.toString(), item.brandName.orEmpty(), item.brandName == "全部")
        }?.toMutableList() ?: arrayListOf()
    }


    private val serviceType by lazy { intent.getStringExtra("service_type") ?: "" }
    private val useCarType by lazy { intent.getIntExtra("use_car_type", 0) }
    private val orderType by lazy { intent.getIntExtra("order_type", 0) }

    /**
     * Defaults to 10 when the caller sets no limit. initView copies it into the view model's
     * maxSelectCount.
     */
    private val maxCarCount by lazy { intent.getIntExtra("CAR_MAX_COUNT", 10) }
    val orderNo by lazy { intent.getStringExtra("order_no") }
    private val multipleChoice by lazy {
        intent.getBooleanExtra(
            "is_multiple_choice",
            false
        )
    }
    private val fileViewModel by viewModel<VehicleFileDetailsViewModel>()
    private val serviceId by lazy { intent.getStringExtra("serviceId") }

    /**
     * Goes down again when a page fails to load. For example, a failed page 3 puts it back at 2,
     * so the next load-more asks for page 3 again.
     */
    private var currentPage = 1
    val carAdapter by lazy { CarListAdapter(this) }
    /**
     * Set after the first successful page. Pricing rules that arrive before this point are only
     * stored, because the rows have not been bound yet.
     */
    var dataLoaded: Boolean = false
    var pricingRules: UnitPricingRulesBean? = null
    /**
     * The first onTabSelected call only records the tab's model and clears this flag. Only later
     * tab selections reload the list.
     */
    private var tabPending: Boolean = true
    var pricingEnabled: Boolean = false
    /**
     * -1 when the caller sends no source, which keeps pricing disabled.
     */
    private val orderSource by lazy { intent.getIntExtra("order_source", -1) }
    override fun onInitComplete() {
        // Flags from the caller: whether driver lists are hidden and whether everything starts
        // selected. Passenger capacity defaults to 1.
        viewModel.hideDrivers.set(intent.getBooleanExtra("SELECTED_CAR_NO_SHOW_DRIVER", false))
        viewModel.allSelected.set(
            intent.getBooleanExtra(
                "APPLY_SELECTED",
                false
            )
        )
        viewModel.carrierCapacity =
            intent.getIntExtra("APPLY_NUMBER_PASSENGERS", 1)
        viewModel.carListResult.observe(this, ::onCarListLoaded)
        fileViewModel.vehicleFileDetailData.observe(this, ::onLoadingChanged)
        viewModel.unitPricingRules.observe(this, ::onPricingRulesLoaded)
    }

    private fun onCarListLoaded(state: BaseViewModel.ResultState<List<Car>>) {
        dismissLoading()
        state.data?.let {
            // Each result, whether first page or later page, goes through updateListState with the
            // refresh layout. The cars from the intent are then merged into everything loaded so
            // far.
            carAdapter.updateListState(it.toMutableList(), mBinding.smartRefreshLayout)
            dataLoaded = true
            mergeSelectedCars()
        }
        state.errorMessage?.let {
            dismissLoading()
            // On error, a load-more page number is rolled back. Page 1 stays at 1.
            if (currentPage > 1) currentPage--
            mBinding.smartRefreshLayout.finishRefreshOrLoadMore()
            showErrorToast(it)
        }
    }

    /**
     * Only the vehicle file view model drives this loading dialog.
     */
    private fun onLoadingChanged(state: BaseViewModel.ResultState<*>) {
        if (state.isLoading) {
            showLoading()
            return
        }
        dismissLoading()
    }

    private fun onPricingRulesLoaded(state: BaseViewModel.ResultState<UnitPricingRulesBean>) {
        state.data?.let {
            pricingRules = it
            // 列表已加载时刷新以显示计价规则
            if (dataLoaded) {
                // Rebinding every row lets the adapter match rules to cars and show the pricing
                // area.
                carAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 创建箭头旋转动画
     * @param direction 1 旋转到180度，其他值旋转回0度
     */
    fun rotateArrow(arrow: View, direction: Int) {

        // Direction 1 turns the arrow from 0 to 180 degrees, and any other value turns it back.
        // fillAfter keeps the final angle after the 200 ms animation.
        val fromDegrees = if (direction == 1) 0f else 180f
        val toDegrees = if (direction == 1) 180f else 0f

        val rotateAnimation = RotateAnimation(
            fromDegrees, toDegrees,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 200
            fillAfter = true
        }
        arrow.startAnimation(rotateAnimation)
    }


    private var filterPopup: FilterDataPopupView? = null
    private fun showFilterPopup(options: List<SelectTypeBean>, type: Int) {
        // One popup anchored to spFlow is created lazily and reused for both filters. Its dismiss
        // callback gets the type (1 status, 2 brand) and turns the matching arrow back.
        if (filterPopup == null) {
            val anchor = findViewById<Flow>(R.id.spFlow)
            filterPopup = FilterDataPopupView(anchor).apply {
                setDismissCallback {
                    when (it) {
                        1 -> rotateArrow(findViewById(R.id.ivCarStatus), 2)
                        2 -> rotateArrow(findViewById(R.id.ivBrandModelNumber), 2)
                    }
                }
            }
            filterPopup?.setItemSelectListener(this)
        }
        filterPopup?.showSingle(options, type)
    }

    private fun setupCarList() {
        val dividerItemDecoration =
            CustomDividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            resources.getDrawable(
                R.drawable.shape_line_f5f5f5_8dp
            )
        )
        // The layout's carRecycler gets a divider between cars.
        findViewById<RecyclerView>(R.id.carRecycler).addItemDecoration(dividerItemDecoration)
        // 设置刷新监听
        mBinding.smartRefreshLayout.run {
            // Pull-to-refresh restarts at page 1, and load-more asks for the next page. Both keep
            // the current filters in the view model.
            setOnRefreshListener {
                currentPage = 1
                viewModel.loadCarList(currentPage)
            }
            setOnLoadMoreListener {
                currentPage++
                viewModel.loadCarList(currentPage)
            }
        }

    }

    /**
     * Bound to the layout through data binding. It opens the status or brand filter popup for the
     * header that was clicked and turns its arrow down.
     */
    val confirmClickListener = View.OnClickListener {
        when (it.id) {
            R.id.llCarStatus -> {
                val statusOptions = getCarStatusOptions()
                showFilterPopup(
                    statusOptions,
                    1
                )
                rotateArrow(findViewById(R.id.ivCarStatus), 1)
            }

            com.zalterix.vehicle.hainan.R.id.llBrandModelNumber -> {
                brandModelOptions.let {
                    showFilterPopup(
                        it,
                        2
                    )
                    rotateArrow(findViewById(R.id.ivBrandModelNumber), 1)
                }

            }
        }
    }

    /**
     * Drivers are shown only when the car has bound drivers and `hideDrivers` is off. Otherwise the
     * adapter is cleared so no drivers from another car remain on this row.
     */
    fun bindDriverList(
        driverRv: RecyclerView,
        itemInfo: Car,
        holder: BaseDataBindingHolder<ViewDataBinding>
    ) {
        // Rows are bound again on every notify. The divider is therefore added only when the grid
        // has none, so decorations do not stack.
        val driverGroup = holder.getView<Flow>(R.id.driverGroup)
        val lineDriver = holder.getView<View>(R.id.lineDriver)
        if (driverRv.itemDecorationCount == 0) {
            driverRv.addItemDecoration(
                RecycleGridDivider(
                    resources.getDimensionPixelSize(R.dimen.dimen_8dp),
                    false
                )
            )
        }
        // A new DriverAdapter is built from the car's own driver list on each bind. Clearing the
        // adapter otherwise keeps another car's drivers from staying visible.
        if (!itemInfo.bindDrivers.isNullOrEmpty() && !viewModel.hideDrivers.get()) {
            driverGroup.isVisible = true
            lineDriver.isVisible = true
            val driverAdapter = DriverAdapter(itemInfo)
            driverAdapter.setList(itemInfo.bindDrivers)
            driverRv.adapter = driverAdapter
        } else {
            lineDriver.isGone = true
            driverGroup.isGone = true
            driverRv.adapter = null
        }
    }

    /**
     * Prepares the cars before they leave the screen. The full pricing rule object is dropped, but
     * the rule ids set on the car stay.
     */
    fun returnSelectedCars(selectedCars: ArrayList<Car>) {
        val intent = Intent()
        selectedCars.forEach { car ->
            car.carPricingRulesInfo = null
            // 只保留被选择的司机
            val selectedDriver = car.bindDrivers?.filter { it.isSelected }?.toMutableList()
            // Keeps only drivers marked as selected. A car with no driver list keeps null.
            car.bindDrivers = selectedDriver
        }
        intent.putParcelableArrayListExtra(
            "GET_CAR_DATA",
            selectedCars
        )// 只把选中的车辆传回去

        // The caller reads GET_CAR_DATA under result code 111.
        this.setResult(
            111,
            intent
        )
        finish()
    }

    override fun onItemSelected(item: SelectTypeBean, type: Int) {
        when (type) {
            1 -> {
                // 车辆状态
                findViewById<TextView>(
                    R.id.tvCarStatus
                ).text = item.name
                // The option id is its list index. An unparsable id falls back to the first
                // status, and the list reloads from page 1.
                viewModel.dispatchStatus = viewModel.dispatchStatusOptions[
                    item.id.toIntOrNull() ?: 0].value
                currentPage = 1
                viewModel.loadCarList(currentPage)
            }

            2 -> {
                // 品牌型号
                findViewById<TextView>(
                    R.id.tvBrandModelNumber
                ).text = item.name
                val selectedBrandId = viewModel.brandModelNumbers.value?.data?.get(
                    item.id.toIntOrNull() ?: 0
                )
                    ?.id
                // A brand id of "0" means no brand filter and is sent as an empty string.
                viewModel.vehicleBrand = if (selectedBrandId == "0") "" else selectedBrandId.toString()
                currentPage = 1
                viewModel.loadCarList(currentPage)
            }
        }
    }

    override fun initListener() {
        findViewById<TextZoomTabLayout>(R.id.carTabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position indexes vehicleModelOptions directly. The tabs were added from
                // the same list in initView.
                val selectTypeBean = viewModel.vehicleModelOptions[tab.position]
                viewModel.vehicleModel = selectTypeBean.value
                // 记录当前选中车辆类型的id
                viewModel.allCarId = selectTypeBean.id
                // A reload happens only for a selection after the first one, so the initial tab
                // does not duplicate the load from resetStatusAndLoad.
                if (tab.isSelected && !tabPending) {
                    currentPage = 1
                    viewModel.loadCarList(currentPage)
                }
                tabPending = false
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        // The confirm button waits 800 ms between accepted clicks.
        findViewById<TextView>(R.id.btnConfirm).apply {
            setOnClickListener(
                DebounceClickListener(
                    this,
                    800,
                    this@SelectedCarActivity
                )
            )
        }
    }

    override fun initView() {
        viewModel.apply {
            maxSelectCount = maxCarCount
            this.orderNo = this@SelectedCarActivity.orderNo
            applyTaskUseType = serviceType
            userType = useCarType
            listType = orderType
            serviceId = this@SelectedCarActivity.serviceId
        }
        // 指定订单类型或用车类型，且订单来源为0时启用单位计价规则
        pricingEnabled = (orderType in setOf(1, 2, 9, 10)
                || useCarType == 2) && orderSource == 0
        viewModel.initOptions()
        // 数据绑定变量ID
        mBinding.setVariable(
            38,
            viewModel
        )
        mBinding.setVariable(
            1,
            carAdapter
        )
        mBinding.setVariable(
            14,
            confirmClickListener
        )
        setupCarList()

        // 车辆类型标签
        val statusOptions = viewModel.vehicleModelOptions
        statusOptions.forEach {
            findViewById<TextZoomTabLayout>(R.id.carTabLayout).addTab(
                findViewById<TextZoomTabLayout>(R.id.carTabLayout)
                    .newTab().setText(it.labelZhCh)
            )
        }

        findViewById<EditText>(R.id.etCarSearch).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Clearing the search box drops the plate filter and reloads page 1. Typed text only
            // searches when confirmed.
            override fun afterTextChanged(s: Editable?) {
                // 监听输入内容变化
                if (s.isNullOrEmpty()) {
                    showLoading()
                    viewModel.vehicleNum = null
                    currentPage = 1
                    viewModel.loadCarList(currentPage)
                }
            }
        })

        // An empty box shows a message instead of searching. Otherwise the typed plate becomes the
        // filter and page 1 reloads.
        mBinding.tvSearch.setOnClickListener {
            val etCarSearch = mBinding.etCarSearch.text
            if (etCarSearch.isNullOrEmpty()) {
                showErrorMessage(R.string.string_input_car_number)
                return@setOnClickListener
            }
            showLoading()
            viewModel.vehicleNum = mBinding.etCarSearch.text.toString()
            currentPage = 1
            viewModel.loadCarList(currentPage)
        }

        // For the search key, it returns false even after searching. For any other action it
        // returns true, so that action is consumed.
        mBinding.etCarSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {   // 在此判断为搜索键
                val etCarSearch = mBinding.etCarSearch.text
                if (etCarSearch.isNullOrEmpty()) {
                    showErrorToast(getString(R.string.string_input_car_number))
                    return@setOnEditorActionListener false
                }
                showLoading()
                viewModel.vehicleNum = mBinding.etCarSearch.text.toString()
                currentPage = 1
                viewModel.loadCarList(currentPage)

                return@setOnEditorActionListener false
            }
            true
        }
        // 重置状态并加载数据初始化调度状态和加载车辆列表
        resetStatusAndLoad()

        carAdapter.setOnItemClickListener { _, view, pos ->
            val itemInfo = carAdapter.getItem(pos)
            // Once the view model reports the selection as full, only already selected cars can be
            // clicked, which deselects them.
            if (viewModel.isSelectionFull() && !itemInfo.isSelected) {
                showErrorToast(getString(R.string.string_selcted_car_max_count_hint))
                return@setOnItemClickListener
            }
            selectCar(itemInfo)
            // 手动取消选中时，从intent传入的已选择列表中删除
            selectedCars?.firstOrNull { it.id == itemInfo.id && !itemInfo.isSelected }
                ?.let { selectedCars?.remove(it) }
            // After deselecting, the driver picks for this car are cleared in the row's live
            // driver adapter.
            if (!itemInfo.isSelected) {
                val driverRv = view.findViewById<RecyclerView>(R.id.driverLayout)
                if (driverRv.adapter != null && driverRv.adapter is DriverAdapter
                    && !itemInfo.bindDrivers.isNullOrEmpty()
                ) {
                    (driverRv.adapter as DriverAdapter).apply {
                        itemInfo.bindDrivers?.forEach {
                            it.isSelected = false
                        }
                        notifyDataSetChanged()
                    }
                }

            }
            carAdapter.notifyItemChanged(pos)
        }

        // 添加子项点击事件
        carAdapter.addChildClickViewIds(
            R.id.tvSelectPricingRules,
            R.id.tvPricingDetails
        )
        // The details view shows the car's rule, or the loaded rule whose id equals the car's
        // pricingRuleConfigId. Nothing opens if neither exists.
        carAdapter.setOnItemChildClickListener { _, view, position ->
            val item = carAdapter.getItem(position)
            when (view.id) {
                R.id.tvPricingDetails -> {
                    // 弹窗展示规则详情
                    (item.carPricingRulesInfo ?: pricingRules?.pricingRulesList?.firstOrNull { r ->
                        r.id == item.pricingRuleConfigId
                    })?.let {
                        val dialog = CarPricingDetailsDialog.newInstance(it)
                        dialog.show(supportFragmentManager, "carPricingDetailsDialog")
                    }

                }

                R.id.tvSelectPricingRules -> {
                    // 选择其他计价规则
                    // 弹窗
                    val unitRules = item.carPricingRulesInfo
                    // The dialog starts from the car's current rule and the whole loaded rule set.
                    // A pick goes through PricingRuleSelectListener, which updates this row.
                    val dialog = SelectedVehiclePricingRulesDialog()
                    dialog.setBrandModels(viewModel.brandModelNumbers.value?.data)
                    dialog.run {
                        setSelectedRules(unitRules)
                        setUnitPricingRules(pricingRules)
                        setOnRulesSelected(PricingRuleSelectListener(
                            item,
                            this@SelectedCarActivity,
                            position
                        ))
                    }
                    dialog.show(supportFragmentManager, "selectedVehiclePricingRulesDialog")
                }
            }
        }
        // For orderType 4 the brand filter is hidden but keeps its space. resetStatusAndLoad also
        // clears the status filter for this type.
        if (orderType == 4) {
            findViewById<ConstraintLayout>(R.id.llBrandModelNumber).isInvisible = true
        }
    }

    // 根据司机的调度状态和出勤状态返回状态图标
    fun getDriverStatusIcon(item: DriverData): Int {
        // Dispatch status is checked before attendance. For example, dispatchStatus "2" with
        // attendanceStatus "0" gives the ff8720 icon. An unmatched driver gets the same icon as
        // dispatch status "1".
        return when {
            item.dispatchStatus == "1" -> R.drawable.layer_27bbab_triangle
            item.dispatchStatus == "2" -> R.drawable.layer_ff8720_triangle
            item.attendanceStatus != "1" -> R.drawable.layer_ff3f20_triangle
            else -> com.zalterix.vehicle.R.drawable.layer_27bbab_triangle
        }
    }

    override fun onStop() {
        super.onStop()
        hideKeyboardAndClearFocus()
    }

    /**
     * 合并之前选择状态
     */
    private fun mergeSelectedCars() {
        // Runs after every page load against all loaded rows. For each car from the intent, only
        // the first row with the same id takes its passenger count, selection, drivers, order list
        // and temporary driver, then passes through viewModel.updateSelection with false.
        selectedCars?.forEach { car ->
            for (carBean in carAdapter.data) {
                if (carBean.id == car.id) {
                    carBean.numberPassengers = car.numberPassengers
                    carBean.isSelected = car.isSelected
                    // A row that came back without drivers takes the intent's list whole.
                    // Otherwise only the selection flags are copied, matched by userId.
                    if (carBean.bindDrivers.isNullOrEmpty()) {
                        carBean.bindDrivers = car.bindDrivers
                    }
                    if (!car.bindDrivers.isNullOrEmpty() && !carBean.bindDrivers.isNullOrEmpty()) {
                        carBean.bindDrivers?.forEach { driverBean ->
                            car.bindDrivers?.forEach { driver ->
                                if (driverBean.userId == driver.userId) {
                                    driverBean.isSelected = driver.isSelected
                                }

                            }
                        }
                    }
                    if (!car.spellingOrderNoList.isNullOrEmpty()) {
                        carBean.spellingOrderNoList = car.spellingOrderNoList
                    }
                    if (car.tempDriver != null) {
                        carBean.tempDriver = car.tempDriver
                    }
                    carAdapter.notifyItemChanged(
                        carAdapter.getItemPosition(carBean)
                    )
                    viewModel.updateSelection(carBean, false)
                    break
                }
            }
        }
    }

    override fun getLayoutResId2(): Int = R.layout.activity_car_selected

    /**
     * 状态栏
     */
    override val immersionBarConfig: ImmersionBar
        get() {
            return super.immersionBarConfig.titleBar(mBinding.toolbarLayout)
        }

    private fun getCarStatusOptions(): List<SelectTypeBean> = carStatusOptions

    fun getCarStatusColor(item: Car): Int {
        // Returns a color resource id, not a color. Unknown or missing statuses use the same color
        // as "1".
        return when (item.vehicleDailyStatus) {
            "1" -> R.color.color_27bbab
            "3" -> R.color.color_ff3f20
            "2" -> R.color.color_ff8720
            else -> R.color.color_27bbab
        }
    }

    // 初始化调度状态并加载车辆列表
    private fun resetStatusAndLoad() {
        if (orderType == 4) {
            viewModel.dispatchStatus = null
        } else {
            // The default status filter is the option labelled 待处理, or no filter if that label is
            // absent.
            viewModel.dispatchStatus =
                viewModel.dispatchStatusOptions.find { it.labelZhCh == "待处理" }?.value

        }
        currentPage = 1
        viewModel.loadCarList(currentPage)
        // 获取计价
        if (pricingEnabled) {
            viewModel.loadUnitPricingRules()
        }
    }

    private fun selectCar(itemInfo: Car) {
        // When the callback's flag is true, every loaded row except this car is marked unselected.
        // The whole list is redrawn either way.
        viewModel.toggleSelection(itemInfo) {
            if (it) {
                carAdapter.data.forEach { car ->
                    car.isSelected = itemInfo.id == car.id
                }
            }
            carAdapter.notifyDataSetChanged()
        }
    }

    inner class DriverAdapter(car: Car) :
        BaseQuickAdapter<DriverData, BaseViewHolder>(
            R.layout.item_driver_and_status_layout
        ) {
        init {
            setOnItemClickListener { _, _, position ->
                val itemInfo = data[position]
                // Drivers can be picked only for a selected car.
                if (!car.isSelected) {
                    showErrorToast(
                        getString(
                            R.string.string_selected_car_driver_hint
                        )
                    )
                    return@setOnItemClickListener
                }
                // Every other driver is cleared while the clicked one keeps its state, then the
                // clicked one is flipped. With A selected, clicking B leaves only B selected, and
                // clicking B again leaves none.
                data.forEach {
                    it.isSelected = itemInfo.id == it.id && it.isSelected
                }
                itemInfo.isSelected = !itemInfo.isSelected
                notifyDataSetChanged()
                viewModel.updateSelection(car)
            }
        }

        override fun convert(
            holder: BaseViewHolder,
            item: DriverData
        ) {
            val tvDriverName = holder.getView<TextView>(R.id.tvDriverName)
            holder.setImageResource(
                R.id.imageStatus,
                getDriverStatusIcon(item)
            )
            // The name's selected state follows the driver's selection.
            tvDriverName.isSelected = item.isSelected
            holder.setText(R.id.tvDriverName, item.name)
        }
    }
}
