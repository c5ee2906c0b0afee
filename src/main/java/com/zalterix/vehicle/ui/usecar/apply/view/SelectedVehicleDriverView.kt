/*
 * A custom form row that lets the user pick either a single driver, shown as name-mobile text, or
 * a list of cars with their drivers, shown in a RecyclerView. Every constructor inflates the
 * binding and wires the listeners. bindRowSetting must then supply the ActivityResultLauncher
 * before either click can open SocialLeaseOrderAssignActivity. Both clicks require a leasing
 * company to be set first. The host passes picker results back through setDriverInfo or
 * setDirectInfo, which switch which of the two layouts is visible, and row deletions are reported
 * through the update callback.
 */
package com.zalterix.vehicle.ui.usecar.apply.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import app.cardholder.RowSetting
import app.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.ViewSelectedVehicleDriverBinding
import com.zalterix.vehicle.model.bean.Car
import com.zalterix.vehicle.model.socialleasing.LeasingCompanyBean
import com.zalterix.vehicle.ui.socialleasing.SocialLeaseOrderAssignActivity
import com.zalterix.vehicle.view.VehicleNumColorLayout

/**
 * 选择车辆和驾驶员的组合类
 *
 */
class SelectedVehicleDriverView : FrameLayout {

    /**
     * Assigned in initBinding, which every constructor calls, so it is ready before any other
     * member uses it.
     */
    private lateinit var mBinding: ViewSelectedVehicleDriverBinding

    /**
     * Null until bindRowSetting runs. A click before then passes the company check but launches
     * nothing, because of the safe call.
     */
    private var activityLauncher: ActivityResultLauncher<Intent>? = null
    private var updateCallback: ((List<Car>) -> Unit)? = null

    /**
     * Holds the single-driver choice, which is sent back to the picker as extras.
     * setLeasingCompanyBean clears it, but setDirectInfo does not.
     */
    private var driverName: String? = null
    private var driverMobile: String? = null
    private var leasingCompanyBean: LeasingCompanyBean? = null

    /**
     * Created on first use in setupAdapter. Each row shows the plate, car type, plate color,
     * passenger count, and the car's tempDriver name (or "-" if there is none), with the driver
     * text's compound drawables cleared.
     */
    private val mCarAdapter: BaseQuickAdapter<Car, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<Car, BaseViewHolder>(R.layout.item_order_select_car_driver) {
            override fun convert(holder: BaseViewHolder, item: Car) {
                holder.setText(R.id.tvVehicleNum, item.vehicleNum)
                val vehicleNumColorLayout =
                    holder.getView<VehicleNumColorLayout>(R.id.vehicleNumColorLayout)
                vehicleNumColorLayout.setCarType(item.vehicleModel)
                vehicleNumColorLayout.setPlateNumColor(item.vehiclePlateColor)
                holder.setText(R.id.tvPeopleNumber, item.numberPassengers)
                val tvSelectDriver = holder.getView<AppCompatTextView>(R.id.tvSelectDriver)
                tvSelectDriver.text = item.tempDriver?.name ?: "-"
                tvSelectDriver.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initBinding()
    }

    private fun initBinding() {
        mBinding = ViewSelectedVehicleDriverBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        setupClickListeners()
    }

    private fun setupAdapter() {
        mBinding.rvList.adapter = mCarAdapter
        mCarAdapter.addChildClickViewIds(R.id.ivDelete)
        mCarAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    /**
     * Removes the row at the clicked position, then passes the adapter's remaining data to the
     * update callback.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.ivDelete) {
            mCarAdapter.removeAt(position)
            updateCallback?.invoke(mCarAdapter.data)
        }
    }


    /**
     * setupAdapter runs here, after inflation, because it uses mBinding.rvList.
     */
    private fun setupClickListeners() {
        setupAdapter()

        // 临时分单点击事件
        mBinding.tvDriverInfo.setOnClickListener {
            onTempAssignClick(it)
        }

        // 直接分单点击事件
        mBinding.ivAddCar.setOnClickListener {
            onDirectAssignClick(it)
        }
    }

    private fun onTempAssignClick(view: View) {
        // Both click paths stop here with a toast when no company has been set, so serviceId is
        // never sent as null from a launched intent.
        if (leasingCompanyBean == null) {
            ToastUtil.showShortToast("请选择服务公司")
            return
        }
        val intent = Intent(context, SocialLeaseOrderAssignActivity::class.java)
        intent.putExtra("driver_name", driverName)
        intent.putExtra("Mobile", driverMobile)
        intent.putExtra("serviceId", leasingCompanyBean?.id)
        // Both click paths send selected_type 1.
        intent.putExtra(
            "selected_type",
            1
        )
        activityLauncher?.launch(intent)
    }

    private fun onDirectAssignClick(view: View) {
        if (leasingCompanyBean == null) {
            ToastUtil.showShortToast("请选择服务公司")
            return
        }
        val intent = Intent(context, SocialLeaseOrderAssignActivity::class.java)
        intent.putExtra(
            "selected_type",
            1
        )
        // The current cars are copied into a new ArrayList for the extra, so later edits to the
        // adapter list do not change what was sent.
        intent.putExtra("car_list", ArrayList(mCarAdapter.data))
        intent.putExtra("serviceId", leasingCompanyBean?.id)
        activityLauncher?.launch(intent)
    }


    /**
     * 绑定RowSetting数据
     * @param rowSetting 行设置
     * @param launcher 活动结果启动器
     */
    fun bindRowSetting(
        rowSetting: RowSetting,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // Stores the launcher for later clicks. The title and required flag are written to both
        // layouts' headers, because setDriverInfo and setDirectInfo each show one layout and hide
        // the other.
        this.activityLauncher = launcher

        mBinding.tvTitle.text = rowSetting.title
        mBinding.tvRequired.visibility =
            if (rowSetting.isRequired) VISIBLE else GONE
        mBinding.tvTwoTitle.text = rowSetting.title
        mBinding.tvTwoRequired.visibility =
            if (rowSetting.isRequired) VISIBLE else GONE

        mBinding.tvDriverInfo.hint = rowSetting.hint
    }

    /**
     * 设置临时分单信息
     * @param driverName 司机姓名
     * @param mobile 手机号码
     */
    fun setDriverInfo(driverName: String, mobile: String) {
        // Switching to single-driver mode empties the car list. For example, name "A" and mobile
        // "123" display as "A-123".
        this.driverName = driverName
        this.driverMobile = mobile
        mCarAdapter.setList(null)
        mBinding.llTempAssign.visibility = VISIBLE
        mBinding.clDirectAssign.visibility = GONE
        mBinding.tvDriverInfo.text = "$driverName-$mobile"
    }

    /**
     * 设置直接分单信息
     * @param list 车辆列表
     */
    fun setDirectInfo(list: List<Car>?) {
        // Clears the driver text but keeps driverName and driverMobile, so a later driver click
        // still sends them. A null list empties the adapter.
        mBinding.tvDriverInfo.text = null
        mBinding.clDirectAssign.visibility = VISIBLE
        mBinding.llTempAssign.visibility = GONE
        mCarAdapter.setList(list)
    }

    /**
     * 设置服务公司信息
     */
    fun setLeasingCompanyBean(leasingCompanyBean: LeasingCompanyBean) {
        // Resets the driver fields, driver text and car list, but leaves the layout visibility
        // unchanged.
        this.leasingCompanyBean = leasingCompanyBean
        driverName = null
        driverMobile = null
        mBinding.tvDriverInfo.text = null
        mCarAdapter.setList(null)
    }

    /**
     * 设置车辆列表变化时的回调
     */
    fun setUpdateCall(block: (List<Car>) -> Unit) {
        // Only the most recently registered block is kept. It is invoked after row deletions, not
        // after setDirectInfo or setLeasingCompanyBean replace the list.
        updateCallback = block
    }

}
