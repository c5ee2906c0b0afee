package app.constants2

/**
 * 模块名称常量
 */
object MineModules {
    /** 请假模块 */
    const val mineLeaveModule = "app_mine_leave"
    /** 订单模块 */
    const val mineOrderModule = "app_mine_order"
    /** 个人中心模块 */
    const val mineCenterModule = "app_mine_center"
}
