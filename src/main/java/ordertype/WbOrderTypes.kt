package ordertype

/**
 * Registered maintenance orders (type 2, unit; type 4, cross-unit) carry the real maintenance items
 * that the applicant's side enters.
 */
object WbOrderTypes {
    fun isMechanicOrCorporate(orderType: Int): Boolean = orderType == 2 || orderType == 4
}
