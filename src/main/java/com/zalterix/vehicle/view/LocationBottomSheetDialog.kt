/*
 * Shows a vehicle's position details in a bottom sheet that peeks at 94dp and does not dim the
 * screen behind it. The constructor binds the first PositionDetail and hides the speed and
 * current-location rows. bindDetail later rebinds the position and order data. It fills in the
 * speed, the straight-line distance between the order's two points and a dash-grouped driver phone
 * number. Tapping the phone text goes through DriverPhoneClickListener, which throttles taps and
 * dials the text the view holds, so the number shown after bindDetail is the one that gets dialed.
 */
package com.zalterix.vehicle.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.ext.bindRegionBinding
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.ui.ext.toLatLonPoint
import app.util.DialUtil
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.ext.dpToPx
import com.zalterix.vehicle.databinding.DialogLocationBottomSheetBinding
import com.zalterix.vehicle.model.bean.OrderVehicleCodeBean
import com.zalterix.vehicle.model.bean.PositionDetail

@SuppressLint("SetTextI18n")
class LocationBottomSheetDialog(context: Context, vehicleLocationDetailBean: PositionDetail) :
    BottomSheetDialog(context) {
    val binding = DialogLocationBottomSheetBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        // setContentView must run first, because only then does the root have a parent: the sheet
        // container that carries the BottomSheetBehavior.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        bottomSheetBehavior.setPeekHeight(94.dpToPx().toInt())  //初始高度
        (binding.root.parent as View).setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.colorWhite
            )
        )
        binding.setVariable(BR.vehicleLocationDetailBean, vehicleLocationDetailBean)
        binding.getRoot().findViewById<TextView>(R.id.textView71).visibility = View.GONE
        binding.getRoot().findViewById<TextView>(R.id.textView68).visibility = View.GONE
        binding.getRoot().findViewById<TextView>(R.id.textView69).visibility = View.GONE
        binding.root.findViewById<TextView>(R.id.tvCurrentLocation).visibility = View.GONE
        // A dim amount of zero keeps the content behind the sheet fully visible.
        window?.setDimAmount(0f)
        findViewById<TextView>(R.id.driverMobileText)!!
            .setOnClickListener(DriverPhoneClickListener(findViewById(R.id.driverMobileText)!!, 800, context, this))
        bindRegionBinding(binding)
    }

    fun bindDetail(detail: PositionDetail?, bean: OrderVehicleCodeBean?) {
        detail?.let {
            binding.setVariable(BR.vehicleLocationDetailBean, detail)
            // speedKph is text, and a null or unparseable value falls back to 0.0, which gives
            // "0.00KM"; "36.456" gives "36.46KM".
            binding.root.findViewById<TextView>(R.id.textView71).text =
                "${
                    String.format("%.2f", detail.speedKph?.toFloatOrNull() ?: 0.0)
                }KM"
        }
        bean?.let {
            binding.setVariable(BR.orderVehicleCodeBean, bean)
            val tuDriver =
                bean.applyEndPlaceTude?.toLatLonPoint()
            val tuMan =
                bean.applyStartFromTude?.toLatLonPoint()
            // The distance is shown only when both coordinate strings parse; otherwise tvMail
            // keeps its previous text.
            if (null != tuDriver && null != tuMan) {
                val driverLatLng =
                    LatLng(tuDriver.latitude, tuDriver.longitude)
                val startLatLng =
                    LatLng(tuMan.latitude, tuMan.longitude)
                // calculateLineDistance returns meters along a straight line, so 1534.6 becomes
                // "1.53千米" after dividing by 1000.
                val mapsLength = AMapUtils.calculateLineDistance(driverLatLng, startLatLng)
                binding.root.findViewById<TextView>(R.id.tvMail).text =
                    "${String.format("%.2f", (mapsLength / 1000))}千米"
            }
            if (!bean.driverMobile.isNullOrBlank()) {
                val driverMobile = StringBuilder(bean.driverMobile)
                // The dashes split an 11-digit number 3-4-4: "13812345678" becomes "138-12345678",
                // and the second insert at index 8 counts the first dash, which gives
                // "138-1234-5678".
                if (driverMobile.length >= 7) {
                    driverMobile.insert(3, '-')
                    driverMobile.insert(8, '-')
                }
                binding.root.findViewById<TextView>(R.id.driverMobileText)
                    .setText(driverMobile)
            }
        }
    }

    fun setDeviceTime(time: String) {
        findViewById<TextView>(R.id.tvDeviceTime)!!.text = time
    }

    class DriverPhoneClickListener internal constructor(
        // 要点击对象
        private val target: View,
        // 延迟时间
        private val delayMillis : Long,
        private val context: Context,
        private val dialog: LocationBottomSheetDialog
    ) : View.OnClickListener {
        /**
         * A tap dials only if more than delayMillis (800 from the dialog) has passed since the
         * last recorded tap on target, and a Checkable target is never throttled. Example: taps at
         * 1000 and 1500 ms dial once, and a tap at 1900 ms dials again, because the skipped tap
         * did not update the stored time.
         */
        override fun onClick(v: View) {
            // 当前时间
            val time = System.currentTimeMillis()
            // 判断是否需要过滤
            if (time - target.getLastClickTime() > delayMillis || target is Checkable) {
                // 记录当前时间
                target.setLastClickTime(time)
                DialUtil.dial(context, dialog.findViewById<TextView>(R.id.driverMobileText)!!.text.toString())
            }
        }
    }
}
