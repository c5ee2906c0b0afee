/*
 * Binds each VehicleAlarm row through the base data-binding adapter and colours the status text by
 * whether the alarm was handled. The owning fragment supplies the resources, and the load-more
 * module lets that fragment page in more rows.
 */
package com.zalterix.vehicle.ui.recommend.alarm

import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.model.bean.VehicleAlarm

class VehicleAlarmAdapter(private val fragment: VehicleAlarmListFragment) :
    BaseBindAdapter<VehicleAlarm>(R.layout.item_vehicle_alarm_layout, BR.alermBean),
    LoadMoreModule {


    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: VehicleAlarm) {

        val tvAlarmStatus = holder.getView<TextView>(R.id.tvAlarmStatus)
        //处理状态(true 已处理 false 未处理)
        if (item.handleStatus) {
            // Both branches set a colour because rows are recycled and would otherwise keep the
            // previous row's colour.
            tvAlarmStatus.setTextColor(fragment.resources.getColor(R.color.color_15b67e))
        } else {
            tvAlarmStatus.setTextColor(fragment.resources.getColor(R.color.color_ff8720))
        }

        super.convert(holder, item)

    }


}
