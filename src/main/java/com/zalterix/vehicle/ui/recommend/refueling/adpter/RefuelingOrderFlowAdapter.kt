/*
 * Draws an order's flow steps as a timeline, one OrderFlowBean per row, and activityInstanceState
 * picks the look of each row. A deleted step (2) gets a close icon and termination text, and a
 * finished step (4) gets a check icon and text chosen by flowElementProperty. An open step (0)
 * gets a running badge, and any other step has its details hidden. The constructor values fill the
 * text templates and are the same for every row. Each bind first restores shared view state,
 * because recycled holders keep what an earlier branch set.
 */
package com.zalterix.vehicle.ui.recommend.refueling.adpter

import android.content.res.ColorStateList
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.hainan.R as HainanR
import com.zalterix.vehicle.widget.orderBtn.model.OrderFlowBean
import app.session2.DictCache

class RefuelingOrderFlowAdapter(
    val orderLabel: String,
    val orderShowStatus: String
) : BaseQuickAdapter<OrderFlowBean, BaseViewHolder>(R.layout.item_refueling_order_flow) {

    /**
     * Captured from the first bind, before any branch recolors the name. Later binds write it back
     * so that a reused row does not keep the color_ff3f20 of a deleted step.
     */
    private var flowNameDefaultColors: ColorStateList? = null

    override fun convert(holder: BaseViewHolder, item: OrderFlowBean) {
        holder.setText(HainanR.id.tvFlowName,item.flowElementName)
        // The last row hides its connecting line. With 4 items, only position 3 has it gone.
        holder.setGone(HainanR.id.tvConnectionLine, holder.absoluteAdapterPosition == itemCount - 1)
        val tvFlowName = holder.getView<TextView>(HainanR.id.tvFlowName)
        if (flowNameDefaultColors == null) flowNameDefaultColors = tvFlowName.textColors
        else tvFlowName.setTextColor(flowNameDefaultColors)
        // These views are shown again on each bind because the else branch hides them.
        holder.setGone(HainanR.id.tvFlowContent, false)
        holder.setGone(HainanR.id.tvFlowTime, false)
        holder.setGone(HainanR.id.ivFlow, false)

        when(item.activityInstanceState){
            2 ->{ //任务为删除状态
                holder.setImageResource(HainanR.id.ivFlow, R.drawable.icon_red_close)
                holder.setTextColorRes(HainanR.id.tvFlowName, R.color.color_ff3f20)
                holder.setText(HainanR.id.tvFlowTime, item.endTime)
                // A missing dictionary, no matching value or a blank label all fall back to the
                // text built from deleteReason. Otherwise the label and commont are shown.
                val statusLabel = DictCache.getDispatchOrderStatusShowOil()?.firstOrNull { keyCode->
                    keyCode.value == orderShowStatus
                }?.labelZhCh
                if (statusLabel == null || statusLabel.isBlank()){
                    holder.setText(HainanR.id.tvFlowContent, context.getString(R.string.flow_x_termination_x, item.assigneeName, item.deleteReason))
                } else {
                    holder.setText(HainanR.id.tvFlowContent, context.getString(R.string.flow_x_termination_x_reason, item.assigneeName, statusLabel,item.commont))
                }
            }
            4 ->{ //任务为已完成状态
                // The suffix fills the round badge and is also the third argument of the approval
                // text.
                holder.setText(HainanR.id.tvName, item.getAssigneeNameSuffix())
                holder.setBackgroundResource(HainanR.id.tvName, R.drawable.shape_1689ff_circle)
                holder.setText(HainanR.id.tvFlowTime, item.endTime)
                holder.setTextColorRes(HainanR.id.tvFlowContent, R.color.color_333333)
                holder.setImageResource(HainanR.id.ivFlow, R.drawable.icon_green_check)
                // Any other property value sets no content text in this branch.
                when(item.flowElementProperty){
                    "APPLY" ->{
                        holder.setText(HainanR.id.tvFlowContent, context.getString(R.string.flow_x_submit_x_apply_order, item.assigneeName, orderLabel))
                    }

                    "APPROVAL" ->{
                        holder.setText(HainanR.id.tvFlowContent, context.getString(R.string.flow_x_handle_x_approval, item.assigneeName, orderLabel, item.getAssigneeNameSuffix()))
                    }


                    "WAITING_OIL_FINISH" ->{
                        // orderLabel fills two slots of this template.
                        holder.setText(HainanR.id.tvFlowContent, context.getString(R.string.flow_x_handle_x_complete, item.assigneeName, orderLabel, orderLabel))
                    }
                }
            }
            0 ->{//任务创建未解决
                holder.setTextColorRes(HainanR.id.tvConnectionLine, R.color.color_dcdcdc)
                holder.setBackgroundResource(HainanR.id.tvName, R.drawable.layer_1689ff_running_circle)
                holder.setImageResource(HainanR.id.ivFlow, R.drawable.icon_orange_message)
                holder.setText(HainanR.id.tvName, item.getAssigneeNameSuffix())
                // A null assigneeName is passed as an empty string here. The other branches pass
                // it unchanged.
                holder.setText(HainanR.id.tvFlowContent, context.getString(R.string.flow_x_handle_x_processing, item.assigneeName ?: ""))
            }

            else ->{ //任务未开始
                holder.setTextColorRes(HainanR.id.tvConnectionLine, R.color.color_dcdcdc)
                // Here the badge shows endTime instead of a name suffix, and this branch sets no
                // badge background.
                holder.setText(HainanR.id.tvName, item.endTime)
                holder.setGone(HainanR.id.tvFlowContent, true)
                holder.setGone(HainanR.id.tvFlowTime, true)
                holder.setGone(HainanR.id.ivFlow, true)
            }
        }
    }
}
