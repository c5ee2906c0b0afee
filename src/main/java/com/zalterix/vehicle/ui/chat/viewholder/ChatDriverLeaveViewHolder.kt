/*
 * Makes a tap on a leave chat bubble open its detail screen. onBubbleClick reads the text body as
 * JSON and, for messageType "leave", passes the "data" object to showLeaveDetail. showLeaveDetail
 * checks whether the logged-in user's id appears in nextAuditIds. It then adds a
 * LeaveDetailFragment over the chat inside ChatActivity, in a mode that depends on that check.
 * This method has no try/catch, so a body that is not JSON, or that lacks messageType, "data" or
 * "id", throws out of the click handler.
 */
package com.zalterix.vehicle.ui.chat.viewholder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentTransaction

import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.ui.chat.ChatActivity
import com.zalterix.vehicle.ui.chat.rowview.EaseChatRowLeave
import com.zalterix.vehicle.ui.recommend.leave.LeaveDetailFragment

import app.session2.UserSession

import org.json.JSONObject

class ChatDriverLeaveViewHolder(itemView: View, itemClickListener: MessageListItemClickListener?) :
    EaseChatRowViewHolder(itemView, itemClickListener) {

    fun showLeaveDetail(leaveData: JSONObject) {
        var canHandle = false
        if (leaveData.has("nextAuditIds")) {
            val nextAuditIds = leaveData.getJSONArray("nextAuditIds")
            // Visits every index without breaking early; one match is enough to set canHandle.
            for (i in 0..<nextAuditIds.length()) {
                val auditId = nextAuditIds.getString(i)
                // With no login the userId is null, and toString gives "null". For example, ids
                // ["12","34"] with userId 34 match on "34".
                val userId =
                    UserSession.getLoginBean()?.additionalInformation?.userId
                if (TextUtils.equals(auditId, userId.toString())) {
                    canHandle = true
                }
            }
        }
        // The cast requires the row to be hosted by ChatActivity, which must contain fcvContainer.
        val fragmentManager = (context as ChatActivity).supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_right, // enter
            R.anim.slide_out_left, // exit
            R.anim.slide_in_left, // popEnter
            R.anim.slide_out_right // popExit
        )
        // Back-stack entry lets Back remove the detail fragment, playing the pop animations.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // add keeps the chat under the detail fragment; mode 0 is passed when the user is a next
        // auditor, otherwise -1.
        fragmentTransaction.add(
            R.id.fcvContainer, LeaveDetailFragment.newInstance(
                leaveData.getString("id"),
                if (canHandle) 0 else -1
            )
        )
        fragmentTransaction.commit()
    }

    override fun onBubbleClick(message: EMMessage) {
        if (message.type != EMMessage.Type.TXT) {
            return
        }
        val body = message.body
        if (body is EMTextMessageBody) {
            val jsonMessage = JSONObject(body.message)
            val messageType = jsonMessage.getString("messageType")
            if (messageType == "leave") {
                showLeaveDetail(jsonMessage.getJSONObject("data"))
            }
        }
    }

    companion object {

        fun create(
            parent: ViewGroup,
            isSender: Boolean,
            itemClickListener: MessageListItemClickListener?
        ): EaseChatRowViewHolder {
            return ChatDriverLeaveViewHolder(
                EaseChatRowLeave(parent.context, isSender),
                itemClickListener
            )
        }
    }


}
