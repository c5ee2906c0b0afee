/*
 * Renders alarm type rows with a name, a count and an icon, and highlights a single selected row.
 * setSelectedPosition records the new selection and asks the list to redraw both the new and the
 * previously selected rows, and convert then chooses the selected or normal icon and colors by
 * comparing each row's position with selectedPosition.
 */
package com.zalterix.vehicle.ui.recommend.alarm.adpter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.AlarmTypeBean

class AlarmTypeAdapter : BaseQuickAdapter<AlarmTypeBean, BaseViewHolder>(R.layout.item_alarm_type_info_rv) {
    private var selectedPosition = 0
    /**
     * Starts at 0 to match the initial selection, so the first call to setSelectedPosition
     * repaints row 0 back to normal.
     */
    private var lastSelectedPosition = selectedPosition

    override fun convert(holder: BaseViewHolder, item: AlarmTypeBean) {
        with(holder) {
            setText(R.id.tvTypeName, item.typeName)
            // The count is formatted into a string resource with item.bjCount as its argument.
            setText(R.id.tvCount, context.getString(R.string.alarm_tiao_x, item.bjCount))
            val adapterPosition = holder.adapterPosition
            if (selectedPosition == adapterPosition) {
                setImageResource(R.id.ivTypeIcon, item.selectIcon)
                setTextColorRes(R.id.tvTypeName, R.color.color_1689ff)
                setTextColorRes(R.id.tvCount, R.color.color_1689ff)
            } else {
                setImageResource(R.id.ivTypeIcon, item.normalIcon)
                setTextColorRes(R.id.tvTypeName, R.color.color_333333)
                setTextColorRes(R.id.tvCount, R.color.color_333333)
            }

            // Divider is shown at every third position and on the last item
            if (adapterPosition % 3 == 0 || adapterPosition==itemCount-1) {
                setVisible(R.id.lineType, true)
            } else {
                setVisible(R.id.lineType, false)
            }
        }
    }

    fun setSelectedPosition(adapterPosition: Int) {
        selectedPosition = adapterPosition
        notifyItemChanged(adapterPosition)
        // Example: with row 0 selected, choosing row 4 sets selectedPosition to 4, redraws row 4
        // highlighted, redraws row 0 in normal colors, then remembers 4 for the next change.
        if (lastSelectedPosition != -1){
            notifyItemChanged(lastSelectedPosition)
        }
        lastSelectedPosition = adapterPosition
    }
}
