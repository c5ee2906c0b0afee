/*
 * Renders leave-request chat rows. onSetUpView accepts only text bodies whose JSON has messageType
 * "leave" and passes the nested data string to bindLeave, which parses it into MessageLeaveBean
 * and fills the subtitle, dates, day count and type label. The leave-type and out-range codes
 * become labels by matching them, as strings, against DictCache dictionaries. Out-range and reason
 * appear only when the logged-in user's id from UserSession is in the bean's nextAuditIds, and
 * leaveStatus picks the status icon. The send-state callbacks only switch the progress bar and
 * status view through setStatus.
 */
package com.zalterix.vehicle.ui.chat.rowview

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.gson.JsonSyntaxException
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.widget.chatrow.EaseChatRow
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.imbean.MessageLeaveBean
import org.json.JSONException
import org.json.JSONObject
import app.session2.DictCache
import app.session2.UserSession
import app.util.JsonUtils

class EaseChatRowLeave : EaseChatRow {

    private var mSubtitle: TextView? = null
    private var mStartTime: TextView? = null
    private var mEndTime: TextView? = null
    private var mLeaveDays: TextView? = null
    private var mType: TextView? = null
    private var mLeaveOutRang: TextView? = null
    private var mLeaveReason: TextView? = null
    private var mImageStatus: ImageView? = null

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    constructor(context: Context?, isSender: Boolean) : super(context, isSender)

    constructor(context: Context?, message: EMMessage?, position: Int, adapter: Any?) :
            super(context, message, position, adapter)

    @SuppressLint("SetTextI18n")
    fun bindLeave(message: String) {
        // A null parse result skips all binding; a JsonSyntaxException, if thrown, goes up to the
        // catch in onSetUpView.
        val leaveBean = JsonUtils.fromJson<MessageLeaveBean>(message, MessageLeaveBean::class.java)
        if (leaveBean != null) {
            // The %s takes the applicant name, and a null name is formatted as the text null.
            mSubtitle?.text = "%s提交的请假".format(leaveBean.name)
            mStartTime?.text = "开始时间：${leaveBean.startTime}"
            mEndTime?.text = "结束时间：${leaveBean.endTime}"
            mLeaveDays?.text = "请假天数：${leaveBean.days}天"
            // leaveType is compared through toString() with each entry's value, so leaveType 2
            // matches value "2"; no match or a null dictionary gives an empty label.
            mType?.text = "请假类型：${DictCache.getEmployeeLeaveType()?.find { it.value == leaveBean.leaveType.toString() }?.labelZhCh ?: ""}"
            // range and reason are only shown to the next auditors
            var isShow = false
            var leaveOut = ""
            // Null or empty nextAuditIds means no auditor matches, so the range and reason views
            // are hidden. The loop stops at the first id equal to the logged-in
            // user's.
            if (!leaveBean.nextAuditIds.isNullOrEmpty()) {
                // The !! holds because the isNullOrEmpty check above has already excluded null.
                for (item in leaveBean.nextAuditIds!!) {
                    // TextUtils.equals counts two nulls as equal, so a null entry matches when
                    // there is no login bean or user id.
                    if (TextUtils.equals(item, UserSession.getLoginBean()?.additionalInformation?.userId)) {
                        isShow = true
                        break
                    }
                }
            }
            // Both branches set visibility explicitly, so a row bound again never keeps the
            // previous message's range and reason shown.
            if (isShow) {
                mLeaveOutRang?.isVisible = true
                // The out-range code is looked up the same way as the leave type and also falls
                // back to an empty label.
                leaveOut = DictCache.getEmployeeOutRange()?.find {
                    it.value == leaveBean.outRange.toString()
                }?.labelZhCh ?: ""
                mLeaveOutRang?.text = "外出范围：${leaveOut}"
                mLeaveReason?.isVisible = true
                mLeaveReason?.text = "请假事由：${leaveBean.leaveReason}"
            } else {
                mLeaveOutRang?.isGone = true
                mLeaveReason?.isGone = true
            }
            // The icon is made visible first, and the else branch hides it again, so any status
            // other than 3, 4 or 5 ends with no icon.
            mImageStatus?.isVisible = true
            when (leaveBean.leaveStatus) {
                3 -> {
                    mImageStatus?.setImageResource(R.drawable.icon_agree)
                }

                4 -> {
                    mImageStatus?.setImageResource(R.drawable.icon_retract)
                }

                5 -> {
                    mImageStatus?.setImageResource(R.drawable.icon_withdraw)
                }

                else -> {
                    mImageStatus?.isGone = true
                }
            }
        }
    }

    override fun onFindViewById() {
        // tvSubTitle and tvType are resolved from com.zalterix.vehicle.hainan.R, not com.zalterix.vehicle.R
        // like the other ids.
        mSubtitle = findViewById(com.zalterix.vehicle.hainan.R.id.tvSubTitle)
        mStartTime = findViewById(R.id.tvStartTime)
        mEndTime = findViewById(R.id.tvEndTime)
        mLeaveDays = findViewById(R.id.tvLeaveDays)
        mType = findViewById(com.zalterix.vehicle.hainan.R.id.tvType)
        mLeaveReason = findViewById(R.id.tvLeaveReason)
        mLeaveOutRang = findViewById(R.id.tvOutRang)
        mImageStatus = findViewById(R.id.imageStatus)
    }

    override fun onSetUpView() {
        val emMessage: EMMessage = this.message
        val messageBody = emMessage.body
        if (messageBody is EMTextMessageBody) {
            // This local shadows the outer messageBody: from here on it is the raw text, not the
            // body object.
            val messageBody = messageBody.message
            try {
                val jsonObject = JSONObject(messageBody)
                val messageType = jsonObject.getString("messageType")
                // Other types bind nothing and leave the views as they were.
                if (messageType == "leave") {
                    val messageData = jsonObject.getString("data")
                    bindLeave(messageData)
                }
            } catch (e: JsonSyntaxException) {
                // malformed payload: the row stays unbound
            } catch (e: JSONException) {
                // malformed payload: the row stays unbound
            }

        }
    }

    /**
     * Called with the send-state pair; only success passes GONE for both views.
     */
    fun setStatus(progressBarVisibility: Int, statusVisibility: Int) {
        progressBar?.visibility = progressBarVisibility
        statusView?.visibility = statusVisibility
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Checks the memo before findViewById; a miss is not remembered, so the next call for that id
     * searches again.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * The sender flag chooses between the received and sent leave layouts, which must share the
     * ids used by onFindViewById.
     */
    override fun onInflateView() {
        inflater.inflate(
            if (!showSenderType) R.layout.ease_row_received_leave else R.layout.ease_row_sent_leave,
            this
        )
    }

    public override fun onMessageCreate() {
        setStatus(View.VISIBLE, View.GONE)
    }

    public override fun onMessageError() {
        setStatus(View.GONE, View.VISIBLE)
    }

    override fun onMessageInProgress() {
        setStatus(View.VISIBLE, View.GONE)
    }

    override fun onMessageSuccess() {
        setStatus(View.GONE, View.GONE)
    }

}
