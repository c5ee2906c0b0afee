package order

/**
 * 生成按钮所需的订单类型、当前状态和订单数据
 */
data class ButtonInitInfo<T>(
    val orderType: Int,
    val status: Int,
    val orderInfo: T
)
