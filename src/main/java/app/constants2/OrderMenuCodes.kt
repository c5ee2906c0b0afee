package app.constants2

/**
 * 订单中心 模块权限码常量
 */
object OrderMenuCodes {
    /**
     * Codes take the shape menu or menu:action. For example, app_order_pending_supervise:approval
     * is the approval action under the app_order_pending_supervise menu. Ordinary and unimpeded
     * order codes are interleaved here, so group them by value prefix, not by position.
     */
    const val APP_ORDER_PENDING_SUPERVISE = "app_order_pending_supervise" //订单审核/订单管理 监管审核
    const val APP_UNIMPEDED_ORDER_PENDING_AFTERASSIGN = "app_unimpeded_order_pending_afterassign" //便捷订单/订单管理 调度后审批
    const val APP_ORDER_PENDING_ASSIGN = "app_order_pending_assign" //订单管理 待派单
    const val APP_UNIMPEDED_ORDER_PENDING_DRIVER = "app_unimpeded_order_pending_driver" //便捷订单/订单管理 已派单
    const val APP_ORDER_PENDING_DISPATCH_PASS = "app_order_pending_dispatch:pass" //调度审批 调度通过
    const val APP_UNIMPEDED_ORDER_ALL_QUERY = "app_unimpeded_order_all:query" //便捷订单/订单查询 查询
    const val APP_ORDER_PENDING_DISPATCH_CANCEL = "app_order_pending_dispatch:cancel" //调度审批 调度否决
    const val APP_UNIMPEDED_ORDER_ALL_EDIT = "app_unimpeded_order_all:edit" //便捷订单/订单查询 订单修改
    const val APP_ORDER_PENDING_AFTERASSIGN_APPROVAL = "app_order_pending_afterassign:approval"
    const val APP_UNIMPEDED_ORDER_PENDING_DISPATCH_EDIT = "app_unimpeded_order_pending_dispatch:edit" //便捷订单/订单管理 修改
    const val APP_ORDER_PENDING_AFTERASSIGN_PASS = "app_order_pending_afterassign:pass" //调度审批 预派单后审通过
    const val APP_UNIMPEDED_ORDER_ALL_DOWNLOAD = "app_unimpeded_order_all:download" //便捷订单/订单查询 下载
    const val APP_ORDER_PENDING_DRIVER_TAKING = "app_order_pending_driver:taking" //司机服务 接旅客
    const val APP_UNIMPEDED_ORDER_ALL_CANCEL = "app_unimpeded_order_all:cancel" //便捷订单/订单查询 订单取消
    const val APP_ORDER_PENDING_DRIVER_START = "app_order_pending_driver:start" //司机服务 任务开始
    const val APP_UNIMPEDED_ORDER_ALL_DELETE = "app_unimpeded_order_all:delete" //便捷订单/订单查询 订单删除
    const val APP_ORDER_PENDING_DRIVER_COMPLETE = "app_order_pending_driver:complete" //司机服务 任务结束
    const val APP_UNIMPEDED_ORDER_ALL_EVALUATE = "app_unimpeded_order_all:evaluate" //便捷订单/订单查询 订单评价
    const val APP_ORDER_PENDING_DRIVER_NAVIGATION = "app_order_pending_driver:navigation" //司机服务 导航出发
    const val APP_UNIMPEDED_ORDER_ALL_STOP = "app_unimpeded_order_all:stop"
    const val APP_ORDER_PENDING_DRIVER_PAUSE = "app_order_pending_driver:pause" //司机服务 任务暂停
    const val APP_UNIMPEDED_ORDER_ALL_REASSIGN = "app_unimpeded_order_all:reassign"
    const val APP_ORDER_PENDING_QUERY = "app_order_pending:query" //订单审核/订单查询 查询
    const val APP_UNIMPEDED_ORDER_ALL_TRACK = "app_unimpeded_order_all:track" //便捷订单/订单查询 订单跟踪
    const val APP_ORDER_PENDING_DRIVER_INSTORE = "app_order_pending_driver:instore" //司机服务 到达点
    const val APP_UNIMPEDED_ORDER_MINIE_QUERY = "app_unimpeded_order_minie:query" //便捷订单/申请 查询
    const val APP_ORDER_PENDING_SUPERVISE_APPROVAL = "app_order_pending_supervise:approval" //审批 监管审批
    const val APP_UNIMPEDED_ORDER_MINIE_CANCEL = "app_unimpeded_order_minie:cancel" //便捷订单/申请 取消订单
    const val APP_ORDER_PENDING_ASSIGN_APPROVAL = "app_order_pending_assign:approval" //审批 预审批
    const val APP_UNIMPEDED_ORDER_MINIE_REVERT = "app_unimpeded_order_minie:revert" //便捷订单/申请 撤回
    const val APP_ORDER_PENDING_DISPATCH_REPASS = "app_order_pending_dispatch:repass" //调度审批 调度退回
    const val APP_UNIMPEDED_ORDER_MINIE_DOWNLOAD = "app_unimpeded_order_minie:download" //便捷订单/申请 下载
    const val APP_ORDER_COMPLETE_DOWNLOAD = "app_order_complete:download" //订单审核/已完成 下载
    const val APP_UNIMPEDED_ORDER_MINIE_REAPPLY = "app_unimpeded_order_minie:reapply"
    const val APP_ORDER_COMPLETE_QUERY = "app_order_complete:query" //订单审核/已完成 查询
    const val APP_UNIMPEDED_ORDER_MINIE_READD = "app_unimpeded_order_minie:readd" //便捷订单/申请 重新添加
    const val APP_ORDER_PENDING_DOWNLOAD = "app_order_pending:download" //订单查询 下载
    const val APP_UNIMPEDED_ORDER_MINIE_EVALUATE = "app_unimpeded_order_minie:evaluate" //便捷订单/申请 订单评价
    const val APP_ORDER_PENDING_ACCOUNTING = "app_order_pending:accounting" //订单审核/订单管理 核算审核
    const val APP_UNIMPEDED_ORDER_PENDING_QUERY = "app_unimpeded_order_pending:query" //便捷订单/订单管理 查询
    const val APP_ORDER_PENDING_SETTLEMENT = "app_order_pending:settlement"
    const val APP_UNIMPEDED_ORDER_PENDING_DOWNLOAD = "app_unimpeded_order_pending:download" //便捷订单/订单管理 下载
    const val APP_ORDER_MINIE_CANCEL = "app_order_minie:cancel" //订单申请/申请 取消订单
    const val APP_UNIMPEDED_ORDER_PENDING_DISPATCH_APPROVAL = "app_unimpeded_order_pending_dispatch:approval" //审批 调度审批
    const val APP_ORDER_MINIE_REVERT = "app_order_minie:revert" //订单申请/申请 撤回
    const val APP_UNIMPEDED_ORDER_PENDING_DISPATCH_PASS = "app_unimpeded_order_pending_dispatch:pass" //调度审批 调度通过
    const val APP_ORDER_MINIE_QUERY = "app_order_minie:query" //订单申请/申请 查询
    const val APP_UNIMPEDED_ORDER_PENDING_DISPATCH_CANCEL = "app_unimpeded_order_pending_dispatch:cancel" //审批 调度否决
    const val APP_ORDER_MINIE_DOWNLOAD = "app_order_minie:download" //订单申请/申请 下载
    const val APP_UNIMPEDED_ORDER_PENDING_DRIVER_TAKING = "app_unimpeded_order_pending_driver:taking" //便捷订单/司机服务 接旅客
    const val APP_ORDER_MINIE_REAPPLY = "app_order_minie:reapply"
    const val APP_UNIMPEDED_ORDER_PENDING_DRIVER_START = "app_unimpeded_order_pending_driver:start" //便捷订单/司机服务 任务开始
    const val APP_ORDER_MINIE_READD = "app_order_minie:readd" //订单申请/申请 重新添加
    const val APP_UNIMPEDED_ORDER_PENDING_DRIVER_COMPLETE = "app_unimpeded_order_pending_driver:complete" //便捷订单/司机服务 任务结束
    const val APP_RECOMMEND = "app_recommend"
    const val APP_ORDER_MINIE_EVALUATE = "app_order_minie:evaluate" //订单申请/申请 订单评价
    const val APP_UNIMPEDED_ORDER_PENDING_DRIVER_NAVIGATION = "app_unimpeded_order_pending_driver:navigation" //便捷订单/司机服务 导航出发
    const val APP_ORDER_APPLY = "app_order_apply" //订单申请 一级菜单
    const val APP_ORDER_OPRATION_QUERY = "app_order_opration:query" //订单操作/操作 查询
    const val APP_UNIMPEDED_ORDER_PENDING_DRIVER_PAUSE = "app_unimpeded_order_pending_driver:pause" //便捷订单/司机服务 任务暂停
    /**
     * Top-level order centre code. It is not a string prefix of its second-level codes such as
     * app_order_all, so parent and child cannot be linked by prefix matching.
     */
    const val APP_ORDER_CENTER = "app_order_center" //订单中心一级菜单编码
    const val APP_ORDER_OPRATION_TAKING = "app_order_opration:taking" //订单操作/操作 接旅客
    const val APP_UNIMPEDED_ORDER_PENDING_DRIVER_INSTORE = "app_unimpeded_order_pending_driver:instore" //便捷订单/司机服务 到达点
    const val APP_VEHICLE = "app_vehicle" //车辆二级菜单
    const val APP_ORDER_OPRATION_START = "app_order_opration:start" //订单操作/操作 订单开始
    const val APP_UNIMPEDED_ORDER_COMPLETE_QUERY = "app_unimpeded_order_complete:query" //便捷订单/已完成 查询
    const val APP_DRIVER = "app_driver" //驾驶员二级菜单
    const val APP_ORDER_OPRATION_COMPLETE = "app_order_opration:complete" //订单操作/操作 订单结束
    const val APP_UNIMPEDED_ORDER_COMPLETE_DOWNLOAD = "app_unimpeded_order_complete:download" //便捷订单/已完成 下载
    const val APP_ALERT = "app_alert" //警报二级菜单
    const val APP_ORDER_OPRATION_NAVIGATION = "app_order_opration:navigation" //订单操作/操作 去导航
    const val APP_UNIMPEDED_ORDER_OPRATION_QUERY = "app_unimpeded_order_opration:query" //便捷订单/在途订单 查询
    const val APP_OTHERS = "app_others"
    const val APP_ORDER_OPRATION_PAUSE = "app_order_opration:pause" //订单操作/操作 暂停
    const val APP_UNIMPEDED_ORDER_OPRATION_TAKING = "app_unimpeded_order_opration:taking" //便捷订单/在途订单 接旅客
    /**
     * app_unimpeded_order_center is not a string prefix of second-level codes like
     * app_unimpeded_order_all, so the link between them cannot be found by prefix.
     */
    const val APP_UNIMPEDED_ORDER_CENTER = "app_unimpeded_order_center" //便捷订单模块一级菜单
    const val APP_ORDER_OPRATION_INSTORE = "app_order_opration:instore" //订单操作/操作 到达点
    const val APP_UNIMPEDED_ORDER_OPRATION_START = "app_unimpeded_order_opration:start" //便捷订单/在途订单 开始
    const val APP_ORDER_LEASE_ALL = "app_order_lease_all"
    const val APP_ORDER_ALL_QUERY = "app_order_all:query" //订单管理/订单查询 查询
    const val APP_UNIMPEDED_ORDER_OPRATION_COMPLETE = "app_unimpeded_order_opration:complete" //便捷订单/在途订单 结束
    /**
     * Second-level menu. Its action codes are this value plus ':' and the action, e.g.
     * app_unimpeded_order_all:query.
     */
    const val APP_UNIMPEDED_ORDER_ALL = "app_unimpeded_order_all" //订单查询二级菜单
    const val APP_ORDER_ALL_EDIT = "app_order_all:edit" //订单管理/订单查询 订单修改
    const val APP_UNIMPEDED_ORDER_OPRATION_NAVIGATION = "app_unimpeded_order_opration:navigation" //便捷订单/在途订单 导航
    const val APP_UNIMPEDED_ORDER_MINIE = "app_unimpeded_order_minie" //申请二级菜单
    const val APP_ORDER_ALL_DOWNLOAD = "app_order_all:download" //订单管理/订单查询 下载
    const val APP_UNIMPEDED_ORDER_OPRATION_PAUSE = "app_unimpeded_order_opration:pause" //便捷订单/在途订单 暂停
    /**
     * Other menus such as pending_driver, pending_dispatch and pending_supervise start with this
     * same string, so a plain starts-with test on it also matches them.
     */
    const val APP_UNIMPEDED_ORDER_PENDING = "app_unimpeded_order_pending" //订单管理二级菜单
    const val APP_ORDER_ALL_CANCEL = "app_order_all:cancel" //订单管理/订单查询 订单取消
    const val APP_UNIMPEDED_ORDER_OPRATION_INSTORE = "app_unimpeded_order_opration:instore" //便捷订单/在途订单 到达点
    const val APP_UNIMPEDED_ORDER_COMPLETE = "app_unimpeded_order_complete" //已完成二级菜单
    const val APP_ORDER_ALL_DELETE = "app_order_all:delete" //订单管理/订单查询 订单删除
    /**
     * The action part is mixed-case editFee. String comparison is case-sensitive, so the value
     * cannot be upper-cased to match the constant name.
     */
    const val APP_UNIMPEDED_ORDER_OPRATION_EDITFEE = "app_unimpeded_order_opration:editFee" //便捷订单/在途订单 修改费用
    const val APP_UNIMPEDED_ORDER_OPRATION = "app_unimpeded_order_opration" //在途订单二级菜单
    const val APP_ORDER_ALL_EVALUATE = "app_order_all:evaluate" // 订单管理/订单查询 订单评价
    /**
     * quick_pass keeps an underscore inside the action part. Only the colon separates menu from
     * action.
     */
    const val APP_UNIMPEDED_ORDER_PENDING_DISPATCH_QUICK_PASS = "app_unimpeded_order_pending_dispatch:quick_pass" // 审批 快速通过
    /**
     * Same string as APP_UNIMPEDED_ORDER_ALL_DOWNLOAD, so a check against either constant matches
     * the same code.
     */
    const val APP_UNIMPEDED_ORDER_ALL_DOWNLOAD_2 = "app_unimpeded_order_all:download" // 便捷订单/订单查询 下载
    const val APP_ORDER_ALL_STOP = "app_order_all:stop"
    const val APP_UNIMPEDED_ORDER_PENDING_DISPATCH_DEPART = "app_unimpeded_order_pending_dispatch:depart" // 审批 调度出车
    const val APP_PERIODIC_LEASE = "app_periodic_lease"
    const val APP_ORDER_ALL_REASSIGN = "app_order_all:reassign"
    const val APP_UNIMPEDED_ORDER_PENDING_DISPATCH_TEMPLETE = "app_unimpeded_order_pending_dispatch:templete"
    /**
     * Second-level menu for ordinary orders. The query, edit, download, cancel, delete, evaluate,
     * stop, reassign and track actions add ':' and the action to this value.
     */
    const val APP_ORDER_ALL = "app_order_all"
    const val APP_ORDER_ALL_TRACK = "app_order_all:track"
    /**
     * 'assign' is a substring of 'preassign', so a contains-based test for the assign menu also
     * matches this one.
     */
    const val APP_UNIMPEDED_ORDER_PENDING_PREASSIGN = "app_unimpeded_order_pending_preassign" // 便捷订单/订单管理 派单
    const val APP_ORDER_MINIE = "app_order_minie"
    const val APP_VEHICLE_INFO_DETAIL = "app_vehicle_info:detail" // 车辆信息查询 详情
    /**
     * The :query, :download, :accounting, :settlement and :pass actions append to this value.
     * pending_driver, pending_dispatch and similar are separate menus whose names merely start
     * with it.
     */
    const val APP_ORDER_PENDING = "app_order_pending"
    const val APP_ORDER_MINIE_SIGN = "app_order_minie:sign" //订单申请/申请 签到
    const val APP_ORDER_COMPLETE = "app_order_complete"
    const val APP_ORDER_OPRATION_SIGN = "app_order_opration:sign" //订单操作/操作 签到
    /**
     * Second-level menu. The taking, start, complete, navigation, pause, instore, query and sign
     * actions sit under it.
     */
    const val APP_ORDER_OPRATION = "app_order_opration" //订单操作二级菜单
    const val APP_ORDER_PENDING_DRIVER_SIGN = "app_order_pending_driver:sign" //司机服务 签到
    const val APP_ORDER_SUPPLY = "app_order_supply" //订单审核/已完成 补单管理
    const val APP_ORDER_PENDING_DISPATCH_EDIT = "app_order_pending_dispatch:edit" //调度审批 修改
    const val APP_ORDER_PENDING_PASS = "app_order_pending:pass" // 监管审批 同意
    const val APP_UNIMPEDED_ORDER_PENDING_SUPERVISE = "app_unimpeded_order_pending_supervise" //便捷订单/订单管理 监管审批
    const val APP_ORDER_PENDING_DISPATCH_APPROVAL = "app_order_pending_dispatch:approval" //审批 调度审批
    const val APP_UNIMPEDED_ORDER_PENDING_ASSIGN = "app_unimpeded_order_pending_assign" //便捷订单/订单管理 下达
    /**
     * Contains 'assign', so substring tests for app_order_pending_assign must not be used to tell
     * the two apart.
     */
    const val APP_ORDER_PENDING_PREASSIGN = "app_order_pending_preassign" //订单管理 预派单
    const val APP_UNIMPEDED_ORDER_PENDING_DISPATCH = "app_unimpeded_order_pending_dispatch" //便捷订单/订单管理 调度审批
}
