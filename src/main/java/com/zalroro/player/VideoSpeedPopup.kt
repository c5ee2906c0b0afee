/*
 * A popup that offers five playback speeds, reports the one tapped to a listener and hides itself
 * after a fixed delay. showAtLocation shows it and starts a 2500 ms timer. When the timer fires,
 * HideTask runs on the Timer's own thread and posts MSG_DISMISS to a main-looper Handler, which
 * calls dismiss on the UI thread. dismiss cancels the timer and task, so every later show starts a
 * fresh countdown.
 */
package com.zalroro.player

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import java.util.Timer
import java.util.TimerTask
import app.vehicle.utils.ResourceUtils

/**
 * 倍数调节控件
 */
class VideoSpeedPopup(private val context: Context) :
    PopupWindow(context),
    View.OnClickListener {
    private val speed1View: TextView
    private val speed125View: TextView
    private val speed15View: TextView
    private val speed175View: TextView
    private val speed2View: TextView
    private var timer: Timer? = null
    var hideTask: HideTask? = null

    /**
     * The Handler is bound to the main looper because HideTask runs on a Timer thread, and the
     * popup must be dismissed on the UI thread.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_DISMISS -> dismiss()
            }
        }
    }// 隐藏控件

    // 这里根据的使用的地方来写所需要传递的数据
    var speedListener: SpeedListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.popup_video_speed, null
        )
        contentView = view
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The width is fixed at 66 dp, converted to pixels and truncated to Int; the height
        // follows the content.
        width = ResourceUtils.dp2px(66).toInt()

        speed1View = contentView.findViewById<View>(R.id.pop_speed_1) as TextView
        speed125View = contentView.findViewById<View>(R.id.pop_speed_1_25) as TextView
        speed15View = contentView.findViewById<View>(R.id.pop_speed_1_5) as TextView
        speed175View = contentView.findViewById<View>(R.id.pop_speed_1_75) as TextView
        speed2View = contentView.findViewById<View>(R.id.pop_speed_2) as TextView
        // A background drawable is set together with outside touchability so that a touch outside
        // the popup can close it.
        isOutsideTouchable = true
        setBackgroundDrawable(BitmapDrawable())

        // 初始化事件
        speed1View.setOnClickListener(this)
        speed125View.setOnClickListener(this)
        speed15View.setOnClickListener(this)
        speed175View.setOnClickListener(this)
        speed2View.setOnClickListener(this)
    }

    /**
     * 取消隐藏定时器
     */
    fun cancelHideTimer() {
        // References are kept after cancelling; cancelling an already-cancelled Timer or task has
        // no effect, so repeated calls do no harm.
        if (timer != null) {
            timer!!.cancel()
        }
        if (hideTask != null) {
            hideTask!!.cancel()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling here also covers a dismiss caused by an outside touch, so no stale hide
        // message is queued for a later show.
        cancelHideTimer()
    }

    /**
     * 开启隐藏定时器
     */
    fun startHideTimer() {
        // A cancelled Timer cannot schedule again and a TimerTask can be scheduled only once, so
        // new objects are made on each call and at most one hide is pending.
        cancelHideTimer()
        timer = Timer()
        hideTask = HideTask()
        // The delay is in milliseconds: the popup hides 2.5 s after this call unless it is
        // dismissed first.
        timer!!.schedule(hideTask, 2500)
    }

    override fun onClick(v: View) {
        // With no listener set, a tap does nothing, not even the highlight.
        if (speedListener != null) {
            when (v.id) {
                // Each branch paints the tapped row in ThemeColor and the other four white, then
                // passes its speed; for example, tapping pop_speed_1_5 highlights only speed15View
                // and sends 1.5f.
                R.id.pop_speed_1 -> {
                    speed1View.setTextColor(context.resources.getColor(R.color.ThemeColor))
                    speed125View.setTextColor(context.resources.getColor(R.color.colorWhite))
                    speed15View.setTextColor(context.resources.getColor(R.color.colorWhite))
                    speed175View.setTextColor(context.resources.getColor(R.color.colorWhite))
                    speed2View.setTextColor(context.resources.getColor(R.color.colorWhite))
                    speedListener!!.onSpeedSelected(1.0f)
                }

                R.id.pop_speed_1_25 -> {
                    speed1View.setTextColor(context.resources.getColor(R.color.colorWhite))
                    speed125View.setTextColor(context.resources.getColor(R.color.ThemeColor))
                    speed15View.setTextColor(context.resources.getColor(R.color.colorWhite))
                    speed175View.setTextColor(context.resources.getColor(R.color.colorWhite))
                    speed2View.setTextColor(context.resources.getColor(R.color.colorWhite))
                    speedListener!!.onSpeedSelected(1.25f)
                }

                R.id.pop_speed_1_5 -> {
                    speed1View.setTextColor(context.resources.getColor(R.color.colorWhite))
                    speed125View.setTextColor(context.resources.getColor(R.color.colorWhite))
                    speed15View.setTextColor(context.resources.getColor(R.color.ThemeColor))
                    speed175View.setTextColor(context.resources.getColor(R.color.colorWhite))
                    speed2View.setTextColor(context.resources.getColor(R.color.colorWhite))
                    speedListener!!.onSpeedSelected(1.5f)
                }

                R.id.pop_speed_1_75 -> {
                    speed1View.setTextColor(context.resources.getColor(R.color.colorWhite))
                    speed125View.setTextColor(context.resources.getColor(R.color.colorWhite))
                    speed15View.setTextColor(context.resources.getColor(R.color.colorWhite))
                    speed175View.setTextColor(context.resources.getColor(R.color.ThemeColor))
                    speed2View.setTextColor(context.resources.getColor(R.color.colorWhite))
                    speedListener!!.onSpeedSelected(1.75f)
                }

                R.id.pop_speed_2 -> {
                    speed1View.setTextColor(context.resources.getColor(R.color.colorWhite))
                    speed125View.setTextColor(context.resources.getColor(R.color.colorWhite))
                    speed15View.setTextColor(context.resources.getColor(R.color.colorWhite))
                    speed175View.setTextColor(context.resources.getColor(R.color.colorWhite))
                    speed2View.setTextColor(context.resources.getColor(R.color.ThemeColor))
                    speedListener!!.onSpeedSelected(2.0f)
                }
                else -> {}
            }
        }
    }

    /**
     * The class is inner so that run can reach the outer popup's handler.
     */
    inner class HideTask : TimerTask() {
        override fun run() {
            // Only the what code is set, because the handler checks nothing else.
            val message = Message()
            message.what = MSG_DISMISS
            handler.sendMessage(message)
        }
    }

    // 自定义接口
    interface SpeedListener {
        /**
         * Called on the UI thread from onClick with one of 1.0, 1.25, 1.5, 1.75 or 2.0.
         */
        fun onSpeedSelected(speed: Float)
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // Each show restarts the countdown from 2500 ms.
        startHideTimer()
    }

    companion object {
        /**
         * This is the only message code the handler acts on; other codes are ignored.
         */
        const val MSG_DISMISS = 0
    }
}
