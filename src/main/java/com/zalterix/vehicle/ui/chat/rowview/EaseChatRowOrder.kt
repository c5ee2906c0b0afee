/*
 * Shows an order chat message as a card. onInflateView picks the sent or received layout,
 * onFindViewById finds the title, subtitle, item list and status views, and onSetUpView parses the
 * text body as JSON. When messageType is "order", it passes the parsed bean to bindOrder.
 * bindOrder rebuilds the item list from the bean's content and fills the subtitle and status from
 * its data. The four message-state callbacks go through setStatus to show or hide the progress bar
 * and the status view. If the JSON is malformed, the exception is swallowed and nothing is bound.
 */
package com.zalterix.vehicle.ui.chat.rowview

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.JsonSyntaxException
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.ext.dpToPx
import com.zalterix.vehicle.model.imbean.ImMessageOrderBean

import app.util.Logger
import app.util.JsonUtils
import app.util.StatusFormatter

import org.json.JSONException
import org.json.JSONObject

class EaseChatRowOrder : EaseChatRowText {

    var subTitleView: TextView? = null

    var titleView: TextView? = null

    var orderContent: LinearLayout? = null

    var statusText: TextView? = null

    constructor(context: Context?, isSender: Boolean) : super(context, isSender)

    constructor(context: Context?, message: EMMessage?, position: Int, adapter: Any?) :
        super(context, message, position, adapter)

    @SuppressLint("SetTextI18n")
    fun bindOrder(bean: ImMessageOrderBean?) {
        titleView?.text = bean?.content?.title?.toString().orEmpty()
        // Clears items from an earlier binding so a reused row does not stack new items under old
        // ones.
        orderContent?.removeAllViews()
        bean?.content?.items?.forEach {
            val textView = TextView(context).apply {
                // Each item becomes one line, "name：value", joined by a full-width colon.
                text = "${it.name}：${it.value}"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setTextColor(context.resources.getColor(R.color.color_333333))
            }
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The margin goes on every item, including the first, so the list starts 14dp
                // below whatever sits above it.
                topMargin = dpToPx(14).toInt()
            }
            orderContent?.addView(textView, layoutParams)
        }

        // If data is null, the subtitle and status keep whatever text they already had.
        bean?.data?.apply {
            subTitleView?.text = "${this.applyPersonName}提交的申请用车"
            // orderType is text; a non-numeric or empty value falls back to 0, so "3" gives 3 and
            // "abc" gives 0.
            statusText?.text = StatusFormatter.getOrderTypeStatusText(
                this.orderStatusShow, this.orderType.toIntOrNull() ?: 0
            )
            statusText?.setTextColor(StatusFormatter.getOrderStatusColor(this.orderStatusShow))
        }
    }

    override fun onFindViewById() {
        // This id comes from com.zalterix.vehicle.hainan.R, not the R used for the other views.
        subTitleView = findViewById(com.zalterix.vehicle.hainan.R.id.tvSubTitle)
        // These ids come from the app's own R, unlike tvSubTitle above.
        titleView = findViewById(R.id.tvTitle)
        orderContent = findViewById(R.id.llOrderContent)
        statusText = findViewById(R.id.tvStatus)
    }

    override fun onSetUpView() {
        val body = message.body

        if (body is EMTextMessageBody) {
            try {
                // A body that is not JSON makes this constructor throw JSONException, which is
                // caught below.
                val jsonMessage = JSONObject(body.message)
                Logger.info("消息内容： $jsonMessage")
                // getString throws JSONException when the key is absent, so a message without
                // messageType binds nothing.
                val messageType = jsonMessage.getString("messageType")
                if (messageType == "order") {
                    // The whole JSON is decoded again into the bean, which holds both content and
                    // data.
                    this.bindOrder(JsonUtils.fromJson(jsonMessage.toString(), ImMessageOrderBean::class.java))
                }
            } catch (e: JsonSyntaxException) {
                // JSON解析错误
            } catch (e: JSONException) {
                // JSON格式错误
            }
        }
    }

    /**
     * progressBarVisibility sets progressBar visibility and statusVisibility sets statusView
     * visibility, each a View visibility constant.
     */
    fun setStatus(progressBarVisibility: Int, statusVisibility: Int) {
        progressBar?.visibility = progressBarVisibility
        statusView?.visibility = statusVisibility
    }

    override fun onInflateView() {
        // The row inflates into itself; showSenderType false selects the received layout.
        inflater.inflate(
            if (!showSenderType) R.layout.ease_row_received_order else R.layout.ease_row_sent_order
            , this)
    }

    override fun onMessageCreate() {
        // Create and in-progress show only the spinner, error shows only the status view, and
        // success hides both.
        setStatus(View.VISIBLE, View.GONE)
    }

    override fun onMessageError() {
        setStatus(View.GONE, View.VISIBLE)
    }

    override fun onMessageInProgress() {
        setStatus(View.VISIBLE, View.GONE)
    }

    override fun onMessageSuccess() {
        setStatus(View.GONE, View.GONE)
    }
}
