/*
 * Provides a panel for assigning vehicles and drivers to an order, with a three-way choice of
 * dispatch mode and a list of chosen cars. Both constructors inflate the binding, and setup then
 * wires the mode radio group, shows only the modes the user's permissions allow and builds the car
 * list. The host passes the order and an OrderAssignViewable through setDataBinding. When the
 * panel asks the host to add a car or pick a driver, department or pooled orders, the host answers
 * through setSelectedCarInfo, setSelectCarDriver, setMotorcadeView or setSpellingOrderData. Those
 * setters update the adapter's Car objects, remember drivers per vehicle code in driverCache and
 * refresh the summary line through setNumberOfPassengers.
 */
package com.zalterix.vehicle.ui.order.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.ViewOrderAssignInfoBinding
import com.zalterix.vehicle.model.bean.Car
import com.zalterix.vehicle.model.bean.DriverData
import com.zalterix.vehicle.model.bean.MotorcadeDataBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.view.VehicleNumColorLayout
import app.vehicle.utils.PermissionChecker

/**
 * Both constructors run initView after all property initializers, so setup first runs while
 * mIsUnblocked and firstModule are still false, which always takes the non-unblocked permission
 * branch.
 */
class OrderAssignInfoView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    /**
     * Assigned in initView before setup runs, so every method that touches a view depends on a
     * constructor having finished.
     */
    private lateinit var mBinding: ViewOrderAssignInfoBinding

    /**
     * Set by setDataBinding and read by setSelectedCarInfo to build the applicant driver when
     * mUseWay is 1.
     */
    private var mOrderDetails: OrderDetailsBean? = null

    /**
     * Mirrors the checked radio button: 0 for rightAssignRadio, 1 for selectUnitRadio, 2 for
     * temporaryInputRadio.
     */
    private var mDispatchType = 0

    private var mMotorcadeDataBean: MotorcadeDataBean? = null

    /**
     * This is the backing list handed to CarAdapter, so setNumberOfPassengers counts whatever the
     * adapter currently holds through this reference.
     */
    var mCarDatas = arrayListOf<Car>()

    private var mCarAdapter: CarAdapter? = null
    /**
     * Holds the adapter position of the row whose driver or pooled-order picker was opened last. A
     * value of -1 means no row, and setSelectCarDriver then only recounts.
     */
    private var currentSelectCarItem = -1
    /**
     * Created once and shared with setSelectedCarInfo, which scrolls it to the newest car.
     */
    private val mLinearLayoutManager by lazy { LinearLayoutManager(context) }

    fun getOnClickConfirmListener(): OnClickListener? = mOnClickConfirmListener

    fun setOnClickConfirmListener(listener: OnClickListener?) {
        this.mOnClickConfirmListener = listener
    }

    fun getOnClickCloseListener(): OnClickListener? = mOnClickCloseListener

    fun setOnClickCloseListener(listener: OnClickListener?) {
        this.mOnClickCloseListener = listener
    }

    private var mOnClickConfirmListener: OnClickListener? = null
    private var mOnClickCloseListener: OnClickListener? = null
    private var mOrderAssignViewable: OrderAssignViewable? = null

    fun getOrderAssignViewable(): OrderAssignViewable? = mOrderAssignViewable

    fun setOrderAssignViewable(viewable: OrderAssignViewable?) {
        mOrderAssignViewable = viewable
    }

    //是否是无阻模式
    private var mIsUnblocked = false
    /**
     * Copied from the order in setDataBinding. A value of 1 blocks per-row driver picking and
     * makes the applicant the driver of the added car.
     */
    private var mUseWay = 0

    /*首个模块的布局是否已处理，之后的模块布局默认隐藏*/
    private var firstModule = false
    /**
     * Keyed by vehicleCode so drivers picked for a car survive when the host sends a new car list.
     * A null value records a car that arrived without drivers.
     */
    private val driverCache = HashMap<String, List<DriverData>?>()

    fun getDispatchType(): Int = mDispatchType

    fun setDispatchType(dispatchType: Int) {
        mDispatchType = dispatchType
    }

    /**
     * Only shows the car type texts; the permission-based radio visibility is recomputed only if
     * setup is called again afterwards.
     */
    fun setIsUnblocked(isUnblocked: Boolean) {
        mIsUnblocked = isUnblocked
        if (isUnblocked) {
            mBinding.carTypeXhText.visibility = View.VISIBLE
            mBinding.carTypeKeyText.visibility = View.VISIBLE
            mBinding.carTypeValueText.visibility = View.VISIBLE
        }
    }

    private var mOnUseCarTypeListener: OnClickListener? = null

    fun getOnUseCarTypeListener(): OnClickListener? = mOnUseCarTypeListener

    fun setOnUseCarTypeListener(listener: OnClickListener?) {
        mOnUseCarTypeListener = listener
    }

    /**
     * setUpList also copies mSpellingStatus into the adapter, so this works whether it is called
     * before or after the adapter exists.
     */
    fun setSpellingStatus(spellingStatus: Boolean) {
        this.mSpellingStatus = spellingStatus
        mCarAdapter?.mShowSpellingOrders = spellingStatus
    }

    private var mSpellingStatus = false

    private fun initView(context: Context) {
        // Passing this as parent with attach true adds the inflated layout straight into this
        // LinearLayout.
        mBinding = ViewOrderAssignInfoBinding.inflate(LayoutInflater.from(context), this, true)
        setup()
    }

    /**
     *  设置车辆适配器
     */
    fun setUpList() {
        // Reusing the adapter keeps it bound to mCarDatas when setUpList is called more than once;
        // the listeners below are simply registered again.
        if (mCarAdapter == null) {
            mCarAdapter = CarAdapter(mCarDatas)
        }
        mCarAdapter?.mShowSpellingOrders = mSpellingStatus
        mBinding.carListView.layoutManager = mLinearLayoutManager
        mBinding.carListView.adapter = mCarAdapter
        val adapter = mCarAdapter
        adapter?.addChildClickViewIds(R.id.ivDelete, R.id.tvSelectDriver, R.id.tvSelectedOrder)
        adapter?.setOnItemChildClickListener { _, view, position ->
            val car = mCarAdapter?.getItem(position) ?: return@setOnItemChildClickListener
            // Each tappable child of a row is routed here by view id, and position is the row's
            // adapter position.
            when (view.id) {
                R.id.ivDelete -> {
                    // Dropping the cache entry means the same vehicle added again later starts
                    // without remembered drivers.
                    driverCache.remove(car.vehicleCode)
                    mCarAdapter?.remove(car)
                    setNumberOfPassengers()
                }

                R.id.tvSelectDriver -> {
                    // With use way 1 the driver is fixed to the applicant, so the picker is not
                    // opened.
                    if (mUseWay == 1) {
                        return@setOnItemChildClickListener
                    }
                    // Remembered so setSelectCarDriver knows which row the host's answer belongs
                    // to.
                    currentSelectCarItem = position
                    mOrderAssignViewable?.selectDriver()
                }

                R.id.tvSelectedOrder -> {
                    currentSelectCarItem = position
                    mOrderAssignViewable?.selectSpellingOrders(car.spellingOrderNoList)
                }
            }
        }
        // CarAdapter calls this after an order number is deleted inside a row, so the totals
        // follow that deletion.
        adapter?.childClickListener = OnItemChildClickListener { _, _, _ -> setNumberOfPassengers() }
    }

    fun setup() {
        // Keeps mDispatchType and the single visible mode layout in step with the checked radio.
        mBinding.selectTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbRightAssign -> {
                    mDispatchType = 0
                    mBinding.rightAssignLayout.visibility = View.VISIBLE
                    mBinding.selectUnitLayout.visibility = View.GONE
                    mBinding.temporaryInputLayout.visibility = View.GONE
                }

                R.id.rbSelectUnit -> {
                    mDispatchType = 1
                    mBinding.selectUnitLayout.visibility = View.VISIBLE
                    mBinding.rightAssignLayout.visibility = View.GONE
                    mBinding.temporaryInputLayout.visibility = View.GONE
                }

                R.id.rbTemporaryInput -> {
                    mDispatchType = 2
                    mBinding.temporaryInputLayout.visibility = View.VISIBLE
                    mBinding.selectUnitLayout.visibility = View.GONE
                    mBinding.rightAssignLayout.visibility = View.GONE
                }
            }
        }

        // The unblocked flow checks its own permission keys, and the car type selector is visible
        // only in this mode.
        if (mIsUnblocked) {
            mBinding.carTypeXhText.visibility = View.VISIBLE
            mBinding.carTypeKeyText.visibility = View.VISIBLE
            mBinding.carTypeValueText.visibility = View.VISIBLE
            //快捷放行
            val hasQuickRelease = PermissionChecker.hasPermission("app_unimpeded_order_pending_dispatch:quick_pass")
            mBinding.rightAssignRadio.isVisible = hasQuickRelease
            // firstModule is meant to expand only the first permitted module and leave the others
            // collapsed.
            mBinding.rightAssignLayout.isVisible = !firstModule && hasQuickRelease
            firstModule = true
            //放车
            val hasLetCar = PermissionChecker.hasPermission("app_unimpeded_order_pending_dispatch:depart")
            mBinding.selectUnitRadio.isVisible = hasLetCar
            mBinding.selectUnitLayout.isVisible = !firstModule && hasLetCar
            firstModule = true
            //临时指派
            val hasTemporaryAssignment = PermissionChecker.hasPermission("app_unimpeded_order_pending_dispatch:templete")
            mBinding.temporaryInputRadio.isVisible = hasTemporaryAssignment
            mBinding.temporaryInputLayout.isVisible = !firstModule && hasTemporaryAssignment
            firstModule = true
        } else {

            mBinding.carTypeXhText.visibility = View.GONE
            mBinding.carTypeKeyText.visibility = View.GONE
            mBinding.carTypeValueText.visibility = View.GONE
            //快捷放行
            val hasQuickRelease = PermissionChecker.hasPermission("app_order_pending_dispatch:quick_pass")
            mBinding.rightAssignRadio.isVisible = hasQuickRelease
            mBinding.rightAssignLayout.isVisible = !firstModule && hasQuickRelease
            // Example with no quick pass but with depart: the quick release layout is hidden,
            // firstModule stays false, the release-car layout becomes visible and mDispatchType
            // becomes 1.
            if (hasQuickRelease) firstModule = true
            //放车
            val hasLetCar = PermissionChecker.hasPermission("app_order_pending_dispatch:depart")
            mBinding.selectUnitRadio.isVisible = hasLetCar
            mBinding.selectUnitLayout.isVisible = !firstModule && hasLetCar
            // The dispatch type follows whichever layout starts visible; with quick pass allowed
            // it stays 0.
            if (mBinding.selectUnitLayout.isVisible) mDispatchType = 1
            if (hasLetCar) firstModule = true
            //临时指派
            val hasTemporaryAssignment = PermissionChecker.hasPermission("app_order_pending_dispatch:templete")
            mBinding.temporaryInputRadio.isVisible = hasTemporaryAssignment
            mBinding.temporaryInputLayout.isVisible = !firstModule && hasTemporaryAssignment
            if (mBinding.temporaryInputLayout.isVisible) mDispatchType = 2
            if (hasTemporaryAssignment) firstModule = true
        }


        // The panel adds no car itself; the host answers through setSelectedCarInfo.
        mBinding.addIcon.setOnClickListener {
            mOrderAssignViewable?.addCar()
        }

        mBinding.carTypeValueText.setOnClickListener { mOnUseCarTypeListener?.onClick(it) }

        mBinding.selectDepartmentText.setOnClickListener {
            mOrderAssignViewable?.selectDepartment()
        }
        setUpList()
    }

    @SuppressLint("SetTextI18n")
    fun setDataBinding(mOrderDetails: OrderDetailsBean, viewable: OrderAssignViewable) {
        this.mOrderDetails = mOrderDetails
        this.mOrderAssignViewable = viewable
        this.mBinding.setVariable(BR.orderDetailsBean, mOrderDetails)
        val mOnClickConfirmListener = mOnClickConfirmListener
        if (mOnClickConfirmListener != null) {
            mBinding.orderConfirmButton.setOnClickListener(mOnClickConfirmListener)
        }
        this.mOnClickCloseListener?.let {
            mBinding.titleImage.setOnClickListener(mOnClickCloseListener)
        }
        // Temporary input is hidden for use way 1, where the applicant is the driver.
        if (mOrderDetails.useWay == 1) {
            mBinding.temporaryInputRadio.visibility = View.GONE
        }
        mUseWay = mOrderDetails.useWay
    }

    /**
     *  设置人数
     */
    fun setNumberOfPassengers() {
        // Passenger counts are stored as strings, and a null or non-numeric value counts as 0.
        // Example: cars with "3", null and "x" give 3 passengers.
        val passengers = if (mCarDatas.isEmpty()) 0 else mCarDatas.sumOf { it.numberPassengers?.toIntOrNull() ?: 0 }
        val drivers = if (mCarDatas.isEmpty()) 0 else mCarDatas.sumOf { it.bindDrivers?.size ?: 0 }
        val orders = if (mCarDatas.isEmpty()) 0 else mCarDatas.sumOf { it.spellingOrderNoList?.size ?: 0 }
        mBinding.selectedInfoText.visibility = View.VISIBLE
        // Pooling mode uses the four-argument text, which adds the number of pooled orders;
        // otherwise the three-argument text is used.
        if (mSpellingStatus) {
            mBinding.selectedInfoText.text = context.getString(
                R.string.order_assign_select_info_2_x,
                mCarDatas.size,
                passengers,
                drivers,
                orders
            )
            return
        }
        mBinding.selectedInfoText.text = context.getString(
            R.string.order_assign_select_info_1_x,
            mCarDatas.size,
            passengers,
            drivers
        )
    }

    fun getMotorcadeDataBean(): MotorcadeDataBean? = mMotorcadeDataBean

    fun setMotorcadeDataBean(motorcadeDataBean: MotorcadeDataBean?) {
        mMotorcadeDataBean = motorcadeDataBean
    }

    /**
     * Unlike setMotorcadeDataBean, this also shows the department name.
     */
    fun setMotorcadeView(motorcadeDataBean: MotorcadeDataBean) {
        mMotorcadeDataBean = motorcadeDataBean
        mBinding.selectDepartmentText.text = motorcadeDataBean.deptName
    }

    // 设置选择的司机
    fun setSelectCarDriver(datas: List<DriverData>?) {
        // A null answer or no remembered row only refreshes the totals.
        if (datas != null && currentSelectCarItem >= 0) {
            val car = mCarAdapter?.getItem(currentSelectCarItem) ?: return
            // A new list is stored so the car and the cache share it rather than the caller's
            // list.
            val bindDrivers = ArrayList<DriverData>()
            bindDrivers.addAll(datas)
            car.bindDrivers = bindDrivers
            driverCache[car.vehicleCode] = bindDrivers
            mCarAdapter?.setData(currentSelectCarItem, car)
        }
        setNumberOfPassengers()
    }

    // 设置选择的车辆
    fun setSelectedCarInfo(carsList: List<Car>?) {
        if (carsList.isNullOrEmpty()) return
        if (mIsUnblocked) {
            // In unblocked mode a new selection replaces the list, and the new cars inherit the
            // drivers of the first existing car. Example: if the first car had driver A, every
            // incoming car gets A.
            if (mCarDatas.isNotEmpty()) {
                val drivers = mCarDatas[0].bindDrivers ?: arrayListOf()
                carsList.forEach { it.bindDrivers = drivers }
                mCarDatas.clear()
                mCarAdapter?.setList(carsList)
            } else {
                mCarDatas.clear()
                mCarAdapter?.setList(carsList)
            }
        } else if (mUseWay == 1 && mOrderDetails != null) {
            // 用车方式为 1 时以申请人作为司机
            val driver = DriverData(
                null,
                null,
                null,
                mOrderDetails?.applyEnterpriseCode,
                null,
                null,
                mOrderDetails?.applyConnectMobile,
                null,
                null,
                mOrderDetails?.applyPersonName ?: "",
                mOrderDetails?.applyPersonUserId.toString(),
                true,
                null
            )
            // Every car shares the same driver object, and only the first car is appended when
            // several were picked.
            carsList.forEach { it.bindDrivers = arrayListOf(driver) }
            mCarDatas.clear()
            if (carsList.size > 1) {
                mCarAdapter?.addData(carsList.first())
            } else {
                mCarAdapter?.addData(carsList)
            }
        } else {
            // A car that arrives without drivers takes any drivers cached for its vehicle code,
            // while an unseen code is cached with whatever it arrived with.
            carsList.forEach {
                if (driverCache.containsKey(it.vehicleCode)) {
                    if (it.bindDrivers.isNullOrEmpty()) {
                        it.bindDrivers = driverCache[it.vehicleCode]
                    }
                } else {
                    driverCache[it.vehicleCode] = it.bindDrivers
                }
            }
            mCarAdapter?.setList(carsList)
        }
        // Example: three incoming cars scroll to position 2, the last one.
        mLinearLayoutManager.scrollToPositionWithOffset(carsList.size - 1, 0)
        mBinding.selectedInfoText.visibility = View.VISIBLE
        setNumberOfPassengers()
    }

    // 拼单选中订单处理
    fun setSpellingOrderData(orderNos: List<String>?) {
        // A null or empty result leaves the row unchanged and only recounts.
        if (!orderNos.isNullOrEmpty()) {
            val car = mCarAdapter?.getItem(currentSelectCarItem) ?: return
            car.spellingOrderNoList = orderNos
            mCarAdapter?.setData(currentSelectCarItem, car)
        }
        setNumberOfPassengers()
    }

    /**
     * Implemented by the host. Each method only starts a choice, and its answer must come back
     * through the matching setter on this view.
     */
    interface OrderAssignViewable {
        /**
         *  添加
         */
        fun addCar()

        /**
         * 选择司机
         */
        fun selectDriver()

        /**
         * 选择车部门
         */
        fun selectDepartment(name: String? = null)

        /**
         * 选择拼单订单
         */
        fun selectSpellingOrders(orders: List<String>?)
    }

    /**
     * Binds one row per Car: plate, model and plate colour, passenger count, driver names and, in
     * pooling mode, an inner list of order numbers.
     */
    class CarAdapter(data: MutableList<Car>) : BaseQuickAdapter<Car, BaseViewHolder>(
        R.layout.item_usecar_order_assign_car_driver, data
    ) {
        var mShowSpellingOrders = false
        /**
         * Set by setUpList so deletions in the inner order list refresh the parent's totals.
         */
        var childClickListener: OnItemChildClickListener? = null
        override fun convert(holder: BaseViewHolder, item: Car) {
            holder.setText(R.id.tvVehicleNum, item.vehicleNum)

            val layout = holder.getView<VehicleNumColorLayout>(R.id.vehicleNumColorLayout)
            layout.setCarType(item.vehicleModel)
            layout.setPlateNumColor(item.vehiclePlateColor)

            holder.setText(R.id.tvPeopleNumber, item.numberPassengers)

            val bindDrivers = item.bindDrivers
            if (bindDrivers.isNullOrEmpty()) {
                holder.setText(R.id.tvSelectDriver, "")
            } else {
                // Driver names are joined with a full-width comma; for example, two drivers named
                // A and B show as "A，B".
                holder.setText(R.id.tvSelectDriver,
                    bindDrivers.joinToString("，", transform = {
                        it.name
                    })
                )
            }

            val llSelectedOrder = holder.getView<LinearLayoutCompat>(R.id.llSelectedOrder)
            llSelectedOrder.isVisible = mShowSpellingOrders

            val listView = holder.getView<RecyclerView>(R.id.rvOrderList)
            listView.isVisible = mShowSpellingOrders
            if (mShowSpellingOrders) {
                // The as? cast keeps the car's own list reference when it succeeds, so inner
                // removals change spellingOrderNoList directly; a list that is not a MutableList
                // gives the adapter null.
                val orderNoAdapter = OrderNoAdapter(item.spellingOrderNoList as? MutableList<String>)
                orderNoAdapter.addChildClickViewIds(R.id.ivDelete)
                // The row is removed first, then the parent listener recounts, so the totals
                // already see the shorter list.
                orderNoAdapter.setOnItemChildClickListener { adapter, view, position ->
                    adapter.removeAt(position)
                    childClickListener?.onItemChildClick(adapter, view, position)
                }
                listView.adapter = orderNoAdapter
            }
        }
    }

    /**
     * Shows one pooled order number per row and nothing else.
     */
    class OrderNoAdapter(data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_usecar_order_assign_order_no, data
    ) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvOrderNo, item)
        }
    }
}
