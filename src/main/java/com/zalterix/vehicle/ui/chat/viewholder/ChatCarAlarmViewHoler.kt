/*
 * Wraps an alarm chat row, built by Factory.create around EaseChatRowAlarm, in a holder whose
 * bubble-click handler is empty, so tapping does nothing.
 */
package com.zalterix.vehicle.ui.chat.viewholder

import android.view.View
import android.view.ViewGroup

import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder
import com.zalterix.vehicle.ui.chat.rowview.EaseChatRowAlarm

class ChatCarAlarmViewHoler(itemView: View, itemClickListener: MessageListItemClickListener?) :
    EaseChatRowViewHolder(itemView, itemClickListener) {

    override fun onBubbleClick(message: EMMessage) {
        // Alarm messages have no click action
    }

    companion object Factory {
        fun create(
            parent: ViewGroup, isSender: Boolean, itemClickListener: MessageListItemClickListener?
        ): ChatCarAlarmViewHoler? {
            // This builds a new holder each call, so the nullable return type is never null here.
            return ChatCarAlarmViewHoler(
                EaseChatRowAlarm(parent.context, isSender), itemClickListener
            )
        }
    }
}
