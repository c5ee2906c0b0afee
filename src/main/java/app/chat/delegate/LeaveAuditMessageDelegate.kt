/*
 * Routes chat text messages carrying a JSON body whose messageType equals leave_audit to a
 * dedicated row and view holder. The EaseUI adapter checks isForViewType per item; on true it
 * builds the row via getEaseChatRow and wraps it with createViewHolder.
 */
package app.chat.delegate

import android.view.View
import android.view.ViewGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder
import com.hyphenate.easeui.widget.chatrow.EaseChatRow
import com.zalterix.vehicle.ui.chat.rowview.EaseChatRowLeaveAudit
import com.zalterix.vehicle.ui.chat.viewholder.ChatLeaveAuditViewHolder
import org.json.JSONException
import org.json.JSONObject

class LeaveAuditMessageDelegate : EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder?>() {
    override fun isForViewType(item: EMMessage, position: Int): Boolean {
        try {
            val body = item.body
            if (item.type == EMMessage.Type.TXT && body is EMTextMessageBody) {
                // Non-JSON text throws JSONException here, as does a missing messageType at
                // getString; both are caught and the message is not claimed.
                val jsonObject = JSONObject(body.message)
                return jsonObject.getString("messageType") == "leave_audit"
            }
        } catch (ignored: JSONException) {
        }
        return false
    }

    override fun createViewHolder(
        view: View,
        itemClickListener: MessageListItemClickListener?
    ): EaseChatRowViewHolder {
        // The listener, possibly null, is handed on as given.
        return ChatLeaveAuditViewHolder(view, itemClickListener)
    }

    override fun getEaseChatRow(parent: ViewGroup, isSender: Boolean): EaseChatRow {
        return EaseChatRowLeaveAudit(parent.context, isSender)
    }
}
