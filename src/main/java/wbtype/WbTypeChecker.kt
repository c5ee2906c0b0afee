package wbtype

/**
 * Maintenance applications (type 1, unit; type 3, cross-unit) go through approval; registrations
 * (types 2 and 4) are submitted without it.
 */
object WbTypeChecker {
    fun isCheckRequired(wbType: Int): Boolean = wbType == 1 || wbType == 3
}
