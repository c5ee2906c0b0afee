package app.constants2

/**
 * Task codes and keys; each TASK_CODE_ name carries its value. TASK_CODE_24 and TASK_CODE_25 have
 * the same description but are distinct codes.
 */
object TaskKeys {
    /**
     * 准备出行 地图富消息 详情道路分析 code
     */
    const val TASK_CODE_22 = 22

    /**
     * 准备出行 地图富消息 详情car明类 code
     */
    const val TASK_CODE_23 = 23

    /**
     * 准备出行 地图富消息 详情路围栏收信息 code
     */
    const val TASK_CODE_24 = 24

    /**
     * 准备出行 地图富消息 详情路围栏收信息 code
     */
    const val TASK_CODE_25 = 25

    /**
     * 任务列表 给(MapActivity) 地图富消息 使用
     */
    const val START_ADDRESS_KEY = "startaddress"

    /**
     * Task type key, lower snake_case unlike the upper-case GET_ keys below.
     */
    const val TASK_TYPE_KEY = "task_type"

    /**
     * getAvatar
     */
    const val GET_AVATAR = "GET_AVATAR"

    /**
     * 获取驾驶员信息
     */
    const val GET_DRIVER_DATA = "GET_DRIVER_DATA"

    /**
     * 获取车辆信息
     */
    const val GET_CAR_DATA = "GET_CAR_DATA"

    /**
     * 公务车 任务列表，驾驶员上车
     */
    const val TASK_CODE_110 = 110
    /**
     * Codes 111 to 121 continue the numbering after 110, one apart with no gaps.
     */
    const val TASK_CODE_111 = 111
    const val TASK_CODE_112 = 112
    const val TASK_CODE_113 = 113
    const val TASK_CODE_114 = 114
    const val TASK_CODE_115 = 115
    const val TASK_CODE_116 = 116
    const val TASK_CODE_117 = 117
    const val TASK_CODE_118 = 118
    const val TASK_CODE_119 = 119
    const val TASK_CODE_120 = 120
    const val TASK_CODE_121 = 121


    /**
     * 用车申请，车辆数据 多选/单选（是否可以选择颜色）
     */
    const val APPLY_SELECTED = "APPLY_SELECTED"

    /**
     * 用车申请，没有司机的车辆的显示
     */
    const val SELECTED_CAR_NO_SHOW_DRIVER = "SELECTED_CAR_NO_SHOW_DRIVER"

    /*
     * 用车申请，用车管理界面获取车辆单位
     */
    const val GET_CAR_UNIT = "GET_CAR_UNIT"

    /**
     * 用车申请，用车管理界面实际乘车人数
     */
    const val APPLY_NUMBER_PASSENGERS = "APPLY_NUMBER_PASSENGERS"

    /**
     * 用车申请，订单中已经选择的车辆
     */
    const val APPLY_ALREADY_SELECTED_CAR_LIST = "APPLY_ALREADY_SELECTED_CAR_LIST"

    /**
     * 报警车辆号
     * 海南 车辆围栏
     */
    const val ALARM_VEHICLE_NUM_KEY = "ALARM_VEHICLE_NUM_KEY"

    /**
     * 动态任务工单
     */
    const val ENTITY_KEY = "ENTITY_KEY"

    /**
     * 执法模式
     */
    const val TASK_CODE_15 = 15
}
