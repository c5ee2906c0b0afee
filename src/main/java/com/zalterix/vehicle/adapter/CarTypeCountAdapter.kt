/*
 * Binds one row per Option, with its label and a CounterView that edits that option's count. Rows
 * whose label equals the fixed label also get a switch and a fold toggle. Subclasses decide
 * whether counters are locked, what the counter's max check answers and the switch's initial
 * state, and they receive switch changes through onMountainRoadChecked. Count edits go straight
 * into the bound Option through CountChangeListener, so the adapter's data holds the current
 * counts.
 */
package com.zalterix.vehicle.adapter

import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.helper.widget.Flow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.dynamicui.view.CounterView
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.Option

abstract class CarTypeCountAdapter : BaseQuickAdapter<Option, BaseViewHolder>(R.layout.item_car_type_count_layout) {

    override fun convert(holder: BaseViewHolder, item: Option) {
        holder.setText(R.id.tvCarType, item.labelZhCh)
        val mountainRoadFlow = holder.getView<Flow>(R.id.mountainRoadFlow)
        val imageUnfold = holder.getView<ImageView>(R.id.imageUnfold)
        if (isMountainRoadLabel(item.labelZhCh)) {
            val mountainRoadSwitch = holder.getView<SwitchCompat>(R.id.wountainRoadSwitch)
            // The listener is attached before setChecked. Restoring the state therefore fires
            // onMountainRoadChecked whenever the switch's current state differs from
            // isMountainRoadChecked.
            mountainRoadSwitch.setOnCheckedChangeListener { view, isChecked ->
                onMountainRoadSwitchChanged(this, view, isChecked)
            }
            mountainRoadSwitch.setChecked(isMountainRoadChecked())
            imageUnfold.setOnClickListener { view -> onUnfoldClick(mountainRoadFlow, imageUnfold, view) }
        }
        // Every bind shows the flow on the matching row and hides it on others, whatever fold
        // state the row had before.
        mountainRoadFlow.visibility = if (isMountainRoadLabel(item.labelZhCh)) View.VISIBLE else View.GONE
        imageUnfold.visibility = if (isMountainRoadLabel(item.labelZhCh)) View.VISIBLE else View.GONE
        val countView = holder.getView<CounterView>(R.id.carCountView)
        countView.setValue(item.count.toFloat())
        // When isCountLocked returns true, the counter buttons are disabled on every row.
        countView.setButtonsEnabled(!isCountLocked())
        countView.setCountListener(CountChangeListener(item, this))
    }

    fun isMountainRoadLabel(labelName: String): Boolean {
        return TextUtils.equals("越野车", labelName)
    }

    /**
     * 是否禁止点击
     */
    abstract fun isCountLocked(): Boolean

    /**
     * 是否可以编辑
     */
    abstract fun isCountEditable(): Boolean

    /**
     * 越野车是否选中
     */
    abstract fun isMountainRoadChecked(): Boolean

    abstract fun onMountainRoadChecked(checked: Boolean)

    /**
     * 山路爬坡切换
     */
    private fun onMountainRoadSwitchChanged(
        self: CarTypeCountAdapter,
        view: CompoundButton?,
        isChecked: Boolean
    ) {
        self.onMountainRoadChecked(isChecked)
    }

    /**
     * 车型展开收起
     */
    private fun onUnfoldClick(mountainRoadFlow: Flow, imageUnfold: ImageView, view: View?) {
        // The open or closed state is read from the flow's visibility rather than stored. Opening
        // rotates the arrow to 180 degrees and closing rotates it back to 0.
        if (mountainRoadFlow.visibility == View.GONE) {
            mountainRoadFlow.visibility = View.VISIBLE
            imageUnfold.animate().rotationX(180f).start()
        } else {
            mountainRoadFlow.visibility = View.GONE
            imageUnfold.animate().rotationX(0f).start()
        }
    }

    class CountChangeListener(private val option: Option, private val adapter: CarTypeCountAdapter) : CounterView.CountChangeListener {

        override fun onCountChanged(count: String) {
            // A count string that is not a plain integer makes toInt throw NumberFormatException.
            option.count = count.toInt()
        }

        override fun isMaxReached(): Boolean {
            return adapter.isCountEditable()
        }
    }
}
