package app.track

/**
 * 走完完整路线大概需要的秒数
 */
const val DEFAULT_DURATION = 600
