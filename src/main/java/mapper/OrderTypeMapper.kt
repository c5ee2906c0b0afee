package mapper

/**
 * Maps an order's type (intOrderType) to the use-car order list it is shown in: 3 unimpeded (1),
 * 4 social leasing (2), 8 time sharing (3), every other type the general list (0).
 */
object OrderTypeMapper {

    fun toListType(orderType: Int): Int = when (orderType) {
        3 -> 1
        4 -> 2
        8 -> 3
        else -> 0
    }

    fun mapOrderType(orderType: Int): Int = toListType(orderType)

    fun mapOfType(orderType: Int?): Int = toListType(orderType ?: 0)
}
