/*
 * Renders one row per Flow step of a maintenance order and opens a contact sheet when a person's
 * avatar text is tapped. convert first resets the row views that earlier binds may have changed,
 * then sets colours, icon, avatar text and content text from activityInstanceState, and for state
 * 4 also from flowElementProperty. orderStatusShow is fixed at construction and only changes rows
 * in states 0 and 2. Tapping the avatar text in states 4 and 0 calls showChatDialog, which refuses
 * to chat with the logged-in user and otherwise shows a bottom sheet whose conversation entry
 * starts ChatActivity.
 */
package com.zalterix.vehicle.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.session2.UserSession
import app.ui.ext.showToast
import app.util.StatusFormatter
import app.vehicle.utils.ResourceUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.databinding.DialogConactUserLayoutBinding
import com.zalterix.vehicle.model.bean.ChatUserInfo
import com.zalterix.vehicle.model.bean.Flow
import com.zalterix.vehicle.ui.chat.ChatActivity
import app.util.Logger

/**
 * orderStatusShow may be null. State 0 reads it to blank candidate names for "70" or "80", and
 * state 2 reads it to choose between the status label and deleteReason.
 */
class MaintenanceFlowAdapter(val br: Int, val orderStatusShow: String?) :
    BaseBindAdapter<Flow>(R.layout.item_order_flow, br) {

    /**
     * Holds the colour list that tvFlowName had on the first row bound, so later binds can undo
     * the state-specific colours set inside the when.
     */
    private var flowNameDefaultColors: ColorStateList? = null

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: Flow) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvFlowName).text = item.flowElementName
        //如果是最后一个节点不显示连接线
        if (holder.layoutPosition == itemCount - 1) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvConnectionLine).visibility = View.GONE
        } else {
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvConnectionLine).visibility = View.VISIBLE
        }

        Logger.e("${item.activityInstanceState}")
        // Undoes the GONE set by the last when-branch, so every other state starts with the
        // content, time and icon shown.
        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).visibility = View.VISIBLE
        holder.itemView.findViewById<TextView>(R.id.tvFlowTime).visibility = View.VISIBLE
        holder.itemView.findViewById<ImageView>(R.id.ivFlow).visibility = View.VISIBLE
        val tvFlowName = holder.itemView.findViewById<AppCompatTextView>(R.id.tvFlowName)
        // The first call only records the default colours. Every later call writes them back
        // before the when, where states 4 and 2 override them again.
        if (flowNameDefaultColors == null) flowNameDefaultColors = tvFlowName.textColors
        else tvFlowName.setTextColor(flowNameDefaultColors)

        // activityInstanceState picks the row style. The values 4, 0 and 2 have their own
        // branches, and any other value falls to the last branch.
        when (item.activityInstanceState) {
            4 -> {
                holder.itemView.findViewById<TextView>(R.id.tvName).background =
                    ResourceUtils.getDrawable(R.drawable.shape_1689ff_circle)
                holder.itemView.findViewById<TextView>(R.id.tvFlowContent).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_333333
                    )
                )
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvFlowName).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_333333
                    )
                )
                val assigneeName = item.assigneeName
                // A name that is null, empty or whitespace-only leaves the avatar text empty.
                if (assigneeName?.isNotEmpty() == true && !assigneeName.isBlank()) {
                    // The avatar shows at most the last two characters. For example, "ABCDE" has
                    // length 5, so substring(3, 5) gives "DE". Names of one or two characters are
                    // shown whole.
                    if (assigneeName.length > 2) {
                        holder.itemView.findViewById<TextView>(R.id.tvName).text =
                            assigneeName.substring(
                                assigneeName.length - 2,
                                assigneeName.length
                            )
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tvName).text =
                            assigneeName
                    }
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tvName).text = ""
                }
                holder.itemView.findViewById<TextView>(R.id.tvFlowTime).text = item.endTime
                holder.itemView.findViewById<ImageView>(R.id.ivFlow).setImageDrawable(
                    ResourceUtils.getDrawable(
                        R.drawable.icon_green_check
                    )
                )

                // flowElementProperty chooses the sentence. Each known value builds a fixed
                // sentence around assigneeName, and any other value uses the order_flow_submit
                // string resource.
                when (
                    item.flowElementProperty
                ) {
                    "MAINTAIN_FINISH" -> {  //维保结束
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            "${item.assigneeName}处理了申请单，维保结束"
                    }
                    "APPLY" -> {  //申请人
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            "${item.assigneeName}提交了维保申请单"
                    }
                    "MAINTAIN" -> {  //维保人员
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            "${item.assigneeName}处理了申请单，已开始维保"
                    }
                    "APPROVAL" -> { //审批
                        // A null or blank commont is shown as the default result "同意"; otherwise
                        // the comment text itself is shown as the result.
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            "${item.assigneeName}处理了申请单，审核结果：${if (item.commont.isNullOrBlank()) "同意" else item.commont}"
                    }
                    "SUPERVISE_APPROVAL" -> { //主管审批
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            "${item.assigneeName}处理了申请单，审核结果：${if (item.commont.isNullOrBlank()) "同意" else item.commont}"
                    }

                    else -> {
                        // The resource string is used as a format pattern with the assignee name
                        // as its one argument, and a null name becomes an empty string.
                        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                            String.format(
                                context.getString(R.string.order_flow_submit),
                                item.assigneeName ?: ""
                            )
                    }
                }
                // No dialog opens while assigneeName is null. The chat target id is assignee, or
                // "" when assignee is null, and the avatar and mobile fields are passed as empty
                // strings.
                holder.itemView.findViewById<TextView>(R.id.tvName).setOnClickListener {
                    if (item.assigneeName != null) {
                        showChatDialog(
                            item.assignee ?: "",
                            ChatUserInfo(
                                item.assignee ?: "",
                                item.assigneeName,
                                "",
                                ""
                            )
                        )
                    }
                }
            }

            // Only the first entry of candidateUsers is used, both for the avatar text and as the
            // chat target. The row uses the running-circle background, the orange message icon and
            // a grey connection line.
            0 -> { //审批中
                holder.itemView.findViewById<TextView>(R.id.tvName).background =
                    ResourceUtils.getDrawable(R.drawable.layer_1689ff_running_circle)
                holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                    "${item.assigneeName ?: ""}正在处理..."
                holder.itemView.findViewById<ImageView>(R.id.ivFlow).setImageDrawable(
                    ResourceUtils.getDrawable(
                        R.drawable.icon_orange_message
                    )
                )
                //虚线的颜色
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvConnectionLine)
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.color_dcdcdc))
                // A null or empty candidateUsers list, or a first candidate whose name is blank,
                // leaves the avatar text empty.
                if (item.candidateUsers?.isNotEmpty() == true) {
                    val candidateName =
                        item.candidateUsers?.firstOrNull()
                    if (candidateName?.name?.isNotEmpty() == true && !candidateName.name.isBlank()
                    ) {
                        if (candidateName.name.length > 2) {
                            // The name is trimmed to its last two characters as in state 4. When
                            // orderStatusShow is "70" or "80" the text is blank even if a name
                            // exists, but the tap listener below is still attached.
                            holder.itemView.findViewById<TextView>(R.id.tvName).text =
                                if (orderStatusShow == "70" || orderStatusShow == "80") "" else candidateName.name.substring(
                                    candidateName.name.length - 2,
                                    candidateName.name.length
                                )
                        } else {
                            holder.itemView.findViewById<TextView>(R.id.tvName).text =
                                if (orderStatusShow == "70" || orderStatusShow == "80") "" else candidateName.name
                        }
                        //跳转会话页聊天
                        holder.itemView.findViewById<TextView>(R.id.tvName).setOnClickListener {
                            // The first candidate is read again when the view is tapped, so the
                            // dialog uses the list as it is at tap time. A missing userId becomes
                            // "", and the other missing fields pass as null.
                            val candidate =
                                item.candidateUsers?.firstOrNull()
                            showChatDialog(
                                candidate?.userId ?: "",
                                ChatUserInfo(
                                    candidate?.userId ?: "",
                                    candidate?.name,
                                    candidate?.avatar,
                                    candidate?.mobile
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

            2 -> {   //已拒绝
                holder.itemView.findViewById<TextView>(R.id.tvName).background = ResourceUtils.getDrawable(R.drawable.shape_bb8147_circle)
                // With a status code, the text is the name, then the label
                // StatusFormatter.findMaintainOrderStatusLabel gives for that code, then "，原因：" plus the comment
                // if it is non-blank. Without a status code it is the name plus deleteReason.
                if (orderStatusShow != null) {
                    val refuseReason =
                        if (item.commont?.isNotEmpty() == true && !item.commont.isBlank()) "，原因：${item.commont}" else ""
                    holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                        (item.assigneeName ?: "") + StatusFormatter.findMaintainOrderStatusLabel(orderStatusShow) + refuseReason
                } else {
                    // deleteReason is appended directly after the name with no separator.
                    holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text =
                        (item.assigneeName ?: "") + item.deleteReason
                }
                holder.itemView.findViewById<ImageView>(R.id.ivFlow).setImageDrawable(
                    ResourceUtils.getDrawable(
                        R.drawable.icon_red_close
                    )
                )
                // This red overrides the default colour restored before the when; the next bind of
                // this holder restores the default again.
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvFlowName).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_ff3f20
                    )
                )
                holder.itemView.findViewById<TextView>(R.id.tvFlowTime).text = item.endTime
                // The fallback branch hides the content, time and icon; all three are made visible
                // again before the when, so a reused holder shows them here.
                holder.itemView.findViewById<TextView>(R.id.tvFlowTime).visibility = View.VISIBLE
            }

            else -> {
                // Any other state shows only the step name and a grey connection line. The avatar
                // text is cleared and the content, time and icon are hidden.
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvConnectionLine)
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.color_dcdcdc))
                holder.itemView.findViewById<TextView>(R.id.tvName).text = ""
                holder.itemView.findViewById<TextView>(R.id.tvFlowContent).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tvFlowTime).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(R.id.ivFlow).visibility = View.GONE
            }
        }


    }

    /**
     * Shows the contact sheet for one user. toChatUserId is both the value compared with the
     * session user and the id passed on to ChatActivity.
     */
    fun showChatDialog(toChatUserId: String, toChatUser: ChatUserInfo) {
        // If the logged-in user's id equals the target id, a toast is shown and no sheet opens. A
        // null session id never matches the non-null target.
        if (UserSession.loginBean?.additionalInformation?.userId == toChatUserId) {
            context.showToast("不能对自己发起聊天！")
            return
        }
        val bottomSheetDialog = BottomSheetDialog(
            context,
            R.style.MyDialogStyle
        )
        val binding = DialogConactUserLayoutBinding.inflate(LayoutInflater.from(context))
        // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so the sheet spans
        // the full width and wraps its content height.
        bottomSheetDialog.setContentView(
            binding.root,
            ViewGroup.LayoutParams(
                -1,
                -2
            )
        )
        bottomSheetDialog.show()
        // Both entries dismiss the sheet before acting, so it never stays open behind the chat
        // screen or the toast.
        binding.tvConversation.setOnClickListener {
            bottomSheetDialog.dismiss()
            ChatActivity.start(context, toChatUserId.toString(), 1, toChatUser)
        }
        binding.tvOrdinaryPhone.setOnClickListener {
            bottomSheetDialog.dismiss()
            // The phone entry starts nothing; it only shows a toast through the App instance.
            App.getInstance().showToast("敬请期待！")
        }
    }
}
