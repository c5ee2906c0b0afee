/*
 * Runs the screen for one order's stay check-in or departure. It loads the order's last check-in
 * record and derives from it which action comes next. It gets location permission and a GPS fix,
 * and lets the user add up to three photos before submitting. Fixes from LocationHelper arrive in
 * onLocationChanged, which stores the coordinates and fills address either directly or through
 * reverse geocoding. A non-empty address is required before the camera opens or a submission is
 * sent. Permission results come back through onGranted and onDenied, and submit results come
 * through operationStateData, ending in a success dialog that broadcasts the action type and
 * closes the screen.
 */
package com.zalterix.vehicle.ui.order

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.Checkable
import androidx.activity.result.ActivityResult
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.ImageUploadAdapter
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.ActivityStayRegisterBinding
import com.zalterix.vehicle.model.bean.OrderCheckInBean
import com.zalterix.vehicle.model.bean.UploadFileBean
import com.zalterix.vehicle.model.entity.OrderCheckInLocation
import com.zalterix.vehicle.ui.comm.YWaterCameraActivity
import com.zalterix.vehicle.ui.pop.TipsPop
import com.zalterix.vehicle.view.HintDialog
import com.zalterix.vehicle.view.RvImageViewer
import app.ui.ext.lastClickTime
import cc.shinichi.library.ImagePreview
import app.util2.EventBus
import app.util2.LocationHelper
import app.util2.GpsSettings
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.location.LocationListener
import app.util.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.DateTimeUtil
import app.util.ToastUtil

/**
 * Passes itself as the listener to the image adapter, LocationHelper and XXPermissions, so all
 * three report back into this activity.
 */
class StayRegisterActivity : BaseBindingActivity<ActivityStayRegisterBinding>(),
    ImageUploadAdapter.OnItemActionListener, LocationListener, OnPermissionCallback {

    /**
     * Label for the current action, set in afterStatusBarInit. While it is null or empty,
     * onAddClick reloads the last record instead of opening the camera.
     */
    private var actionText: String? = null
    private var imageViewer: RvImageViewer? = null
    /**
     * lon and lat start at 0.0 and hold the latest successful fix. They feed the departure
     * distance check and the map camera.
     */
    private var lon: Double = 0.0
    private var lat: Double = 0.0
    /**
     * Null or empty means no usable location yet. Both the submit button and the add-photo button
     * then start locating instead of going on.
     */
    private var address: String? = null
    private var checkInBean: OrderCheckInBean? = null // 上次打卡信息
    /**
     * Set just before location permission is asked for again or the settings page is opened.
     * onActivityResult clears it and asks for location once more when XXPermissions' request code
     * returns.
     */
    private var isRequestPermission: Boolean = false
    /**
     * 1 is a stay check-in, 2 is a departure, and -1 means the last record's type was neither. It
     * starts at 0 until afterStatusBarInit runs.
     */
    private var mCurrentPunchInType = 0
    /**
     * Makes the listener registration and initLocation happen once. Later calls to startLocation
     * only restart locating.
     */
    private var isAddListener = false
    private var mDialog: HintDialog? = null
    /**
     * Saved state kept from onPostCreate, so the map is initialised with it again on the first
     * successful fix and then cleared.
     */
    private var onRestoreInstanceState: Bundle? = null
    private var geocoderSearch: GeocodeSearch? = null

    private val mViewModel: StayRegisterViewModel by viewModel()

    /**
     * Empty string when the activity is started without the "order_no" extra that start() puts in.
     */
    private val orderNo by lazy { intent.getStringExtra("order_no") ?: "" }

    private val imageUploadAdapter by lazy { ImageUploadAdapter() }
    private val mCheckInLocation by lazy { OrderCheckInLocation() }

    override fun getLayoutId(): Int {
        return R.layout.activity_stay_register
    }

    /**
     * The loading shown here is dismissed in onOrderCheckInLoaded when orderCheckInStateData
     * delivers.
     */
    override fun initData() {
        showLoading()
        mViewModel.getLastOrderCheck(orderNo)
    }

    override fun initView() {
        // Caps the photo list at three entries.
        imageUploadAdapter.setMaxCount(3)
        imageUploadAdapter.setListener(this)
        mBinding.rvImageList.setAdapter(imageUploadAdapter)
        // The adapter works on the view model's own list, so added photos live in the view model.
        imageUploadAdapter.setData(mViewModel.uploadFiles)
        // The submit handler is wrapped in CheckInClickListener, so taps within 800 ms of the last
        // accepted one are ignored.
        mBinding.btnStartCamera.setOnClickListener(CheckInClickListener(mBinding.btnStartCamera) {
            // A type of -1 cannot be submitted. The record is fetched again, and
            // afterStatusBarInit re-derives the type when it arrives.
            if (mCurrentPunchInType == -1) {
                ToastUtil.showShortToast("无效的打卡状态")
                mViewModel.getLastOrderCheck(orderNo)
                return@CheckInClickListener
            }

            // With no address the tap only restarts the permission and location chain. The user
            // must tap again once an address is shown.
            if (address.isNullOrEmpty()) {
                requestLocationPermission()
                return@CheckInClickListener
            }

            // Only a departure is checked against the position of the last record.
            if (mCurrentPunchInType == 2) {
                if (!checkInBean?.longitudeLatitude.isNullOrEmpty()) {
                    // longitudeLatitude is split as "lon,lat": the last part becomes latitude and
                    // the first becomes longitude. For example "120.1,30.2" gives LatLng(30.2,
                    // 120.1), and a part that does not parse becomes 0.0.
                    val calculateLineDistance = AMapUtils.calculateLineDistance(
                        LatLng(lat, lon),
                        LatLng(
                            checkInBean?.longitudeLatitude?.split(",")?.lastOrNull()?.toDoubleOrNull()
                                ?: 0.0,
                            checkInBean?.longitudeLatitude?.split(",")?.firstOrNull()?.toDoubleOrNull()
                                ?: 0.0
                        )
                    )
                    // More than 500 metres away asks the user first. Confirming in
                    // promptOutOfRange still submits.
                    if (calculateLineDistance > 500) {
                        promptOutOfRange()
                        return@CheckInClickListener
                    } else {
                        Logger.debug("定位距离   distance: $calculateLineDistance   lastLatLng：${LatLng(
                            checkInBean?.longitudeLatitude?.split(",")?.lastOrNull()?.toDoubleOrNull()
                                ?: 0.0, checkInBean?.longitudeLatitude?.split(",")?.firstOrNull()?.toDoubleOrNull() ?: 0.0
                        )}    currentLatLng: ${LatLng(lat, lon)}")
                    }
                }

            }

            // The result comes back through operationStateData into handleLoadState.
            mViewModel.stayCheckIn(orderNo, mCurrentPunchInType)
        })
        // Locating starts as soon as the view is built, without waiting for the record load.
        requestLocationPermission()
    }

    override fun onInitComplete() {
        mViewModel.orderCheckInStateData.observe(this) { resultState ->
            onOrderCheckInLoaded(resultState)
        }
        mViewModel.operationStateData.observe(this) { resultState ->
            handleLoadState(resultState)
        }

        // Keeps the viewer bound to the photo list so onKeyDown can pass key events to it.
        imageViewer = mBinding.imageViewer.bindRecyclerView(mBinding.rvImageList)
    }

    /**
     * Derives the next action from the last record: no record, or a last type of 2, gives 1; a
     * last type of 1 gives 2; any other type gives -1. onOrderCheckInLoaded calls it again once a
     * record arrives.
     */
    override fun afterStatusBarInit() {
        val actionKey = checkInBean?.checkInType
        mCurrentPunchInType = if (checkInBean == null) {
            1
        } else if (actionKey == 1) {
            2
        } else if (actionKey == 2) {
            1
        } else {
            -1
        }

        // Every type other than 2, including -1, shows the check-in label.
        actionText = if (mCurrentPunchInType == 2) getString(R.string.order_departure) else getString(R.string.order_stay_check_in)
        mBinding.toolbarLayout.title = actionText
        mBinding.btnStartCamera.text = actionText
        // Shares the loaded record with the view model.
        mViewModel.checkInBean = checkInBean
    }

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().fitsSystemWindows(true)
    }

    /**
     * The loading shown here is dismissed once the address is known, when reverse geocoding ends,
     * or when the fix fails.
     */
    private fun startLocation() {
        showLoading()
        if (!isAddListener) {
            LocationHelper.getInstance().addListener(this)
            LocationHelper.getInstance().initLocation(this)
            isAddListener = true
        } else {
            LocationHelper.getInstance().restartLocation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The map view gets every result first, before the request codes are checked.
        mBinding.stayMapView.onActivityResult(requestCode, resultCode, intent)
        Logger.debug("权限  onActivityResult   resultCode: $resultCode     requestCode:$requestCode")
        // Returning from system location settings checks the switch again, so the prompt reappears
        // if location is still off.
        if (requestCode == GpsSettings.REQUEST_LOCATION_SETTINGS) {
            checkLocationEnabled()
        } else if (requestCode == XXPermissions.REQUEST_CODE) {
            if (isRequestPermission) {
                isRequestPermission = false
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the shared LocationHelper so it no longer calls back into a destroyed
        // activity.
        LocationHelper.getInstance().removeListener(this)
        mBinding.stayMapView.onDestroyMap()
    }

    /**
     * Confirming submits the same action type despite the distance. Cancelling only closes the
     * dialog.
     */
    private fun promptOutOfRange() {
        HintDialog.Builder(this).setTitle(getString(R.string.string_hint))
            .setContent("当前打卡位置不在入住打卡位置范围内,是否继续?")
            .setConfirmOnClickListener { dialog, _ ->
                dialog.dismiss()
                mViewModel.stayCheckIn(orderNo, mCurrentPunchInType)
            }.setCancelOnClickListener { dialog, _ -> dialog.dismiss() }.setConfirmText("是")
            .setCancelText("否")
            .create().show()
    }

    override fun onItemClick(view: View, position: Int) {
        // Opens the preview at the tapped position over the file paths of all current photos.
        ImagePreview.getInstance().setContext(this).setIndex(position).setShowDownButton(false).setShowCloseButton(true)
            .setImageList(imageUploadAdapter.getData().map { it.filePath }.toList())
            .start()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The image viewer sees each key first. Only keys it does not handle reach the default
        // handling.
        val handled = imageViewer?.onKeyDown(keyCode, event) ?: false
        return if (!handled) super.onKeyDown(keyCode, event) else handled
    }

    override fun onAddClick(position: Int) {
        if (actionText.isNullOrEmpty()) {
            mViewModel.getLastOrderCheck(orderNo)
            return
        }
        if (address.isNullOrEmpty()) {
            startLocation()
            return
        }
        // If the permission is missing, the request result arrives in onGranted or onDenied, where the
        // camera is launched or the user is asked again.
        if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
            launchIntent(YWaterCameraActivity.createIntent(this, actionText, address!!))
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA))
        }
    }

    override fun onActivityResultReceived(result: ActivityResult) {
        // A row is added only for RESULT_OK with a non-null "IMAGE_PATH_KEY" extra, and it starts
        // in status NONE.
        if (result.resultCode == RESULT_OK && result.data != null) {
            val path = result.data?.getStringExtra("IMAGE_PATH_KEY")
            if (path != null) {
                // The adapter holds uploadFiles itself, so adding through it also reports the new row.
                imageUploadAdapter.addItem(UploadFileBean(path, fileStatus = UploadFileBean.FileStatus.NONE))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.stayMapView.onPauseMap()
    }

    override fun onResume() {
        super.onResume()
        mBinding.stayMapView.onResumeMap()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The map is set up after onCreate with the saved state, and the view model receives its
        // AMap instance.
        mBinding.stayMapView.setPermissionHint(false)
        onRestoreInstanceState = savedInstanceState
        mBinding.stayMapView.initMap(savedInstanceState)
        mViewModel.initMap(mBinding.stayMapView.aMap)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the map state into outState so onPostCreate can restore it.
        mBinding.stayMapView.saveMapState(outState)
    }

    //申请定位权限
    private fun requestLocationPermission() {
        // If granted, the GPS switch is checked. Otherwise the result arrives in onGranted or
        // onDenied.
        if (XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            checkLocationEnabled()
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mBinding.stayMapView.onLowMemoryMap()
    }

    /**
     * all is true only when every requested permission was granted. A partial grant explains why
     * and asks again. The camera is checked before location.
     */
    override fun onGranted(permissions: List<String>, all: Boolean) {
        if (permissions.contains(Manifest.permission.CAMERA)) {
            if (all) {
                // The camera is asked for only from onAddClick after address is non-empty, or from
                // retries of that request.
                launchIntent(YWaterCameraActivity.createIntent(this, actionText, address!!))
            } else {
                showPermissionDialog(
                    title = getString(R.string.camera_permission),
                    text = getString(R.string.tips_camera_permission_hint),
                    ok = getString(R.string.go_open)
                ) {
                    requestPermissions(
                        arrayOf(Manifest.permission.CAMERA)
                    )
                }
            }
        } else if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (all) {
                // A full grant goes on to check the system location switch.
                checkLocationEnabled()
            } else {
                showPermissionDialog(
                    title = getString(R.string.location_permission),
                    text = getString(R.string.tips_find_location_permission_hint),
                    ok = getString(R.string.go_open)
                ) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                }
            }
        }
    }

    /**
     * When the user chose not to be asked again, the dialog hands off to XXPermissions.startPermissionActivity.
     * Otherwise camera is requested again directly, while location first shows an explanation dialog.
     */
    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        if (permissions.contains(Manifest.permission.CAMERA)) {
            // When the user asked not to be asked again, the dialog opens the app's permission
            // page.
            if (doNotAskAgain) {
                showPermissionDialog(
                    title = getString(R.string.camera_permission),
                    text = getString(R.string.tips_camera_permission_setting_hint),
                    ok = getString(R.string.go_setting)
                ) {
                    XXPermissions.startPermissionActivity(
                        this@StayRegisterActivity,
                        Manifest.permission.CAMERA
                    )
                }
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA)
                )
            }
        } else if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Opening the settings page sets isRequestPermission, so returning through
            // onActivityResult asks for location again.
            if (doNotAskAgain) {
                showPermissionDialog(
                    title = getString(R.string.location_permission),
                    text = getString(R.string.tips_find_location_permission_setting_hint),
                    ok = getString(R.string.go_setting)
                ) {
                    isRequestPermission = true
                    XXPermissions.startPermissionActivity(
                        this@StayRegisterActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                }
            } else {
                showPermissionDialog(
                    title = getString(R.string.location_permission),
                    text = getString(R.string.tips_find_location_permission_hint),
                    ok = getString(R.string.confirm_open)
                ) {
                    isRequestPermission = true
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                }
            }
        }
    }

    /**
     * If location is off, a popup that back and outside taps cannot dismiss offers the settings
     * page. Cancelling finishes the screen.
     */
    private fun checkLocationEnabled() {
        if (GpsSettings.isLocationEnabled(this)) {
            startLocation()
        } else {
            TipsPop(this)
                .setMessage(getString(R.string.tips_location_open_switch_hint))
                .setOkButton(getString(R.string.go_open)) { v: View? ->
                    startActivityForResult(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        GpsSettings.REQUEST_LOCATION_SETTINGS
                    )
                }
                .setCancelListener { v -> finish() }
                .setBackPressEnable(false)
                .setOutSideDismiss(false)
                .showPopupWindow()
        }
    }

    override fun onLocationChanged(aMapLocation: AMapLocation) {
        // An errorCode of 0 is a successful fix. Any other code goes to the retry popup below.
        if (aMapLocation.errorCode == 0) {
            this.lon = aMapLocation.longitude
            mCheckInLocation.log = lon
            this.lat = aMapLocation.latitude
            mCheckInLocation.lat = lat
            // The fix time is formatted with DateTimeUtil type 1 and stored together with the
            // coordinates in the shared mCheckInLocation.
            mCheckInLocation.time = DateTimeUtil.formatByType(this, aMapLocation.getTime(), 1)
            mViewModel.checkInLocation = mCheckInLocation
            // The saved map state is applied once, on the first successful fix.
            if (onRestoreInstanceState != null) {
                mBinding.stayMapView.initMap(onRestoreInstanceState)
                onRestoreInstanceState = null
            }
            // Moves the camera 1000 ms after the fix rather than at once.
            mBinding.stayMapView.postDelayed({
                //地图移动到响应的位置,并设置放大倍数
                mBinding.stayMapView.moveCamera(LatLng(lat, lon))
            }, 1000)

            // A fix without an address is reverse geocoded, and loading stays up until that
            // callback runs.
            if (aMapLocation.address.isNullOrEmpty()) {
                reverseGeoCode(LatLonPoint(lat, lon))
            } else {
                address = aMapLocation.address
                mBinding.tvLocationAddress.text = aMapLocation.address
                mCheckInLocation.address = aMapLocation.address
                dismissLoading()
            }
        } else {
            // On failure, the retry button runs startLocation again and cancelling closes the
            // screen.
            dismissLoading()
            TipsPop(this)
                .setMessage("获取定位失败，是否重新获取")
                .setOkButton("重新获取") { startLocation() }
                .setCancelListener { view: View -> finish() }
                .setBackPressEnable(false)
                .setOutSideDismiss(false)
                .showPopupWindow()
        }
    }

    /**
     * Cannot be cancelled. Confirming posts the action type on "UPDATE_ORDER_PAUNCH_IN_STATUS" and
     * then finishes the activity.
     */
    private fun showPunchInSuccessDialog() {
        HintDialog.Builder(this).setTitle(getString(R.string.string_hint)).setContent(
            if (mCurrentPunchInType == 2) getString(R.string.order_departure_success) else getString(
                R.string.order_check_in_success
            )
        )
            .setConfirmOnClickListener { dialog, _ ->
                EventBus.getInstance().getTypedObservable("UPDATE_ORDER_PAUNCH_IN_STATUS", Int::class.java)
                    .post(mCurrentPunchInType)
                dialog.dismiss()
                finish()
            }.setCancelable(false).create().show()
    }

    /**
     * Cancelling any permission dialog finishes the activity. Confirming runs onOkBlock and then
     * dismisses the dialog.
     */
    private fun showPermissionDialog(
        title: String,
        text: String,
        ok: String,
        onOkBlock: () -> Unit,
    ) {
        // The earlier dialog reference is dropped without dismissing it.
        mDialog = null
        mDialog = HintDialog.Builder(this)
            .setTitle(title)
            .setContent(text)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setConfirmText(ok)
            .setCancelOnClickListener { _, _ -> finish() }
            .setConfirmOnClickListener { dialog, _ ->
                onOkBlock.invoke()
                mDialog?.dismiss()
            }
            .create()
        mDialog?.show()
    }

    /**
     * Every permission request goes through here with this activity as the callback, so results
     * reach onGranted or onDenied.
     */
    private fun requestPermissions(permissions: Array<String>) {
        XXPermissions.with(this).permission(*permissions).request(this)
    }

    /**
     * Creates a new GeocodeSearch on each call. The query uses a 100-metre radius and the
     * "autonavi" coordinate type.
     */
    private fun reverseGeoCode(latLonPoint: LatLonPoint) {
        geocoderSearch = GeocodeSearch(this)
        geocoderSearch?.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // On failure, loading ends but address stays empty, so the next button tap starts
                // locating again.
                if (rCode != AMapException.CODE_AMAP_SUCCESS || result?.regeocodeAddress == null) {
                    dismissLoading()
                    return
                }
                address = result.regeocodeAddress.formatAddress
                mBinding.tvLocationAddress.text = address
                mCheckInLocation.address = address
                dismissLoading()
                Logger.debug("定位  onRegeocodeSearched=>  formatAddress: ${result.regeocodeAddress.formatAddress}")
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult, rCode: Int) {
                dismissLoading()
            }
        })
        val query = RegeocodeQuery(latLonPoint, 100f, "autonavi")
        geocoderSearch?.getFromLocationAsyn(query)
    }

    /**
     * Non-null data in a finished state means the submission succeeded.
     */
    private fun handleLoadState(resultState: BaseViewModel.ResultState<*>) {
        if (resultState.isLoading) {
            showLoading()
        } else {
            dismissLoading()
            if (resultState.data != null) {
                showPunchInSuccessDialog()
            }
            resultState.errorMessage?.let { ToastUtil.showShortToast(it) }
        }
    }

    /**
     * 上次打卡记录信息
     */
    private fun onOrderCheckInLoaded(resultState: BaseViewModel.ResultState<OrderCheckInBean>) {
        dismissLoading()
        resultState.data?.let {
            checkInBean = it
            afterStatusBarInit()
        }
        resultState.errorMessage?.let { ToastUtil.showShortToast(it) }
    }

    /**
     * Debounces clicks by storing the time of the last accepted click on targetView through the
     * lastClickTime extension.
     */
    private class CheckInClickListener(
        private val targetView: View,
        private val delay: Long = 800,
        private val onSingleClickListener: () -> Unit,
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            val currentClickTime = System.currentTimeMillis()
            // Checkable views skip the interval. For example, with a delay of 800, a tap 500 ms
            // after the last accepted one is dropped.
            if (currentClickTime - targetView.lastClickTime > delay || targetView is Checkable) {
                targetView.lastClickTime = currentClickTime
                onSingleClickListener.invoke()
            }
        }
    }

    companion object {
        /**
         * Puts the order number under "order_no", the key that orderNo reads.
         */
        fun start(context: Activity, orderNo: String) {
            val intent = Intent(context, StayRegisterActivity::class.java)
            intent.putExtra("order_no", orderNo)
            context.startActivity(intent)
        }

        /**
         * 500 metres, the same bound as the departure distance check in the submit handler.
         */
        const val MAX_DISTANCE_METERS = 500

        /**
         * The values 1 and 2 match the types held by mCurrentPunchInType and checkInType above.
         */
        const val TYPE_CHECK_IN = 1
        const val TYPE_DEPARTURE = 2
    }
}
