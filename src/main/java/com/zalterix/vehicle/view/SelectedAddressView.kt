/*
 * A ConstraintLayout that lets the user pick a trip's start, end and way-point addresses, each
 * kept as a CustomPoiItem with an extra typed detail. setViewModel loads an existing order into
 * the views. It then hands the start and end LiveData and the same wayPoints list object to the
 * view model. Clicking an address text opens SelectAddressDialog; the chosen POI is checked for
 * duplicates, shown, stored and, when an order is loaded, written back into it. Each way point has
 * a row in wayFlow and a detail input in llDetailsWayToList, linked through view tags.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.binding.setAfterTextChanged
import com.amap.api.services.core.PoiItem
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.ext.dpToPx
import com.zalterix.vehicle.hainan.R as HainanR
import com.zalterix.vehicle.model.bean.CustomPoiItem
import com.zalterix.vehicle.model.bean.DispatchWay
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.ui.comm.dialog.SelectAddressDialog
import com.zalterix.vehicle.ui.order.OrderDetailsViewModel
import app.ui.ext.setThrottledClickListener
import app.ui.ext.showToast
import app.ui.ext.toLatLonPoint
import app.util2.LocationHelper
import app.util.ToastUtil

class SelectedAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Holds only way points that have a loaded or selected address; a blank row added by the
     * button gets an entry only after its first selection in onWayAddressClick.
     */
    private val wayPoints = ArrayList<CustomPoiItem>()

    private var orderDetails: OrderDetailsBean? = null

    /**
     * Placeholder until a start is loaded or chosen; the detail watcher mutates whichever instance
     * is current and republishes it.
     */
    private var startPoi = CustomPoiItem("", null, "", "")
    private val startPoiLiveData = MutableLiveData<CustomPoiItem>()

    private var endPoi = CustomPoiItem("", null, "", "")
    private val endPoiLiveData = MutableLiveData<CustomPoiItem>()

    init {
        // 绑定布局
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.child_apply_car, this, true)
        // 事件设置
        findViewById<TextView>(R.id.tvUserCarStartAddress).setThrottledClickListener(this)
        findViewById<TextView>(R.id.tvUserCarEndAddress).setThrottledClickListener(this)
        findViewById<ImageView>(R.id.btnAddPassby).setThrottledClickListener(this)

        val etStartDetailsAddress = findViewById<ClearEditText>(R.id.etStartDetailsAddress)
        // Pushes the same mutated object again so observers see each detail edit.
        etStartDetailsAddress.setAfterTextChanged {
            startPoi.detail = it
            startPoiLiveData.value = startPoi
        }

        val etEndDetailsAddress = findViewById<ClearEditText>(R.id.etEndDetailsAddress)
        etEndDetailsAddress.setAfterTextChanged {
            endPoi.detail = it
            endPoiLiveData.value = endPoi
        }
    }

    /**
     * Each order field overwrites the view only when non-empty; if coordinates are missing or
     * unparsable, the title is shown but startPoi/endPoi keep their previous item.
     */
    private fun setOrderDetails(orderDetails: OrderDetailsBean?) {
        this.orderDetails = orderDetails

        if (orderDetails != null) {
            if (!orderDetails.applyStartFrom.isNullOrEmpty()) {
                findViewById<TextView?>(R.id.tvUserCarStartAddress)?.text = orderDetails.applyStartFrom
                orderDetails.applyStartFromTude?.toLatLonPoint()?.let {
                    startPoi = CustomPoiItem(it, orderDetails.applyStartFrom!!)
                }
            }
            // Runs after the possible replacement above, so the detail lands on the new item
            // rather than on the discarded placeholder.
            if (!orderDetails.applyStartFromDetail.isNullOrEmpty()) {

                findViewById<EditText?>(R.id.etStartDetailsAddress)?.setText(orderDetails.applyStartFromDetail)
                startPoi.detail = orderDetails.applyStartFromDetail!!
            }
            // Published even when the order had no start data, so the view model always receives a
            // value.
            startPoiLiveData.value = startPoi

            if (!orderDetails.applyEndPlace.isNullOrEmpty()) {
                findViewById<TextView?>(R.id.tvUserCarEndAddress)?.text = orderDetails.applyEndPlace
                orderDetails.applyEndPlaceTude?.toLatLonPoint()?.let {
                    endPoi = CustomPoiItem(it, orderDetails.applyEndPlace!!)
                }
            }
            if (!orderDetails.applyEndPlaceDetail.isNullOrEmpty()) {
                findViewById<EditText?>(R.id.etEndDetailsAddress)?.setText(orderDetails.applyEndPlaceDetail)
                endPoi.detail = orderDetails.applyEndPlaceDetail!!
            }
            endPoiLiveData.value = endPoi

            if (orderDetails.dispatchWayList != null) {
                for (wayItem in orderDetails.dispatchWayList!!) {
                    // Tagging the row with this item lets addWayDetailInput prefill its detail
                    // field.
                    val item = CustomPoiItem("", wayItem.lngLat?.toLatLonPoint(), wayItem.wayTo, null)
                    item.detail = wayItem.wayToDetail
                    wayPoints.add(item)
                    addWayComponent(item)
                }
            }

            findViewById<LinearLayoutCompat>(R.id.llDetailsAddress).visibility = View.VISIBLE
        }

    }

    /**
     * 添加途径点
     */
    fun addWayComponent(item: CustomPoiItem? = null) {
        // Hidden once any row exists; removeWayComponent shows it again when wayFlow becomes
        // empty.
        findViewById<ImageView>(R.id.imChangeDottedLine).visibility = View.GONE
        val buttonCode = context
        if (buttonCode is AppCompatActivity) {
        }
        // 限制最多个数
        if (findViewById<LinearLayout>(R.id.wayFlow).childCount == 20) {
            return
        }
        val way = WayRoadComponent(context)
        if (item != null) {
            way.findViewById<WayAddressTextView>(R.id.tvWayAddress).text = item.title
            // The tag is how onWayAddressClick, removeWayComponent and the detail watcher find
            // this row's item.
            way.tag = item
        }
        way.id = generateViewId()

        way.findViewById<WayAddressTextView>(R.id.tvWayAddress).setOnClickListener {
            onWayAddressClick(way)
        }

        way.findViewById<ImageView>(R.id.imageDelete).setOnClickListener {
            removeWayComponent(way)
        }


        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            marginEnd = dpToPx(40).toInt()
        }
        findViewById<LinearLayout>(R.id.wayFlow).addView(way, params)
        // Called after the tag is set, so the new input can read the item's detail.
        addWayDetailInput(way)
    }

    /**
     * Start and end test whether the shown text contains current, but way points test the reverse:
     * with a stored way title "Station", a new title "Station East" matches (it contains
     * "Station"), while a start text "Station" would not match it.
     */
    fun isAddressSelected(current: String): Boolean {
        if (findViewById<TextView>(R.id.tvUserCarStartAddress).text.contains(current)) return true
        if (findViewById<TextView>(R.id.tvUserCarEndAddress).text.contains(current)) return true
        wayPoints.forEach {
            if (current.contains(it.title)) return true
        }
        return false
    }

    /**
     * Callers pass 1 for start, 2 for a way point and 3 for end. The use-car type falls back to 0
     * without an order, and the city code falls back to "029" when location has none. Without an
     * AppCompatActivity context no dialog opens and addressCall is never run.
     */
    fun selectAddress(type: Int, addressCall: (PoiItem) -> Unit) {
        val activity = context
        if (activity is AppCompatActivity) {
            val dialog = SelectAddressDialog.newInstance(
                orderDetails?.orderTypeCovertToUseCarType() ?: 0,
                type,
                LocationHelper.getInstance().cityCode ?: "029"
            )
            dialog.setOnPoiSelected { addressCall(it) }
            dialog.show(activity.supportFragmentManager, "selectAddressDialog")
        }
    }

    override fun onClick(v: View?) {
        val activity = context
        if (activity is AppCompatActivity) {
        }
        when (v?.id) {
            HainanR.id.tvUserCarStartAddress -> {
                selectAddress(1) {
                    if (isAddressSelected(it.title)) {
                        ToastUtil.showShortToast("地点重复，请重新选择")
                        return@selectAddress
                    }

                    findViewById<TextView>(R.id.tvUserCarStartAddress).text = it.title
                    // The new item's detail is empty; the text already in etStartDetailsAddress is
                    // not copied into it.
                    startPoi = CustomPoiItem("", it.latLonPoint, it.title, "")
                    startPoiLiveData.value = startPoi
                    orderDetails?.applyStartFrom = it.title
                    // Stored as "longitude,latitude"; a null point yields the text "null,null".
                    orderDetails?.applyStartFromTude = "${it.latLonPoint?.longitude},${it.latLonPoint?.latitude}"
                }
            }

            HainanR.id.tvUserCarEndAddress -> {
                selectAddress(3) {
                    if (isAddressSelected(it.title)) {
                        ToastUtil.showShortToast("地点重复，请重新选择")
                        return@selectAddress
                    }

                    findViewById<TextView>(R.id.tvUserCarEndAddress).text = it.title
                    endPoi = CustomPoiItem(it.latLonPoint, it.title)
                    endPoiLiveData.value = endPoi
                    orderDetails?.applyEndPlace = it.title
                    orderDetails?.applyEndPlaceTude = "${it.latLonPoint?.longitude},${it.latLonPoint?.latitude}"
                }
            }

            HainanR.id.btnAddPassby -> {
                addWayComponent()
            }
        }
    }

    /**
     * Reads the order once from the LiveData's current value. The order must be applied before the
     * LiveData are handed over, so the view model receives them already filled.
     */
    fun setViewModel(viewModel: OrderDetailsViewModel?) {
        setOrderDetails(viewModel?.orderDetailsLiveData?.value?.data)
        viewModel?.setEndPoi(endPoiLiveData)
        viewModel?.setStartPoi(startPoiLiveData)
        viewModel?.setPoiList(wayPoints)
    }

    // 添加对应地点的输入框
    fun addWayDetailInput(component: WayRoadComponent) {
        val inflater = LayoutInflater.from(context)
        val inputView = inflater.inflate(R.layout.layout_details_address_input, null)
        val etDetailsWayToAddress = inputView.findViewById<ClearEditText>(R.id.etDetailsWayToAddress)
        // Null for a blank row that has no address yet.
        val tag = component.tag as? CustomPoiItem
        inputView.tag = component

        if (tag != null) {
            etDetailsWayToAddress.setText(tag.detail)
        }
        etDetailsWayToAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Typing into a row with no address clears the field and shows a toast. The
            // setText("") call runs this method again with empty text, which takes the else branch
            // with a null item and does nothing.
            override fun afterTextChanged(editable: Editable?) {
                val item = component.tag as? CustomPoiItem
                if (item == null && editable?.isNotEmpty() == true) {
                    etDetailsWayToAddress.setText("")
                    context.showToast("请先选择途径地")
                } else {
                    // The tag is read at each change, so after onWayAddressClick swaps in a new
                    // item, later edits go to that new item.
                    item?.detail = editable.toString()
                }
            }

        })
        findViewById<LinearLayout>(R.id.llDetailsWayToList).addView(inputView)
    }

    // 编辑途经点地址
    private fun onWayAddressClick(component: WayRoadComponent) {
        selectAddress(2) {
            if (isAddressSelected(it.title)) {
                ToastUtil.showShortToast("地点重复，请重新选择")
                return@selectAddress
            }

            component.findViewById<WayAddressTextView>(R.id.tvWayAddress).text = it.title
            // The typed detail carries over from the replaced item. It is replaced at the same
            // index by identity; for a blank row old is null, so the item is appended.
            val old = component.tag as? CustomPoiItem
            val item = CustomPoiItem("", it.latLonPoint, it.title, null)
            old?.let { prev -> item.detail = prev.detail }
            component.tag = item
            val index = wayPoints.indexOfFirst { way -> way === old }
            if (index >= 0) wayPoints[index] = item else wayPoints.add(item)
            // The whole dispatch list is rebuilt from wayPoints, with 0 and "" for fields this
            // view does not know; this happens only when an order is loaded.
            orderDetails?.dispatchWayList = wayPoints.map {
                DispatchWay(
                    0,
                    "${it.latLonPoint?.longitude},${it.latLonPoint?.latitude}",
                    "",
                    0,
                    it.title,
                    it.detail
                )
            }.toMutableList()
        }
    }

    // 移除多余地址
    private fun removeWayComponent(component: WayRoadComponent) {
        findViewById<LinearLayout>(R.id.wayFlow).removeView(component)
        // The item is removed by its tag; a blank row's null tag matches nothing in the list.
        wayPoints.remove(component.tag)
        if (findViewById<LinearLayout>(R.id.wayFlow).childCount == 0) {
            findViewById<ImageView>(R.id.imChangeDottedLine).visibility = View.VISIBLE
        }
        // 同时移除输入框
        for (i in 0..findViewById<LinearLayout>(R.id.llDetailsWayToList).childCount) {
            val child = findViewById<LinearLayout>(R.id.llDetailsWayToList).getChildAt(i)
            // Matches the input whose tag addWayDetailInput set to this row.
            if (child != null && child.tag != null && child.tag == component) {
                findViewById<LinearLayout>(R.id.llDetailsWayToList).removeView(child)
            }
        }
    }

}
