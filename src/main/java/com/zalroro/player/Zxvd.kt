package com.zalroro.player

/**
 * The player that was set up last, for the screen's back, pause, resume and destroy calls.
 */
object Zxvd {
    var current: AGVideo? = null

    /** Leaves full screen; false when the player is not in full screen. */
    fun backPress(): Boolean {
        val player = current ?: return false
        if (player.screen != AGVideo.SCREEN_FULLSCREEN) return false
        player.screen = AGVideo.SCREEN_NORMAL
        return true
    }

    fun releaseAllVideos() {
        current?.release()
        current = null
    }

    fun goOnPlayOnPause() {
        current?.pause()
    }

    fun goOnPlayOnResume() {
        current?.resume()
    }
}
