package app.system

/**
 * Session information. These values reset each session (on app startup only, not Activity).
 *
 */
internal object SessionState {
    /**
     * Both counters start at zero each time the process starts.
     */
    var startCount = 0

    var sessionCount = 0

}
