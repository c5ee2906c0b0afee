/*
 * EaseUI list delegate that claims chat text messages whose body is a JSON object with messageType
 * alarm, then supplies the alarm row view and its view holder. The adapter asks isForViewType
 * first, then calls getEaseChatRow and createViewHolder for matching items.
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
import com.zalterix.vehicle.ui.chat.rowview.EaseChatRowAlarm
import com.zalterix.vehicle.ui.chat.viewholder.ChatCarAlarmViewHoler
import org.json.JSONException
import org.json.JSONObject

class AlarmMessageDelegate: EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder>(){
    override fun isForViewType(item: EMMessage, position: Int): Boolean {
        try {
            val body = item.body
            if (item.type == EMMessage.Type.TXT && body is EMTextMessageBody) {
                // Plain text that isn't JSON, or JSON lacking messageType, throws JSONException
                // and falls through to false.
                val jsonObject = JSONObject(body.message)
                return jsonObject.getString("messageType") == "alarm"
            }
        }catch (ignored:JSONException){}
        return false
    }

    override fun createViewHolder(
        view: View,
        itemClickListener: MessageListItemClickListener?
    ): EaseChatRowViewHolder {
        // The click listener may be null and is passed through unchanged.
        return ChatCarAlarmViewHoler(view, itemClickListener)
    }

    override fun getEaseChatRow(parent: ViewGroup, isSender: Boolean): EaseChatRow {
        return EaseChatRowAlarm(parent.context, isSender)
    }
}
