/*
 * Binds each Flow step of an order's workflow into one timeline row of item_order_flow, and picks
 * the row's colours, icon, name circle, content text and time by activityInstanceState (0, 2, 4 or
 * any other value). Besides the Flow item, convert reads orderDetails and orderType from the
 * constructor, and the taskList field that setTaskList replaces. Rows bound before setTaskList is
 * called see an empty list, so pending PUTSTORAGE rows omit the storage time and completed
 * DISPATCH rows get no text from that branch. Taps on the name circle of pending and completed
 * rows go through startChat, which either refuses a chat with the logged-in user or opens a bottom
 * sheet of contact options.
 */
package com.zalterix.vehicle.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.databinding.DialogConactUserLayoutBinding
import com.zalterix.vehicle.model.bean.ChatUserInfo
import com.zalterix.vehicle.model.bean.Flow
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.Task
import com.zalterix.vehicle.ui.chat.ChatActivity
import app.util.StatusFormatter
import app.util.Logger
import app.vehicle.utils.ResourceUtils
import app.session2.UserSession
import app.ui.ext.showToast

/**
 * br is passed on to BaseBindAdapter with the row layout. orderDetails may be null, and every read
 * of it falls back (null-safe calls, "-" or endTime). orderType is only compared against "3" for
 * pending PUTSTORAGE rows.
 */
class OrderFlowAdapter(
    val br: Int, val orderDetails: OrderDetailsBean?, val orderType: String?
) : BaseBindAdapter<Flow>(R.layout.item_order_flow, br) {
    /**
     * Starts empty and is only swapped whole by setTaskList. convert reads it in just two places:
     * the pending PUTSTORAGE text (first task) and the completed DISPATCH text (emptiness check
     * and, without a taskId, the last task).
     */
    private var taskList: List<Task> = ArrayList()

    /**
     * Entries alternate by index. Even indexes get the "assigned to target" wording and odd
     * indexes the "returned to unit" wording. Example: three entries (A→X, B→Y, C→Z) give three
     * lines of assign, return and assign, joined by "\n" with no trailing newline. A null or empty
     * list returns "", which the pending branch treats as "no history" and falls back to the
     * processing text.
     */
    fun buildReassignText(item: Flow): String {
        val list = item.hisReassignesList
        return if (list.isNullOrEmpty()) ""
        else list.mapIndexed { i, r ->
            if (i % 2 == 0) "${r.operator}处理了申请单，指派到${r.reassigneTarget}"
            else "${r.operator}处理了申请单，转回单位${r.reassigneTarget}"
        }.joinToString("\n")
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: Flow) {
        val tvFlowName = holder.getView<AppCompatTextView>(com.zalterix.vehicle.hainan.R.id.tvFlowName)
        tvFlowName.text = item.flowElementName
        //最后一条
        val tvConnectionLine = holder.getView<AppCompatTextView>(com.zalterix.vehicle.hainan.R.id.tvConnectionLine)
        // The connector and both side lines are hidden only when the holder sits at the final
        // adapter position, so the timeline stops at the last step.
        tvConnectionLine.visibility =
            if (holder.adapterPosition == itemCount - 1) View.GONE else View.VISIBLE
        holder.setGone(R.id.lineShow,holder.adapterPosition == itemCount - 1)
        holder.setGone(R.id.lineAsk,holder.adapterPosition == itemCount - 1)
        // Setting these three views visible here undoes the GONE set later in this method by the
        // catch-all state or the WAIT_* kinds.
        holder.setGone(R.id.tvFlowContent, false)
        holder.setGone(R.id.tvFlowTime, false)
        holder.setGone(R.id.ivFlow, false)

        // State drives colours and content. 0 gets dark text and the running circle, 2 gets red
        // title and close icon, 4 gets grey text and check icon, and anything else blanks the row
        // down to its title.
        when (item.activityInstanceState) {
            0 -> {//待处理
                holder.itemView.findViewById<TextView>(R.id.tvFlowContent)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                tvFlowName.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                //入库节点
                if (item.flowElementProperty == "PUTSTORAGE") {
                    // Order type "3" never shows the estimate, even when tasks exist. Otherwise
                    // the first task's autoStorageTime is used, or "-" when that is null.
                    if (taskList.isNotEmpty() && orderType != "3") {
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            "${item.assigneeName ?: ""}正在处理, 预计入库时间${
                                taskList[0].autoStorageTime ?: "-"
                            }"
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            "${item.assigneeName ?: ""}正在处理..."
                    }
                } else {
                    // Any reassignment history wins over the generic "processing" text for
                    // non-storage pending steps.
                    val buildReassignText = buildReassignText(item)
                    holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                        if (buildReassignText.isNotEmpty()) buildReassignText else "${item.assigneeName ?: ""}正在处理..."
                }
                // The name circle gets the running-state drawable, while the icon becomes the
                // orange message image.
                holder.itemView.findViewById<TextView>(R.id.tvName)
                    .setBackground(ResourceUtils.getDrawable(R.drawable.layer_1689ff_running_circle))
                val ivFlow = holder.itemView.findViewById<ImageView>(R.id.ivFlow)
                ivFlow.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_orange_message))
                // Pending rows draw the connector in the light grey also used by the catch-all
                // state.
                tvConnectionLine.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_dcdcdc
                    )
                )
                //名字不能为空
                if (!item.candidateUsers.isNullOrEmpty()) {
                    val candidateUser = item.candidateUsers?.lastOrNull()
                    if (candidateUser?.name != null && !candidateUser.name.isNullOrBlank()) {
                        // Names longer than two characters show only their last two. For example,
                        // a four-character name "ABCD" shows "CD", while one- or two-character
                        // names show whole.
                        if ((candidateUser.name?.length ?: 0) > 2) {
                            holder.itemView.findViewById<TextView>(R.id.tvName).text =
                                candidateUser.name?.substring(
                                    (candidateUser.name?.length ?: 0) - 2,
                                    candidateUser.name?.length ?: 0
                                )
                        } else {
                            holder.itemView.findViewById<TextView>(R.id.tvName).text =
                                candidateUser.name
                        }
                        // The listener reads candidateUsers again at tap time instead of using the
                        // captured candidateUser. ChatUserInfo gets "" for a missing userId, but
                        // startChat receives the raw nullable id.
                        holder.itemView.findViewById<TextView>(R.id.tvName).setOnClickListener {
                            startChat(
                                item.candidateUsers?.lastOrNull()?.userId,
                                ChatUserInfo(
                                    item.candidateUsers?.lastOrNull()?.userId ?: "",
                                    item.candidateUsers?.lastOrNull()?.name,
                                    item.candidateUsers?.lastOrNull()?.avatar,
                                    item.candidateUsers?.lastOrNull()?.mobile,
                                )
                            )
                        }
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tvName).text = ""
                    }
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tvName).text = ""
                }
            }

            // For automatic-dispatch steps only deleteReason is shown. Otherwise the text depends
            // on whether orderDetails has an orderStatusShow: if so, the rejection wording plus
            // the comment when it is non-blank; if not, assigneeName directly followed by
            // deleteReason. builder is fresh for each bind and is filled once by whichever path
            // runs.
            2 -> {//未通过 已删除
                val builder = StringBuilder()
                if (item.flowElementProperty == "AUTO_VEHICLE_DISPATCH") {
                    holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                        item.deleteReason
                } else {
                    if (orderDetails?.orderStatusShow != null) {
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            builder.append(item.assigneeName ?: "")
                                .append("驳回了申请单,")
                                //存在驳回原因
                                .append(
                                    if (!item.commont.isNullOrEmpty() && !item.commont!!.isBlank())
                                        item.commont
                                    else ""
                                )
                                .toString()
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            builder.append(item.assigneeName ?: "").append(item.deleteReason)
                                .toString()
                    }
                }
                //标为红色
                holder.itemView.findViewById<TextView>(R.id.tvName)
                    .setBackground(ResourceUtils.getDrawable(R.drawable.shape_bb8147_circle))
                // Rejected rows swap the icon to the red close image and colour the step title
                // red, while content stays dark.
                holder.itemView.findViewById<ImageView>(R.id.ivFlow)
                    .setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_red_close))
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvFlowName)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_ff3f20))
                holder.itemView.findViewById<TextView>(R.id.tvFlowContent)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                // Rejected rows always show endTime as the time, with no orderSource lookup as in
                // state 4.
                holder.itemView.findViewById<TextView>(R.id.tvFlowTime).text = item.endTime
            }

            4 -> {//已完成
                holder.itemView.findViewById<TextView>(R.id.tvName)
                    .setBackground(ResourceUtils.getDrawable(R.drawable.shape_1689ff_circle))
                holder.itemView.findViewById<TextView>(R.id.tvFlowContent)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                tvFlowName.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                //名字只显示后两位
                if (item.assigneeName.isNullOrEmpty() || item.assigneeName!!.isBlank()) {
                    holder.itemView.findViewById<TextView>(R.id.tvName).text = ""
                } else {
                    if ((item.assigneeName?.length ?: 0) > 2) {
                        holder.itemView.findViewById<TextView>(R.id.tvName).text =
                            item.assigneeName!!.substring(
                                item.assigneeName!!.length - 2,
                                item.assigneeName!!.length
                            )
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tvName).text =
                            item.assigneeName
                    }
                }
                // For orderSource "2", the time comes from orderDetails by node kind, and each
                // field falls back to endTime when it is null. DELIVERY and PUTSTORAGE both use
                // the last task's arriveTime from orderDetails.taskList, not the adapter's
                // taskList. For example, a DELIVERY row whose last task has no arriveTime shows
                // endTime.
                if (orderDetails?.orderSource == "2") {
                    when (item.flowElementProperty) {
                        //到达、入库
                        "DELIVERY", "PUTSTORAGE" -> {
                            holder.itemView.findViewById<TextView>(R.id.tvFlowTime).text =
                                orderDetails?.taskList?.lastOrNull()?.arriveTime ?: item.endTime
                        }
                        //申请单开始
                        "RECEIVEORDER" -> {
                            holder.itemView.findViewById<TextView>(R.id.tvFlowTime).text =
                                orderDetails?.applyStartTime ?: item.endTime
                        }
                        //发车
                        "LAUNCEVEHICLE" -> {
                            holder.itemView.findViewById<TextView>(R.id.tvFlowTime).text =
                                orderDetails?.taskList?.lastOrNull()?.startOffTime ?: item.endTime
                        }

                        else -> {
                            holder.itemView.findViewById<TextView>(R.id.tvFlowTime).text =
                                item.endTime
                        }
                    }
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tvFlowTime).text = item.endTime
                }

                holder.itemView.findViewById<ImageView>(R.id.ivFlow)
                    .setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_green_check))
                when (item.flowElementProperty) {
                    //审核
                    "APPROVAL", "DISPATCH_APPROVAL", "SUPERVISE_APPROVAL" -> {
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            String.format(
                                context.getString(R.string.order_flow_review),
                                item.assigneeName ?: "",
                                if (item.commont.isNullOrBlank()) "同意"
                                else item.commont
                            )
                    }

                    //不显示内容
                    "WAIT_UNIMPEDED_APPLICANT_FEE_CONFIRM", "WAIT_UNIMPEDED_DELIVERY" -> {
                        // These kinds clear and hide the content. The reset at the top of convert
                        // makes it visible again on the next bind.
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text = null
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).visibility = View.GONE
                    }
                    //发起申请单
                    "APPLY" -> {
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            String.format(
                                context.getString(R.string.order_flow_submit),
                                item.assigneeName ?: ""
                            )
                    }
                    //提货  已提货
                    "RECEIVEORDER" -> {
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            String.format(
                                context.getString(R.string.order_flow_handle),
                                item.assigneeName ?: "",
                                context.resources.getString(R.string.order_flow_receiver)
                            )
                    }
                    //调度  已调度
                    "DISPATCH" -> {
                        val builder = StringBuilder()
                        // Content for DISPATCH is set only when the adapter's taskList is
                        // non-empty. The approval comment falls back only on null or empty, so a
                        // comment made only of spaces is kept, unlike the isNullOrBlank check of
                        // the approval kinds.
                        if (taskList.isNotEmpty()) {
                            var commont = ""
                            if (item.commont.isNullOrEmpty()) {
                                commont = "同意"
                            } else {
                                commont = item.commont
                            }
                            //处理了申请单，
                            //指派到/回转到
                            item.hisReassignesList?.forEachIndexed { index, hisReassignes ->
                                if (index % 2 == 0) {
                                    builder.append("${hisReassignes.operator}处理申请单，指派到：${hisReassignes.reassigneTarget}")
                                } else {
                                    builder.append("${hisReassignes.operator}处理申请单，回转到：${hisReassignes.reassigneTarget}")
                                }
                                builder.append("\r\n")
                            }
                            Logger.debug("调度  " + item.taskId)
                            // Without a taskId the last task of the adapter's taskList is used.
                            // With one, find returns the first flowTaskExtendDTOList entry whose
                            // orderTaskId matches, and its last task is taken. No match or a null
                            // list gives null, leaving the vehicle type, plate and drivers blank.
                            val taskDTO: Task? = if (item.taskId.isNullOrEmpty()) {
                                taskList.lastOrNull()
                            } else {
                                val findLast =
                                    orderDetails?.flowTaskExtendDTOList?.find { findItem ->
                                        Logger.debug("调度 find11  " + findItem.orderTaskId)
                                        findItem.orderTaskId == item.taskId
                                    }
                                findLast?.taskList?.lastOrNull()
                            }
                            Logger.debug("调度 find 结果  " + taskDTO?.driverName)
                            val driverBuilder = StringBuilder()
                            // Each driver becomes "name  mobile\n", and every driver after the
                            // first is prefixed by a fixed run of spaces. A missing mobile leaves
                            // just the name and two spaces. Example: two drivers give "N1  M1\n"
                            // followed by the spaces and "N2  M2\n", so the text ends with a
                            // newline.
                            taskDTO?.taskDriverList?.forEachIndexed { index, taskDriverBody ->
                                if (index != 0) {
                                    driverBuilder.append("              ")
                                }
                                driverBuilder.append(taskDriverBody.driverName)
                                driverBuilder.append(
                                    "  ${
                                        if (taskDriverBody.driverMobile.isNullOrEmpty()) ""
                                        else taskDriverBody.driverMobile
                                    }"
                                )
                                driverBuilder.append("\n")
                            }
                            // The final text is, in order: reassignment lines, approval line,
                            // vehicle type label (looked up via StatusFormatter, "" when none),
                            // plate number and driver lines. assigneeName goes into the template
                            // without a fallback here.
                            builder.append(
                                context.getString(
                                    R.string.order_flow_approval_x,
                                    item.assigneeName,
                                    commont
                                )
                            ).append("\n")
                                .append("指派车辆类型：${StatusFormatter.findVehicleTypeLabel(taskDTO?.vehicleModel) ?: ""}")
                                .append("\n")
                                .append("车牌号码：${taskDTO?.vehicleNum ?: ""}").append("\n")
                                .append("驾驶员：${driverBuilder}")
                            holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                                builder.toString()
                        }
                    }

                    //校核
                    "VERIFICATION" -> {
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            String.format(
                                context.getString(R.string.order_flow_handle),
                                item.assigneeName ?: "",
                                context.resources.getString(R.string.has_verification)
                            )
                    }

                    //会计
                    "ACCOUNTING" -> {
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            String.format(
                                context.getString(R.string.order_flow_handle),
                                item.assigneeName ?: "",
                                context.resources.getString(R.string.has_accounting)
                            )
                    }
                    //出纳
                    "PAY" -> {
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            String.format(
                                context.getString(R.string.order_flow_handle),
                                item.assigneeName ?: "",
                                context.resources.getString(R.string.has_payment)
                            )
                    }
                    //自动派车
                    "AUTO_VEHICLE_DISPATCH" -> {
                        // Only the first time-sharing task is used, with "-" for a missing plate
                        // or address.
                        val timeSharingTaskDTO = orderDetails?.timeSharingTaskList?.firstOrNull()
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            context.getString(
                                R.string.order_flow_auto_dispatch_car_x,
                                (timeSharingTaskDTO?.vehicleNum ?: "-"),
                                (timeSharingTaskDTO?.vehicleAddress ?: "-")
                            )
                    }
                    //发车
                    "LAUNCEVEHICLE", "DEPART" -> {
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            String.format(
                                context.getString(R.string.order_flow_handle),
                                item.assigneeName ?: "",
                                context.resources.getString(R.string.order_flow_departed)
                            )
                    }
                    //到达 已到达
                    "DELIVERY" -> {
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            String.format(
                                context.getString(R.string.order_flow_handle),
                                item.assigneeName ?: "",
                                context.resources.getString(R.string.order_flow_arrived)
                            )
                    }
                    //入库 已入库
                    "PUTSTORAGE" -> {
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            String.format(
                                context.getString(R.string.order_flow_handle),
                                item.assigneeName ?: "",
                                context.resources.getString(R.string.order_flow_stored)
                            )
                    }
                    //完成 已完成
                    "COMPLETE" -> {
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            String.format(
                                context.getString(R.string.order_flow_handle),
                                item.assigneeName ?: "",
                                context.resources.getString(R.string.has_complete)
                            )
                    }
                    //  审批（企业）
                    "ASSIGN_ENTERPRISE_APPROVAL" -> {
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            String.format(
                                context.getString(R.string.order_flow_review),
                                item.assigneeName ?: "",
                                if (item.commont.isNullOrBlank()) "同意"
                                else item.commont
                            )
                    }
                    //兼容其他
                    else -> {
                        // Unknown kinds choose a template by comment. A null or empty comment uses
                        // the no-approval template with just the name, and any other comment uses
                        // the approval template with the name and comment.
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            if (item.commont.isNullOrEmpty()) {
                                String.format(
                                    context.getString(R.string.order_flow_handle_noApproval),
                                    item.assigneeName ?: ""
                                )
                            } else {
                                String.format(
                                    context.getString(R.string.order_flow_approval_x),
                                    item.assigneeName ?: "",
                                    item.commont
                                )
                            }
                    }
                }
                // Completed rows chat with the assignee. The chat info carries empty strings for
                // avatar and mobile, since Flow provides only id and name here.
                holder.itemView.findViewById<TextView>(R.id.tvName).setOnClickListener {
                    startChat(
                        item.assignee,
                        ChatUserInfo(
                            item.assignee ?: "",
                            item.assigneeName ?: "",
                            "",
                            ""
                        )
                    )
                }
            }

            else -> {//其他状态
                // Any state other than 0, 2 or 4 greys the row, clears the name circle and hides
                // content, time and icon, leaving only the title and connector.
                holder.itemView.findViewById<TextView>(R.id.tvFlowContent)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                tvFlowName.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                tvConnectionLine.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_dcdcdc
                    )
                )
                holder.itemView.findViewById<TextView>(R.id.tvName).text = ""
                holder.itemView.findViewById<TextView>(R.id.tvFlowContent).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tvFlowTime).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(R.id.ivFlow).visibility = View.GONE
            }
        }
    }

    /**
     * The logged-in user's id is stringified before comparison, so a null id becomes "null" and
     * never matches a null toUserId. Example: a login id of 42 with toUserId "42" shows the toast
     * and opens no sheet.
     */
    fun startChat(toUserId: String?, chatUserInfo: ChatUserInfo) {
        if (UserSession.getLoginBean()?.additionalInformation?.userId.toString() == toUserId) {
            context.showToast("不能对自己发起聊天！")
            return
        }
        // The sheet is inflated fresh on each call, gets full width and wrap-content height, and
        // is shown before its listeners are attached.
        val bottomSheetDialog = BottomSheetDialog(context, R.style.MyDialogStyle)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val dialogViewBinding = DialogConactUserLayoutBinding.inflate(
            LayoutInflater.from(context)
        )
        bottomSheetDialog.setContentView(
            dialogViewBinding.root, params
        )
        bottomSheetDialog.show()

        // The conversation option dismisses the sheet first, then opens ChatActivity with the
        // target id, the constant 1 and the chat info built by the caller.
        dialogViewBinding.tvConversation.setOnClickListener {
            bottomSheetDialog.dismiss()
            ChatActivity.start(
                context, toUserId, 1, chatUserInfo
            )
        }

        // The phone option dismisses the sheet and shows a toast through the application instance;
        // no call is placed.
        dialogViewBinding.tvOrdinaryPhone.setOnClickListener {
            bottomSheetDialog.dismiss()
            App.getInstance().showToast("敬请期待！")
        }
    }

    /**
     * Replaces the list reference without notifying the adapter. Call it before rows are bound, or
     * refresh afterwards, for pending PUTSTORAGE and completed DISPATCH rows to reflect it.
     */
    fun setTaskList(taskList: List<Task>) {
        this.taskList = taskList
    }
}
