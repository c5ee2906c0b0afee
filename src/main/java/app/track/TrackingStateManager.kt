/*
 * Holds one process-wide map tracking state, starting at MONITOR and reset back to it.
 */
package app.track

object TrackingStateManager {
    /**
     * 地图状态
     */
    enum class TrackingState {
        NONE,
        SEARCH,
        MONITOR,
        CLICK
    }

    /**
     * 当前地图状态
     */
    var state = TrackingState.MONITOR

    fun reset() {
        state = TrackingState.MONITOR
    }
}
