/*
 * Binds maintenance orders through BaseBindAdapter with load-more support, then colours each row's
 * type tag and status text from the order's fields. The colours are chosen from string fields on
 * each bind.
 */
package com.zalterix.vehicle.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.model.bean.MaintenanceDataBean

class MaintenanceAdapter(val variableId: Int) :
	BaseBindAdapter<MaintenanceDataBean>(R.layout.item_maintenance_list, variableId),
	LoadMoreModule {

	override fun convert(
		holder: BaseDataBindingHolder<ViewDataBinding>,
		item: MaintenanceDataBean
	) {
		super.convert(holder, item)
		// Both branches set the colour and background, because recycled rows would otherwise keep
		// the previous order's style.
		with(holder.itemView) {
			// orderType is parsed as an integer, and text that does not parse counts as 0; only 1
			// and 3 get the orange tag, so "2" or an empty string gets the green one.
			if ((item.orderType.toIntOrNull() ?: 0) != 1 && (item.orderType.toIntOrNull() ?: 0) != 3) {
				findViewById<TextView>(R.id.textView20).setTextColor(
					ContextCompat.getColor(context, R.color.color_15b67e)
				)
				findViewById<TextView>(R.id.textView20).background = ContextCompat.getDrawable(
					context, R.drawable.shape_15b67e_round_2dp
				)
			} else {
				findViewById<TextView>(R.id.textView20).setTextColor(
					ContextCompat.getColor(context, R.color.color_ff8720)
				)
				findViewById<TextView>(R.id.textView20).background = ContextCompat.getDrawable(
					context, R.drawable.shape_0dff8720_round_2dp
				)
			}

			// Values are compared as literal strings, so "20-1" matches only that exact text, and
			// any value not listed falls through to orange.
			when (item.orderStatusShow) {
				"-3", "-4" -> findViewById<TextView>(R.id.tvOrderStatue).setTextColor(ContextCompat.getColor(context, R.color.color_999999))
				"-2", "20-1" -> findViewById<TextView>(R.id.tvOrderStatue).setTextColor(ContextCompat.getColor(context, R.color.color_ff604c))
				"90" -> findViewById<TextView>(R.id.tvOrderStatue).setTextColor(ContextCompat.getColor(context, R.color.color_15b67e))
				else -> findViewById<TextView>(R.id.tvOrderStatue).setTextColor(ContextCompat.getColor(context, R.color.color_ff8720))
			}
		}

	}

}
