package order

/**
 * 生成按钮所需的订单数据和当前状态
 */
interface ButtonInitInfo<T> {
    val orderInfo: T
    val status: Int
}
