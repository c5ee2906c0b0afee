/*
 * A FrameLayout lists the vehicles attached to an order, showing plate, model and plate colour,
 * driver, phone, service provider and first picture. Every constructor runs initView, which
 * inflates the layout, attaches the lazily built adapter, makes a tap on the driver's phone dial
 * it, and hides the view. setOrderInfo shows the view only when the order has vehicle tasks,
 * storing one provider name that every row displays.
 */
package com.zalterix.vehicle.ui.order.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.OrderCarItemBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.view.VehicleNumColorLayout
import app.ui.ext.loadImageWithPlaceholder
import app.util.DialUtil

class OrderCarListView : FrameLayout {
    /**
     * Shared by all rows and set before setList, so every row bound afterwards shows it.
     */
    private var servicerName: String? = null
    private val mAdapter: BaseQuickAdapter<OrderCarItemBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<OrderCarItemBean, BaseViewHolder>(R.layout.item_order_car_list) {
            override fun convert(holder: BaseViewHolder, item: OrderCarItemBean) {
                holder.setText(R.id.tvVehicleNumber, item.vehicleNum)
                val vehicleNumColorLayout = holder.getView<VehicleNumColorLayout>(R.id.vhicleNumColorLayout)
                vehicleNumColorLayout.setCarType(item.vehicleModel)
                vehicleNumColorLayout.setPlateNumColor(item.vehiclePlateColor)
                holder.setText(R.id.tvDriverName, item.driverName)
                // The "-" placeholder never dials, because the click handler checks driverMobile
                // rather than the text.
                holder.setText(R.id.tvDriverTell, item.driverMobile ?: "-")
                holder.setText(R.id.tvServiceName, servicerName ?: "-")
                val ivCarCover = holder.getView<AppCompatImageView>(R.id.ivCarCover)
                ivCarCover.loadImageWithPlaceholder(
                    ivCarCover.context,
                    item.picPathList?.firstOrNull()?.filePath
                )
                // Shown only on the last row; for 3 items that is position 2.
                holder.setVisible(com.zalterix.vehicle.hainan.R.id.line, data.size - 1 == holder.absoluteAdapterPosition)
            }
        }
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun initView() {
        inflate(context, R.layout.view_order_car_list, this)
        // The first use of mAdapter here creates it.
        findViewById<RecyclerView>(R.id.rvCarList).adapter = mAdapter

        mAdapter.addChildClickViewIds(R.id.tvDriverTell)
        mAdapter.setOnItemChildClickListener { _, _, pos ->
            val item = mAdapter.getItem(pos)
            if (!item.driverMobile.isNullOrEmpty()) {
                // Dials only when the row has a non-empty phone number.
                DialUtil.dial(context, item.driverMobile)
            }
        }
        // Stays hidden until setOrderInfo receives tasks.
        visibility = GONE
    }

    fun setOrderInfo(orderInfo: OrderDetailsBean) {
        // A null or empty task list leaves the view as it was, hidden or still showing an earlier
        // list.
        if (!orderInfo.leaseVehicleTaskDTOS.isNullOrEmpty()) {
            servicerName = orderInfo.leasingCompanyInfo?.servicerName
            mAdapter.setList(orderInfo.leaseVehicleTaskDTOS)
            visibility = VISIBLE
        }
    }

}
