package ordertype

/**
 * The maintenance order types the app handles: 1 unit apply, 2 unit register, 3 cross-unit apply,
 * 4 cross-unit register. Any other type is shown read-only, without actions.
 */
object OrderTypeChecker {
    fun isSupported(orderType: Int): Boolean = orderType in 1..4

    fun isReadOnly(orderType: Int): Boolean = !isSupported(orderType)
}
