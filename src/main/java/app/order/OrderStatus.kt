/*
 * Order workflow states, each pairing a numeric code with its Chinese display label.
 */
package app.order

/**
 * Codes don't follow declaration order: ARRANGE_DRIVER comes fifth with ordinal 4 but has code 18,
 * so map server values by code, never by ordinal or position.
 */
enum class OrderStatus(val code: Int, val value: String) {
    /**
     * 用车申请
     */
    APPLY(1, "用车申请"),

    /**
     * 派车审核
     */
    AUDIT(2, "派车审核"),

    /**
     * 租赁单位抢单
     */
    GRAB_SINGLE(3, "租赁单位抢单"),

    /**
     * 选择服务单位
     */
    SELECT_UNIT(4, "选择服务单位"),

    /**
     * 安排司机
     */
    ARRANGE_DRIVER(18, "安排司机"),

    /**
     * 租赁单位确认
     */
    LEASING_COMPANY_CONFIRM(5, "租赁单位确认"),

    /**
     * 已完成
     */
    ACCOMPLISH(6, "已完成"),

    /**
     * 审核驳回
     */
    REJECT(7, "审核驳回"),

    /**
     * 订单取消
     */
    CANCEL(8, "订单取消"),

    /**
     * 订单终止
     */
    TERMINATE(9, "订单终止"),

    /**
     * 抢单超时
     */
    TIME_OUT(10, "抢单超时"),

    /**
     * 抢单结束
     */
    END(11, "抢单结束"),

    /**
     * 未选中
     */
    UNCHECKED(12, "未选中")
}
