/*
 * Makes a tap on an order chat bubble open that order's details. Factory.create wraps an
 * EaseChatRowOrder. onBubbleClick reads the text body as JSON and, for messageType "order",
 * decodes its "data" object into OrderData. It then hands that to openOrderDetail, which starts
 * OrderDetailsActivity. JSON parse errors are swallowed, so tapping a malformed message does
 * nothing.
 */
package com.zalterix.vehicle.ui.chat.viewholder

import android.view.View
import android.view.ViewGroup

import com.google.gson.JsonSyntaxException
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder
import com.zalterix.vehicle.model.imbean.OrderData
import com.zalterix.vehicle.ui.chat.rowview.EaseChatRowOrder
import com.zalterix.vehicle.ui.order.OrderDetailsActivity

import app.util.Logger
import app.util.JsonUtils

import org.json.JSONException
import org.json.JSONObject

class ChatCarOrderViewHoler(itemView: View, itemClickListener: MessageListItemClickListener?) :
    EaseChatRowViewHolder(itemView, itemClickListener) {

    fun openOrderDetail(data: OrderData) {
        // Passes the order id, a fixed status label and orderType converted with toInt, so
        // orderType must hold digits, e.g. "2" becomes 2.
        OrderDetailsActivity.start(
            context, data.id, "待处理", data.orderType.toInt()
        )
    }

    override fun onBubbleClick(message: EMMessage) {
        if (message.type == EMMessage.Type.TXT) {
            try {
                val body = message.body
                if (body is EMTextMessageBody) {
                    val jsonMessage = JSONObject(body.message)
                    Logger.debug("消息    消息内容： $jsonMessage")
                    val messageType = jsonMessage.getString("messageType")
                    if (messageType == "order") {
                        // getJSONObject throws if "data" is missing; a null result from fromJson
                        // skips navigation.
                        JsonUtils.fromJson(jsonMessage.getJSONObject("data").toString(), OrderData::class.java)?.let {
                            openOrderDetail(it)
                        }
                    }
                }
            } catch (e: JsonSyntaxException) {
                // JSON解析错误
            } catch (e: JSONException) {
                // JSON格式错误
            }
        }
    }

    companion object Factory {
        fun create(
            parent: ViewGroup, isSender: Boolean, itemClickListener: MessageListItemClickListener?
        ): ChatCarOrderViewHoler? {
            return ChatCarOrderViewHoler(
                EaseChatRowOrder(parent.context, isSender), itemClickListener
            )
        }
    }
}
