/*
 * Wraps a leave-audit chat row, built around EaseChatRowLeaveAudit, in a holder. When a received
 * message is handled, it sends a read acknowledgement for unacknowledged one-to-one messages.
 */
package com.zalterix.vehicle.ui.chat.viewholder

import android.view.View
import android.view.ViewGroup

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder
import com.hyphenate.exceptions.HyphenateException
import com.zalterix.vehicle.ui.chat.rowview.EaseChatRowLeaveAudit

class ChatLeaveAuditViewHolder(itemView: View, itemClickListener: MessageListItemClickListener?) :
    EaseChatRowViewHolder(itemView, itemClickListener) {

    override fun handleReceiveMessage(message: EMMessage) {
        // Group messages and those already acknowledged are skipped, so each one-to-one message is
        // acked at most once per isAcked state.
        if (!message.isAcked && message.chatType === EMMessage.ChatType.Chat) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.from, message.msgId)
            } catch (e: HyphenateException) {
                // A failed ack is only printed, and the row still displays.
                e.printStackTrace()
            }
        }
    }


    companion object {
        fun create(
            parent: ViewGroup,
            isSender: Boolean,
            itemClickListener: MessageListItemClickListener?
        ): ChatLeaveAuditViewHolder {
            return ChatLeaveAuditViewHolder(
                EaseChatRowLeaveAudit(
                    parent.context,
                    isSender
                ), itemClickListener
            )
        }
    }
}
