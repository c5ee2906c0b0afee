/*
 * A FrameLayout that stacks a full-size VideoView with a title label at the top start and a speed
 * label at the bottom end. setUp stores the URL and title and must run before startVideo, which
 * otherwise does nothing. Once VideoView prepares the media, the MediaPlayer is wrapped in
 * mediaInterface, which is the only way to change speed. changeUrl runs setUp and then startVideo.
 * release stops playback, drops mediaInterface, resets screen and tells the listener.
 */
package com.zalroro.player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.VideoView
import media.PlayInfo

/**
 * Video player view: plays a URL with Android's VideoView, shows the title and the speed, and
 * tells its listener when a video starts, completes or is reset.
 */
class AGVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * onSpeedClick and onBackClick come from taps on the speed and title labels; the other three
     * come from preparation, completion and release.
     */
    interface ZxVideoListener {
        fun onSpeedClick()
        fun onVideoStart()
        fun onVideoCompleted()
        fun onVideoReset()
        fun onBackClick()
    }

    /** Plays at a speed through the prepared media player. */
    inner class MediaInterface(private val player: MediaPlayer) {
        fun setSpeed(speed: Float) {
            // The speed is set on a copy of the current playback params, so the player's other
            // playback settings are carried over.
            player.playbackParams = player.playbackParams.setSpeed(speed)
        }
    }

    /**
     * Holds SCREEN_NORMAL or SCREEN_FULLSCREEN; within this class only release writes it, setting
     * it back to normal.
     */
    var screen = SCREEN_NORMAL
    /**
     * Null until VideoView reports the media prepared, and null again after release.
     */
    var mediaInterface: MediaInterface? = null
        private set
    var nextEnabled = true
        private set

    private val videoView = VideoView(context)
    private val titleView = TextView(context)
    private val speedView = TextView(context)
    private var listener: ZxVideoListener? = null
    private var url: String? = null

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        addView(speedView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        setSpeedText(1.0f)
        speedView.setOnClickListener { listener?.onSpeedClick() }
        // The title bar doubles as the player's back control.
        titleView.setOnClickListener { listener?.onBackClick() }
        // Tapping the video toggles between pause and play.
        videoView.setOnClickListener { if (videoView.isPlaying) videoView.pause() else videoView.start() }
        // Runs on every preparation, so each startVideo or changeUrl produces a new MediaInterface
        // and another onVideoStart.
        videoView.setOnPreparedListener { player ->
            mediaInterface = MediaInterface(player)
            listener?.onVideoStart()
        }
        videoView.setOnCompletionListener { listener?.onVideoCompleted() }
    }

    fun setZxVideoListener(listener: ZxVideoListener) {
        this.listener = listener
    }

    fun setUp(url: String?, title: String?) {
        this.url = url
        titleView.text = title
        Zxvd.current = this
    }

    fun startVideo() {
        // With no URL from setUp there is nothing to load, so the call returns.
        val source = url ?: return
        videoView.setVideoURI(Uri.parse(source))
        videoView.start()
    }

    /** Switches to another video and starts it at seekToInMs. */
    fun changeUrl(playInfo: PlayInfo?, seekToInMs: Long) {
        val info = playInfo ?: return
        setUp(info.url, info.title)
        startVideo()
        // VideoView keeps a seek requested before the media is prepared and applies it once
        // prepared; a position of zero or below starts from the beginning.
        if (seekToInMs > 0) videoView.seekTo(seekToInMs.toInt())
    }

    fun setSpeedText(speed: Float) {
        // For example, 1.5f shows "1.5X", and the initial 1.0f shows "1.0X".
        speedView.text = "${speed}X"
    }

    fun setNextEnabled(enabled: Boolean) {
        nextEnabled = enabled
    }

    fun pause() {
        if (videoView.isPlaying) videoView.pause()
    }

    fun resume() {
        // Resumes only when a URL has been set and the video is not already playing.
        if (url != null && !videoView.isPlaying) videoView.start()
    }

    fun release() {
        videoView.stopPlayback()
        // stopPlayback releases the underlying player, so the wrapper around it is dropped before
        // the listener hears onVideoReset.
        mediaInterface = null
        screen = SCREEN_NORMAL
        listener?.onVideoReset()
    }

    companion object {
        const val SCREEN_NORMAL = 0
        const val SCREEN_FULLSCREEN = 1
    }
}
