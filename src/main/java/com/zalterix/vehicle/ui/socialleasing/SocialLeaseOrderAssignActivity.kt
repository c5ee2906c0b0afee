/*
 * Runs the screen that assigns drivers to a social lease order, either by temporary assignment
 * (one driver name and phone) or by direct assignment (a list of cars, each with its own driver).
 * Permission checks and intent extras decide which ways are offered and which one starts selected.
 * Typing in the name field queries the view model, whose observed `drivers` list fills a
 * suggestion popup. Confirm either hands the chosen data back to the caller with result 118 or
 * submits a request map through `arrangeOrderDriver`. The observed `assignResult` then closes the
 * screen with result 117 on success. Results from the driver and car pickers update the car rows
 * in place.
 */
package com.zalterix.vehicle.ui.socialleasing

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatImageView
import app.db.entity.ArrangeDriverEntity
import app.session2.UserSession
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.util.CheckUtil
import app.util.HashUtil
import app.vehicle.utils.PermissionChecker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.ActivitySocialLeaseOrderAssignBinding
import com.zalterix.vehicle.model.bean.Car
import com.zalterix.vehicle.model.bean.DriverData
import com.zalterix.vehicle.model.entity.AssignWayEntity
import com.zalterix.vehicle.model.request.CarItemRequest
import com.zalterix.vehicle.storage.room.AppDatabase
import com.zalterix.vehicle.ui.vehicle.SelectedCarActivity
import com.zalterix.vehicle.view.VehicleNumColorLayout
import com.zalterix.vehicle.view.selection.SingleSelectionView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 社会化租赁订单指派页面
 */
class SocialLeaseOrderAssignActivity : BaseBindingActivity<ActivitySocialLeaseOrderAssignBinding>() {


    /**
     * The two assign types are compared against `selectedAssignWay.type`. `SELECTED_TYPE_CAR` is
     * compared against the `selected_type` extra, and when they match, confirm returns the data to
     * the caller instead of submitting it.
     */
    companion object {

        const val DIRECT_ASSIGN_TYPE = 1 // 直接指派类型

        const val TEMP_ASSIGN_TYPE = 2 // 临时指派类型


        const val SELECTED_TYPE_CAR = 1 // 选择车辆

    }

    /**
     * Lazy so `getString` runs only after the activity can read resources. The same instance is
     * added to `assignWays` and checked with `contains`.
     */
    private val directAssignWay by lazy {
        AssignWayEntity(getString(R.string.direct_assign), DIRECT_ASSIGN_TYPE)
    }

    private val tempAssignWay by lazy {
        AssignWayEntity(getString(R.string.temp_assign), TEMP_ASSIGN_TYPE)
    }

    /**
     * Filled once in `setupAssignWay`, direct before temporary, and then handed to the selection
     * view.
     */
    private val assignWays = mutableListOf<AssignWayEntity>()

    /**
     * 是否为自驾
     */
    private val isSelfDriving by lazy { intent.getBooleanExtra("is_self_driving", false) }

    /**
     * 订单id
     */
    private val orderId by lazy { intent.getLongExtra("order_id", 0) }

    /**
     * 任务id
     */
    private val flowTaskId by lazy { intent.getStringExtra("flow_task_id") ?: "" }

    /**
     * 选中的车辆位置
     */
    private var clickedPosition = -1

    /**
     * 已选中的车辆，司机
     */
    private val selectedType by lazy { intent.getIntExtra("selected_type", 0) }
    /**
     * Seeds the direct-assignment car list in `setupCarList`. It is null when the caller passes no
     * `car_list`.
     */
    private val carListExtra by lazy { intent.getParcelableArrayListExtra<Car>("car_list") }
    /**
     * Together with `driverName`, a non-empty value makes `setupAssignWay` preselect temporary
     * assignment and prefill both fields.
     */
    private val mobile by lazy { intent.getStringExtra("Mobile") }
    private val driverName by lazy { intent.getStringExtra("driver_name") }

    /**
     * 用车id
     */
    private val serviceId by lazy { intent.getStringExtra("serviceId") }


    /**
     * 选中的指派方式
     */
    private var selectedAssignWay: AssignWayEntity? = null

    /**
     * 车辆适配器
     */
    private val carAdapter by lazy {
        // Each row shows the plate, colour, model and passenger count. The driver cell shows
        // `tempDriver?.name`, which is empty until a driver is returned for that row.
        object :
            BaseQuickAdapter<Car, BaseViewHolder>(R.layout.item_order_select_car_driver) {
            override fun convert(holder: BaseViewHolder, item: Car) {
                holder.setText(R.id.tvVehicleNum, item.vehicleNum)

                val vehicleNumColorLayout =
                    holder.getView<VehicleNumColorLayout>(R.id.vehicleNumColorLayout)
                vehicleNumColorLayout.setCarType(item.vehicleModel)

                vehicleNumColorLayout.setPlateNumColor(item.vehiclePlateColor)

                holder.setText(R.id.tvPeopleNumber, item.numberPassengers)
                holder.setText(R.id.tvSelectDriver, item.tempDriver?.name ?: "")

            }

        }
    }

    override fun getLayoutResId2(): Int {
        return R.layout.activity_social_lease_order_assign
    }

    /**
     * Applies the base immersion bar setup and also passes the assign toolbar as the title bar.
     */
    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().titleBar(mBinding.assignToolbar)
    }


    /**
     * Both observers are registered here, so search results and submit outcomes reach the UI only
     * after init completes.
     */
    override fun onInitComplete() {
        viewModel.drivers.observe(this) {
            updateSearchResults(it)
        }

        viewModel.assignResult.observe(this) {
            onAssignResult(it)
        }
    }


    private val viewModel: SocialLeaseOrderAssignViewModel by viewModel()


    /**
     * 更新搜索结果显示
     */
    private fun updateSearchResults(list: List<ArrangeDriverEntity>?) {
        // Null or empty results hide the popup instead of showing an empty list.
        if (list.isNullOrEmpty()) {
            mBinding.searchLayout.visibility = View.GONE
        } else {
            // 通过适配器更新数据
            searchDriverAdapter.setList(list)
            mBinding.searchLayout.visibility = View.VISIBLE
        }
    }


    /**
     * Success and failure are read independently: non-null `data` counts as success and non-null
     * `errorMessage` as failure, and each one dismisses the loading shown by confirm.
     */
    private fun onAssignResult(state: BaseViewModel.ResultState<Boolean>) {

        state.data?.run {
            dismissLoading()

            showErrorToast("操作成功！")
            // Reads the name and phone fields, so it runs before `finish`, while the entered
            // values are unchanged.
            saveLocalDriver()
            setResult(117)

            finish()
        }
        state.errorMessage?.run {
            dismissLoading()

            showErrorToast(this)
        }

    }


    /**
     * The hint text picks the self-driver or send-car string from the `is_self_driving` extra.
     */
    override fun initView() {
        mBinding.dispatchCarWayHintText.text = getString(
            R.string.dispatch_car_way_x,
            if (isSelfDriving)
                getString(R.string.self_driver)
            else
                getString(R.string.send_car)
        )

        mBinding.accountList.adapter = searchDriverAdapter
        searchDriverAdapter.setOnItemClickListener { _, _, position ->

            val item = searchDriverAdapter.getItem(position)
            // Filling the fields from a suggestion puts the cursor at the end of the name and
            // closes the popup.
            mBinding.nameEdit.setText(item.name)
            mBinding.nameEdit.setSelection(item.name.length)
            mBinding.tellEdit.setText(item.phoneNumber)

            mBinding.searchLayout.visibility = View.GONE
        }

        setupAssignWay()
    }

    /**
     * Picks the offered ways and the starting selection. With both permissions and no prefilled
     * driver, both ways are listed, the selector is shown and direct is selected. With neither
     * permission, temporary is added as the only way. A prefilled driver always selects temporary,
     * and the selector is shown only if direct is also offered.
     */
    private fun setupAssignWay() {
        if (PermissionChecker.hasPermission("app_order_apply_lease_pending:direct")) {
            assignWays.add(directAssignWay)

        }
        if (PermissionChecker.hasPermission("app_order_apply_lease_pending:temporary")) {
            assignWays.add(tempAssignWay)
        }
        if (assignWays.isEmpty()) {
            assignWays.add(tempAssignWay)
        }
        if (!driverName.isNullOrEmpty() && !mobile.isNullOrEmpty()) {
            selectedAssignWay = tempAssignWay
            mBinding.assignWaySelection.setSelected(selectedAssignWay)
            mBinding.nameEdit.setText(driverName)
            mBinding.tellEdit.setText(mobile)
            if (assignWays.contains(directAssignWay)) {
                mBinding.assignWayLayout.visibility = View.VISIBLE
            }
        } else if (assignWays.size == 1) {
            // With one way, the selection is fixed, and this branch never makes the selector
            // layout visible.
            selectedAssignWay = assignWays.single()
            mBinding.assignWaySelection.setSelected(selectedAssignWay)
        } else {
            mBinding.assignWayLayout.visibility = View.VISIBLE
            selectedAssignWay = directAssignWay
            mBinding.assignWaySelection.setSelected(selectedAssignWay)
        }

        // The starting way sets the layout: direct shows the car area and hides both temporary
        // inputs, and temporary does the reverse.
        if (selectedAssignWay?.type == DIRECT_ASSIGN_TYPE) {
            mBinding.tempAssignNameLayout.visibility = View.GONE
            mBinding.tellEdit.visibility = View.GONE
            mBinding.directAssignLayout.visibility = View.VISIBLE
            // The car list and its click handlers are wired the first time direct assignment is
            // shown.
            setupCarList()
        } else {
            mBinding.directAssignLayout.visibility = View.GONE
            mBinding.tellEdit.visibility = View.VISIBLE
            mBinding.tempAssignNameLayout.visibility = View.VISIBLE
        }
        mBinding.assignWaySelection.setList(assignWays)
        mBinding.assignWaySelection.setOnSelectedListener(object :
            SingleSelectionView.OnSingleSelectedListener<AssignWayEntity> {
            override fun onSelected(info: AssignWayEntity) {
                // Reselecting the current type does nothing. The adapter null check makes
                // `setupCarList` run at most once, even if the user switches back and forth.
                if (selectedAssignWay == null || selectedAssignWay!!.type != info.type) {
                    selectedAssignWay = info
                    if (selectedAssignWay?.type == DIRECT_ASSIGN_TYPE) {
                        mBinding.tempAssignNameLayout.visibility = View.GONE
                        mBinding.tellEdit.visibility = View.GONE
                        mBinding.directAssignLayout.visibility = View.VISIBLE
                        if (mBinding.carList.adapter == null) {
                            setupCarList()
                        }
                    } else {
                        mBinding.directAssignLayout.visibility = View.GONE
                        mBinding.tellEdit.visibility = View.VISIBLE
                        mBinding.tempAssignNameLayout.visibility = View.VISIBLE
                    }

                }
            }
        })
    }


    /**
     * Attaches the adapter, the debounced add-car button and the row child clicks, then loads the
     * cars from the intent.
     */
    private fun setupCarList() {
        mBinding.carList.adapter = carAdapter

        mBinding.addImage.setOnClickListener(
            DebouncedClickListener(
                mBinding.addImage,
                800L,
                this
            )
        )
        // Child views must be registered before `setOnItemChildClickListener` receives their
        // clicks.
        carAdapter.addChildClickViewIds(R.id.ivDelete, R.id.tvSelectDriver)
        carAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivDelete -> {
                    carAdapter.removeAt(position)
                }

                R.id.tvSelectDriver -> {
                    val item = carAdapter.getItem(position)
                    // Stored so the driver returned with result 25 is written to this row.
                    clickedPosition = position
                    val intent = Intent(this, ArrangeDriverActivity::class.java)
                    intent.putExtra("info", item)
                    launchIntent(intent)
                }

            }
        }

        carAdapter.setList(carListExtra)
    }

    /**
     * Opens the car picker from the add button at most once per interval. For example, with an 800
     * ms interval and the last accepted click at 1000 ms, a click at 1500 ms (500 ms gap) is
     * ignored and one at 1900 ms (900 ms gap) is accepted. The click time is stored on the anchor
     * view itself.
     */
    private class DebouncedClickListener(
        private val anchor: View,
        private val intervalMillis: Long,
        private val activity: SocialLeaseOrderAssignActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = anchor.getLastClickTime()
            if (currentTime - lastClickTime > intervalMillis || anchor is Checkable) {
                anchor.setLastClickTime(currentTime)
                val view = anchor as AppCompatImageView

                val intent = Intent(activity, SelectedCarActivity::class.java)

                // The picker gets the service id, order type 4 and a copy of the cars already in
                // the list. Its result 111 later replaces the whole list.
                intent.putExtra("serviceId", activity.serviceId)
                intent.putExtra("order_type", 4)

                //已选择的车辆
                intent.putParcelableArrayListExtra(
                    "APPLY_ALREADY_SELECTED_CAR_LIST",
                    java.util.ArrayList(activity.carAdapter.data)
                )
                activity.launchIntent(intent)

            }
        }


    }

    // 延迟初始化 Adapter
    private val searchDriverAdapter: BaseQuickAdapter<ArrangeDriverEntity, BaseViewHolder> by lazy {
        // Suggestion rows show the driver's name and phone. The same instance is filled by
        // `updateSearchResults` and clicked in `initView`.
        object : BaseQuickAdapter<ArrangeDriverEntity, BaseViewHolder>(R.layout.item_pop_arrange_driver_rv) {
            override fun convert(holder: BaseViewHolder, item: ArrangeDriverEntity) {
                holder.setText(com.zalterix.vehicle.hainan.R.id.tvName, item.name)
                holder.setText(R.id.tvPhoneNumber, item.phoneNumber)
            }
        }
    }


    override fun initListener() {
        mBinding.nameEdit.addTextChangedListener(object : TextWatcher {
            // Runs after every change, including the `setText` calls made by prefill and
            // suggestion clicks. A blank name hides the popup, and any other text starts a search
            // by name.
            override fun afterTextChanged(s: Editable?) {
                val keyword = mBinding.nameEdit.getStrText()
                if (keyword.isBlank()) {
                    // 如果搜索关键词为空，清除显示并不进行查询
                    mBinding.searchLayout.visibility = View.GONE
                } else {
                    viewModel.searchDriversByName(keyword)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        })

        // Tapping the mask outside the list closes the popup without changing the fields.
        mBinding.searchMask.setOnClickListener {
            mBinding.searchLayout.visibility = View.GONE
        }


        // Every submission carries the order id and flow task id. Each path adds its own driver
        // data below.
        mBinding.confirmButton.setOnClickListener {
            val map = hashMapOf<String, Any>()
            map["id"] = orderId
            map["taskId"] = flowTaskId


            // Temporary assignment checks, in order, that the name is not blank, the phone is not
            // blank and the phone passes `CheckUtil.isValidPhoneNumber`. It stops at the first
            // failure.
            if (selectedAssignWay?.type == TEMP_ASSIGN_TYPE) {
                if (mBinding.nameEdit.getStrText().isBlank()) {
                    showErrorMessage(R.string.please_input_driver_or_contact)
                    return@setOnClickListener
                }

                if (mBinding.tellEdit.getStrText().isBlank()) {
                    showErrorMessage(R.string.please_input_contact_tell)
                    return@setOnClickListener
                }
                if (!CheckUtil.isValidPhoneNumber(mBinding.tellEdit.getStrText())) {
                    showErrorToast("请输入正确的手机号码")
                    return@setOnClickListener
                }

                // When the caller asked for a selection, the name and phone go back with result
                // 118 under the same `driver_name` and `Mobile` keys this screen reads, and no
                // request is sent.
                if (selectedType == SELECTED_TYPE_CAR) {
                    val intent = Intent()
                    intent.putExtra("type", TEMP_ASSIGN_TYPE)
                    intent.putExtra("driver_name", mBinding.nameEdit.getStrText())
                    intent.putExtra("Mobile", mBinding.tellEdit.getStrText())
                    this@SocialLeaseOrderAssignActivity.setResult(118, intent)

                    finish()
                    return@setOnClickListener
                }



                // The loading stays up until `onAssignResult` dismisses it.
                showLoading()

                map["driverName"] = mBinding.nameEdit.getStrText()
                map["driverPhone"] = mBinding.tellEdit.getStrText()

                viewModel.arrangeOrderDriver(map)

            } else {

                // Direct assignment needs at least one car, and every car needs a driver.
                if (carAdapter.data.isEmpty()) {
                    showErrorToast("请选择车辆")
                    return@setOnClickListener
                }

                // For example, with car A holding a driver and car B holding none, the index is 1
                // and the toast names B's plate.
                val i = carAdapter.data.indexOfFirst { it.tempDriver == null }

                if (i != -1) {
                    showErrorToast("请输入${carAdapter.data[i].vehicleNum}的联系人及电话")
                    return@setOnClickListener
                }

                // Returns a copy of the car list with its drivers and the direct type under result
                // 118, without submitting.
                if (selectedType == SELECTED_TYPE_CAR) {
                    val intent = Intent()
                    intent.putExtra("car_list", ArrayList(carAdapter.data))
                    intent.putExtra("type", DIRECT_ASSIGN_TYPE)
                    this@SocialLeaseOrderAssignActivity.setResult(118, intent)

                    finish()
                    return@setOnClickListener
                }

                showLoading()

                // At this point every `tempDriver` is non-null because of the check above, so each
                // request carries that car's driver name and mobile along with its vehicle fields,
                // number and picture paths.
                val driverParam = carAdapter.data.map {
                    CarItemRequest(
                        it.tempDriver?.name,
                        it.tempDriver?.mobile,
                        it.vehicleCode,
                        it.vehicleNum,
                        it.vehiclePlateColor,
                        it.vehicleBrand,
                        it.vehicleBrandStr,
                        it.vehicleModel,
                        it.getNumber().toString(),
                        it.picPathList

                    )
                }

                map["driverParamList"] = driverParam.toMutableList()


                viewModel.arrangeOrderDriver(map)
            }
        }


    }

    /**
     * Handles two result codes: 25 from the driver picker, for the row in `clickedPosition`, and
     * 111 from the car picker, for the whole list.
     */
    override fun onActivityResultReceived(result: ActivityResult) {
        if (result.resultCode == 25) {
            val data = result.data
            // A result without data, or one that arrives when no row was picked, is dropped.
            if (data != null && clickedPosition > -1) {

                val name = data.getStringExtra("name") ?: ""
                val phoneNumber = data.getStringExtra("phoneNumber")

                val item = carAdapter.getItem(clickedPosition)
                // A missing name becomes an empty string, and the phone number is kept even if
                // null. This driver is what the confirm check and the request mapping later read.
                item.tempDriver = DriverData(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    phoneNumber,
                    null,
                    null,
                    name,
                    "",
                    false,
                    null
                )
                // Redraws only that row, so its driver cell shows the new name.
                carAdapter.notifyItemChanged(clickedPosition)

            }
        } else if (result.resultCode == 111) {
            val data = result.data
            if (data != null) {
                val cars =
                    data.getParcelableArrayListExtra<Car>("GET_CAR_DATA")
                if (cars != null) {
                    // The returned list replaces the current rows entirely. A missing list leaves
                    // them unchanged.
                    carAdapter.setList(cars)
                }

            }
        }


    }

    /**
     * Only temporary assignments are cached, and the entity records the current user, the entered
     * name and phone, and the save time.
     */
    private fun saveLocalDriver() {
        if (selectedAssignWay?.type != TEMP_ASSIGN_TYPE) {
            return
        }
        // The key is a hash of userId, name and phone joined with underscores. For example, user
        // 7, name A and phone 123 hash the string "7_A_123", so the same triple always produces
        // the same key.
        val assignDriverEntity = ArrangeDriverEntity(
            null,
            HashUtil.md5OfString(UserSession.userId + "_" + mBinding.nameEdit.getStrText() + "_" + mBinding.tellEdit.getStrText()),
            UserSession.userId,
            mBinding.nameEdit.getStrText(),
            mBinding.tellEdit.getStrText(),
            System.currentTimeMillis()
        )

        AppDatabase.getDatabase().cacheDao().insert(assignDriverEntity)
    }


}
