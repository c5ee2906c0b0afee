/*
 * Binds a VehicleFileData item to a data-binding list holder, fills in the age text, then calls
 * applyVisibility so subclasses can hide views. bind sets the lateinit item and holder first, so
 * applyVisibility can use both.
 */
package vehicle.adapter

import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.VehicleFileData

abstract class BaseVehicleFileBinder {
    lateinit var mItem: VehicleFileData
    lateinit var mHolder: BaseDataBindingHolder<ViewDataBinding>

    fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: VehicleFileData) {
        this.mItem = item
        this.mHolder = holder
        val binding = holder.dataBinding
        if (binding != null) {
            // the layout's vehicleData variable receives the item
            binding.setVariable(BR.vehicleData, item)
            binding.executePendingBindings()
        }
        // A null or empty age shows the placeholder, a value equal to the placeholder is shown
        // unchanged, and any other value, such as 5, gets a fixed suffix appended.
        if (TextUtils.isEmpty(item.vehicleAgeInfo)) {
            holder.setText(R.id.tvVehicleAge, "待完善")
        } else if ("待完善" == item.vehicleAgeInfo) {
            holder.setText(R.id.tvVehicleAge, item.vehicleAgeInfo.toString())
        } else {
            holder.setText(R.id.tvVehicleAge, item.vehicleAgeInfo + "年")
        }
        applyVisibility()
    }

    abstract fun applyVisibility()
}
