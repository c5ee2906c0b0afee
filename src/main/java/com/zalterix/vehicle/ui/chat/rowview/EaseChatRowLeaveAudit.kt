/*
 * Renders leave-audit chat rows. onSetUpView parses the whole text body with Gson into a
 * BaseMessageBean wrapping MessageLeaveAuditBean, keeps it in auditBean, and shows its operation
 * plus a message that may split into a plain label and a tappable part. A tap on tvClickMsg
 * reaches onClick, which adds LeaveDetailFragment for the bean's data id over fcvContainer on the
 * back stack. auditBean is the state shared between set-up and click, so a tap opens the message
 * bound last. No messageType field is checked; any body Gson can read is bound.
 */
package com.zalterix.vehicle.ui.chat.rowview

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.widget.chatrow.EaseChatRow
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.imbean.BaseMessageBean
import com.zalterix.vehicle.model.imbean.MessageLeaveAuditBean
import com.zalterix.vehicle.ui.recommend.leave.LeaveDetailFragment

class EaseChatRowLeaveAudit : EaseChatRow, View.OnClickListener {

    private var mOperation: TextView? = null
    private var mMsg: TextView? = null
    private var mClickMsg: TextView? = null

    /**
     * Reassigned only when the body is text; a failed parse sets it to null and disables the click
     * branch.
     */
    private var auditBean: BaseMessageBean<MessageLeaveAuditBean>? = null
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    constructor(context: Context?, isSender: Boolean) : super(context, isSender)

    constructor(context: Context?, message: EMMessage?, position: Int, adapter: Any?)
            : super(context, message, position, adapter)

    override fun onFindViewById() {
        mOperation = findViewById(R.id.tvOperating)
        mMsg = findViewById(R.id.tvMsg)
        mClickMsg = findViewById(R.id.tvClickMsg)
    }

    @SuppressLint("SetTextI18n")
    override fun onSetUpView() {
        val emMessage: EMMessage = this.message
        val messageBody = emMessage.body
        // Clearing the link text and listener first keeps a message without a tappable part from
        // showing one left over from an earlier bind.
        mClickMsg?.text = ""
        mClickMsg?.setOnClickListener(null)
        if (messageBody is EMTextMessageBody) {
            val messageBody = messageBody.message
            auditBean = try {
                // The anonymous TypeToken keeps the generic argument, so Gson builds
                // MessageLeaveAuditBean for data instead of a map.
                Gson().fromJson(messageBody, object : TypeToken<BaseMessageBean<MessageLeaveAuditBean?>?>() {}.type)
            } catch (e: JsonSyntaxException) {
                // malformed payload: the row stays unbound
                null
            }
            // With no bean or no data, only the link reset above takes effect.
            if (auditBean != null && auditBean!!.data != null) {
                mOperation?.text = auditBean!!.data.operation
                // A null or empty msg leaves mMsg with its previous text.
                if (!TextUtils.isEmpty(auditBean!!.data.msg)) {
                    // msg is "<text>:<clickable text>"
                    val parts = auditBean!!.data.msg.split(":")
                    if (parts.size > 1) {
                        val label = parts[0]
                        val clickableText = parts[1]
                        mMsg?.text = "${label}:"
                        mClickMsg?.text = "${clickableText}"
                        mClickMsg?.setOnClickListener(this)
                    } else {
                        // With no colon, the whole msg goes to mMsg and the cleared link keeps no
                        // listener.
                        mMsg?.text = auditBean!!.data.msg
                    }
                }
            }
        }
    }

    /**
     * Only tvClickMsg is handled, and onSetUpView attaches this listener only to that view.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvClickMsg -> {
                // The listener is attached only after data was checked non-null; toString() turns
                // the id into the fragment's string argument.
                if (auditBean != null) {
                    val supportFragmentManager =
                        (context as AppCompatActivity).supportFragmentManager
                    val fragmentTransaction = supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_in_right, R.anim.slide_out_left,
                            R.anim.slide_in_left, R.anim.slide_out_right
                        )
                        .addToBackStack(null)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .add(
                            R.id.fcvContainer,
                            LeaveDetailFragment.newInstance(
                                auditBean!!.data.id.toString()
                            )
                        )
                    fragmentTransaction.commit()
                }

            }
        }
    }

    fun setStatus(progressBarVisibility: Int, statusVisibility: Int) {
        progressBar?.visibility = progressBarVisibility
        statusView?.visibility = statusVisibility
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Checks the map before findViewById and stores only non-null results.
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
     * The sender flag chooses the received or sent audit layout, both expected to hold
     * tvOperating, tvMsg and tvClickMsg.
     */
    override fun onInflateView() {
        inflater.inflate(
            if (!showSenderType) R.layout.ease_row_received_leave_audit else R.layout.ease_row_sent_leave_audit,
            this
        )
    }

    public override fun onMessageCreate() {
        setStatus(View.VISIBLE, View.GONE)
    }

    /**
     * Error is the only send state that shows the status view.
     */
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
