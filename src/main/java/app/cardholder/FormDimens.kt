/*
 * Holds one shared float constant, DEFAULT_MARGIN, set to 16.
 */
package app.cardholder

/**
 * 用途:表单相关维度
 */
object FormDimens {
    const val DEFAULT_MARGIN = 16f
}
