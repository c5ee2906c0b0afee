/*
 * Renders a chat row for text messages whose JSON body has messageType "alarm". onSetUpView parses
 * the body, turns its nested "data" string into a VehicleAlarm through JsonUtils, and bindAlarm
 * writes it into the text views that onFindViewById resolved from the layout chosen in
 * onInflateView. The tvClickMsg view gets a listener that adds VehicleAlarmDetailsFragment, keyed
 * by the alarm id, into fcvContainer on the back stack. bindAlarm writes through nullable view
 * fields, so it changes nothing until onFindViewById has set them. The send-state callbacks only
 * switch the base row's progress bar and status view through setStatus.
 */
package com.zalterix.vehicle.ui.chat.rowview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.google.gson.JsonSyntaxException
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.VehicleAlarm
import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmDetailsFragment
import org.json.JSONException
import org.json.JSONObject
import app.util.JsonUtils
import app.util.StatusFormatter

/**
 * Overrides the inflate, find and set-up hooks of EaseChatRowText with its own alarm layout and
 * JSON binding.
 */
class EaseChatRowAlarm : EaseChatRowText {

    private var titleView: TextView? = null
    private var msgView: TextView? = null
    private var clickMsgView: TextView? = null

    /**
     * Maps view ids to views; findCachedViewById fills it, and only clearViewCache empties it.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    constructor(context: Context?, isSender: Boolean) : super(context, isSender)

    constructor(context: Context?, message: EMMessage?, position: Int, adapter: Any?)
            : super(context, message, position, adapter)

    @SuppressLint("SetTextI18n")
    fun bindAlarm(alarm: VehicleAlarm?) {
        // A null alarm leaves both text views with whatever text they already held.
        if (alarm != null) {
            titleView?.text = "车辆报警"
            // A plate color with no label gives an empty suffix, so the line starts with the plate
            // number followed by a bare dash, then the speed and start time.
            msgView?.text = "${alarm.plateNo}-${StatusFormatter.findVehiclePlateColorLabel(alarm.plateColor) ?: ""},超过速度:" +
                    "${alarm.speedKph}km/h,报警时间:${alarm.startTime}"
        }
    }

    override fun onFindViewById() {
        titleView = findViewById(R.id.tvOperating)
        msgView = findViewById(R.id.tvMsg)
        clickMsgView = findViewById(R.id.tvClickMsg)
    }

    override fun onSetUpView() {
        val emMessage = this.message
        val messageBody = emMessage.body
        if (messageBody is EMTextMessageBody) {
            try {
                // JSONObject and getString throw JSONException when the body is not JSON or lacks
                // messageType or data; the catches below then leave the row unbound.
                val jsonObject = JSONObject(messageBody.message)
                val messageType = jsonObject.getString("messageType")
                // Other message types get neither text nor a click listener.
                if (messageType == "alarm") {
                    val strData = jsonObject.getString("data")
                    // The data field is itself a JSON string, so it is parsed a second time; a
                    // JsonSyntaxException that escapes here is caught below.
                    val alarm = JsonUtils.fromJson(strData, VehicleAlarm::class.java)
                    bindAlarm(alarm)
                    // The listener captures the alarm from this parse, and a null alarm makes the
                    // click do nothing.
                    clickMsgView?.setOnClickListener {
                        if (alarm == null) return@setOnClickListener
                        val supportFragmentManager =
                            (context as AppCompatActivity).supportFragmentManager
                        // The fragment is added on top of fcvContainer rather than replacing it,
                        // and the back-stack entry lets Back pop it with the last two slide
                        // animations.
                        val fragmentTransaction = supportFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.slide_in_right, R.anim.slide_out_left,
                                R.anim.slide_in_left, R.anim.slide_out_right
                            )
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .add(
                                R.id.fcvContainer,
                                VehicleAlarmDetailsFragment.newInstance(
                                    alarm?.id.toString()
                                )
                            )
                        fragmentTransaction.commit()

                    }
                }
            } catch (e: JsonSyntaxException) {
                // malformed payload: the row stays unbound
            } catch (e: JSONException) {
                // malformed payload: the row stays unbound
            }
        }
    }

    /**
     * Shared by the four send-state callbacks; for example, onMessageError passes GONE, VISIBLE to
     * hide the spinner and show the status view.
     */
    fun setStatus(progressBarVisibility: Int, statusVisibility: Int) {
        progressBar?.visibility = progressBarVisibility
        statusView?.visibility = statusVisibility
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Checks the map first and falls back to findViewById; a null result is not stored, so later
     * calls for that id search again.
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
     * showSenderType false selects the received layout and true the sent one; ids missing from
     * that layout leave the fields null and the binds skip them.
     */
    override fun onInflateView() {
        inflater.inflate(
            if (!showSenderType) R.layout.ease_row_received_alarm
            else R.layout.ease_row_sent_alarm,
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
