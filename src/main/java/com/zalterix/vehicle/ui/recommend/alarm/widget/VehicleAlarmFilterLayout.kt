/*
 * A filter bar view that inflates its own layout and sends every click from its "all" label,
 * arrow, two time-sort labels and screening icon through one onClick, which reports them to a
 * registered AlarmFilterListener. The two sort labels behave as one group: updateSortState gives
 * the chosen label an ascending or descending icon in the primary colour and resets the other to a
 * default icon. Each label's isSelected flag holds its current direction, so the next click flips
 * it. Until a listener is set with setOnAlarmListSortListener, clicks only change the visuals.
 */
package com.zalterix.vehicle.ui.recommend.alarm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import app.vehicle.utils.ResourceUtils
import com.zalterix.vehicle.R
import listener.AlarmFilterListener

class VehicleAlarmFilterLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), View.OnClickListener {
    /**
     * Inflated with attachToRoot true, so the children join this FrameLayout and the findViewById
     * initializers below can find them, because property initializers run in declaration order.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.custom_vehicle_alarm_filter_layout, this, true)

    private val allTextView: TextView = findViewById(R.id.tvAll)
    private val allArrowImage: ImageView = findViewById(R.id.imageAll)
    private val alarmTimeFilterView: TextView = findViewById(R.id.tvAlarmTimeFilter)
    private val handlerTimeFilterView: TextView = findViewById(R.id.tvHandlerTimeFilter)

    private val screeningImage: AppCompatImageView  = findViewById(R.id.ivScreening)

    private var alarmListSortListener: AlarmFilterListener? = null

    init {
        allTextView.setOnClickListener(this)
        allArrowImage.setOnClickListener(this)
        alarmTimeFilterView.setOnClickListener(this)
        handlerTimeFilterView.setOnClickListener(this)
        screeningImage.setOnClickListener(this)
    }

    /**
     * Returns a label to the unsorted look: isSelected becomes false, so its next click asks for
     * ascending order, and bounds are set to the icon's minimum size because setCompoundDrawables
     * draws nothing without bounds.
     */
    private fun setViewDefaultDrawable(view: TextView) {
        view.isSelected = false
        val defaultDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_default_time_sort, context.theme)
        defaultDrawable?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
            view.setCompoundDrawables(null, null, this, null)
        }
        view.setTextColor(ResourceUtils.getColor(R.color.color_333333))
    }

    /**
     * isSelected stores the direction, true meaning ascending; the text colour changes only if the
     * drawable resolved.
     */
    fun updateSortArrow(view: TextView, isAscending: Boolean) {
        view.isSelected = isAscending
        val drawable = ResourcesCompat.getDrawable(
                resources,
                if (isAscending) R.drawable.ic_ascending else R.drawable.ic_flashback,
                context.theme)

        drawable?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
            view.setCompoundDrawables(null, null, this, null)
            view.setTextColor(ResourceUtils.getColor(R.color.colorPrimary))
        }
    }

    /**
     * Type 1 marks the alarm-time label and type 4 the handler-time label; any other value,
     * including the default 0, resets both. For example, updateSortState(4, true) shows an
     * ascending arrow on the handler-time label and the default icon on the alarm-time label.
     */
    fun updateSortState(type: Int = 0, isAscending: Boolean = false) {
        // 更新 alarmTimeFilterView 的状态
        if (type == 1) {
            updateSortArrow(alarmTimeFilterView, isAscending)
        } else {
            setViewDefaultDrawable(alarmTimeFilterView)
        }

        // 更新 handlerTimeFilterView 的状态
        if (type == 4) {
            updateSortArrow(handlerTimeFilterView, isAscending)
        } else {
            setViewDefaultDrawable(handlerTimeFilterView)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvAll, R.id.imageAll -> {
                // Toggles the "all" label, turns the arrow back to 0 degrees to undo
                // rotateArrowUp, and reports code 5 with the new selected state.
                allTextView.isSelected = allTextView.isSelected.not()
                allArrowImage.animate().rotationX(0F).start()
                alarmListSortListener?.onSortChanged(true, 5, allTextView.isSelected)
            }
            R.id.tvAlarmTimeFilter -> {
                // Passes the inverse of the current flag. A first click on an unselected label
                // gives ascending (true) and a second gives descending. Switching to the other
                // column resets this label, so that column starts again at ascending. The listener
                // receives the flag after this update.
                updateSortState(1, !alarmTimeFilterView.isSelected)
                alarmListSortListener?.onSortChanged(true, 1, alarmTimeFilterView.isSelected)
            }
            R.id.tvHandlerTimeFilter -> {
                updateSortState(4, !handlerTimeFilterView.isSelected)
                alarmListSortListener?.onSortChanged(true, 4, handlerTimeFilterView.isSelected)
            }
            R.id.ivScreening -> alarmListSortListener?.openFilterDrawer()
        }
    }

    /**
     * Swaps the screening icon between its selected and normal images.
     */
    fun setSelectScreenView(isChecked: Boolean) {
        if (isChecked) {
            screeningImage.setImageResource(R.mipmap.ic_alarm_screening_select)
        } else {
            screeningImage.setImageResource(R.mipmap.ic_alarm_screening_normal)
        }
    }


    fun rotateArrowUp(){
        // A 180-degree X rotation flips the arrow. A click on the "all" label or its arrow turns
        // it back.
        allArrowImage.animate().rotationX(180F).start()
    }

    fun resetAllStateText(){
        allTextView.text = resources.getText(R.string.string_all_alarm)
    }

    fun setAllStateText(text:String){
        allTextView.text = text
    }

    /**
     * 注册监听器
     */
    fun setOnAlarmListSortListener(listener: AlarmFilterListener) {
        // Only one listener is kept, so this replaces any earlier one.
        this.alarmListSortListener = listener
    }

}
