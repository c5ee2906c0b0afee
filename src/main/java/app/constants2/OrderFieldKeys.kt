/*
 * Holds the string keys for order and use-car-application data, each described by its doc comment.
 * They cover order identity and status, selected cars and drivers, costs and mileage, evaluation,
 * and selection-dialog state. The literals mix forms: most are snake_case such as "order_id", some
 * are camelCase such as "addressType" and "maintenanceItems", and some are uppercase such as
 * "INDEX" and "CAR_MAX_COUNT". Two are capitalized, "AssociatedType" and "Mobile". A lookup
 * matches the exact literal, so referencing the constant keeps every use on the same string.
 */
package app.constants2

/**
 * Short generic values also live here: ID_KEY "id", TEXT "text", TYPE "type", INFO_KEY "info",
 * IS_KEY "is", LIST_KEY "list", TIME_KEY "time", NAME_KEY "name" and ADDRESS "address". CAR_MODE
 * ("car_mode") and USE_CAR_WAY ("use_car_way") share the doc comment 用车方式 but are distinct keys.
 * ENTERPRISE_CODE here is "enterprise_code", while VehicleFieldKeys.ENTERPRISE_CODE is
 * "enterpriseCode", so the object a caller imports decides which literal it gets.
 */
object OrderFieldKeys {
    /**
     * 车辆选择/现场排单（区域数据）
     */
    const val AREA_INFO = "area_info"

    /**
     * 列表、搜索list标签文本
     */
    const val TEXT = "text"

    /**
     * 列表、搜索list标签类型
     */
    const val TYPE = "type"

    /**
     * 用车方式
     */
    const val CAR_MODE = "car_mode"

    /**
     * 现场排单车辆List
     */
    const val CAR_LIST = "car_list"

    /**
     * 车辆id
     */
    const val ID_KEY = "id"

    /**
     * 工单id
     */
    const val ORDER_ID = "order_id"

    /**
     * 工单tab状态
     */
    const val ORDER_TAB_STATUS = "order_tab_status"

    /**
     * 工单状态
     */
    const val ORDER_STATUS = "order_status"

    /**
     * 工单编号
     */
    const val ORDER_NO = "order_no"

    /**
     * 专项工单
     */
    const val IS_UNBLOCKED_ORDER = "is_unblocked_order"

    /**
     * 是否显示 用车申请界面toolbar的右侧 关闭按钮
     */
    const val IS_SHOW_TOOLBAR = "is_show_toolbar"

    /**
     * 工单详情原始状态,true穿云箭
     */
    const val ORDER_TYPE = "order_type"

    /**
     * 工单来源
     */
    const val ORDER_SOURCE = "order_source"

    /**
     * 工单编辑类型，1-配置，0-其他
     */
    const val ORDER_EDIT_TYPE = "order_edit_type"

    /**
     * 工单实体
     */
    const val ORDER_INFO = "order_info"

    /**
     * 是否请求工单详情接口
     */
    const val IS_REQUEST_ORDER_INFO = "is_request_order_info"

    /**
     * info
     */
    const val INFO_KEY = "info"

    /**
     * is
     */
    const val IS_KEY = "is"

    /**
     * 工单评价信息
     */
    const val EVAL_INFO = "eval_info"

    /**
     * 用车方式
     */
    const val USE_CAR_WAY = "use_car_way"

    /**
     * 首单未确认驾驶员信息 动态配置提醒
     */
    const val INDEX_KEY = "INDEX"

    /**
     * 工单评价信息实体
     */
    const val ORDER_EVALUATION_INFO = "order_evaluation_info"

    /**
     * 选择框-已选择的条目
     */
    const val SELECTED_LIST = "selected_list"

    /**
     * 选择框-已选择的条目Type
     */
    const val SELECTED_TYPE = "selected_type"

    /**
     * APPLY_USE_CAR_TYPE
     */
    const val APPLY_USE_CAR_TYPE = "APPLY_USE_CAR_TYPE"

    /**
     * list
     */
    const val LIST_KEY = "list"

    /**
     * 费用调整项 超里程
     */
    const val SUPPLEMENTARY_FEES_LIST = "supplementary_fees_list"

    /**
     * 费用单项是否可以编辑（集合了所有调整项）
     */
    const val IS_COST_EDIT = "is_cost_edit"

    /**
     * 是否可以批量拉取 车辆数据
     */
    const val IS_ONLY_ALL = "is_only_all"

    /**
     * 检修项: One_Check_In_Repair || Off_The_Road_Repair_And_Disposal
     */
    const val MAINTENANCE_ITEMS = "maintenanceItems"

    /**
     * 公务车 任务相关（海南）
     *
     * @sample 操作类型
     */
    const val OPE_TYPE = "ope_type"

    /**
     * 公务车 任务相关（海南）
     *
     *  @sample 类型
     */
    const val TAB_TYPE = "tab_type"

    /**
     * 公务车 任务相关（海南）
     *
     * @sample 标签
     */
    const val TAB_TEXT = "tab_text"

    /**
     * 工作流 任务相关（海南）
     *
     * @sample wBId
     */
    const val WB_ID = "wb_id"

    /**
     * 工作流 任务相关（海南）
     *
     * @sample 待办 id
     */
    const val FLOW_TASK_ID = "flow_task_id"

    /**
     * 车辆挂靠 挂靠类型
     *
     * @sample serviceType
     */
    const val SERVICE_TYPE = "service_type"

    /**
     * 车辆挂靠 挂靠公司id
     *
     * @sample serviceCompanyId
     */
    const val SERVICE_COMPANY_ID = "service_company_id"

    /**
     * 申请模式
     */
    const val USE_CAR_TYPE = "use_car_type"

    /**
     * addressType（价格预测所需字段）
     */
    const val ADDRESS_TYPE = "addressType"

    /**
     * cityCode（价格预测所需字段）
     */
    const val CITY_CODE = "cityCode"

    /**
     * 操作类型：0-新增，1-编辑
     */
    const val OPERATE_TYPE = "operate_type"

    /**
     * 企业编码
     */
    const val ENTERPRISE_CODE = "enterprise_code"

    /**
     * 工单的工作流
     */
    const val FLOW_LIST = "flow_list"

    /**
     * applyPersonName
     */
    const val APPLY_PERSON_NAME = "applyPersonName"

    /**
     * applyPersonMobile
     */
    const val APPLY_PERSON_MOBILE = "applyPersonMobile"

    /**
     * applyTime
     */
    const val APPLY_TIME = "applyTime"

    /**
     * code+部门
     */
    const val DEPARTMENT_INFO = "department_info"

    /**
     * 用车申请，已选车辆/已选司机 每条数据的部门 业务员信息
     */
    const val ITEM_INFO = "item_info"

    /**
     * 钥匙柜编号
     */
    const val KEY_CABINET_NO = "key_cabinet_no"

    /**
     * 计价信息(计费信息)
     */
    const val ORDER_ACCOUNTING_INFO = "order_accounting_info"

    /**
     * 费用信息
     */
    const val ORDER_COST_INFO = "order_cost_info"

    /**
     * 单项调整中的 超时间 配置标识
     */
    const val ORDER_TASK_INFO = "order_task_info"

    /**
     * 计价参数中乘车人数
     */
    const val PASSENGERS_NUMBER = "passengers_number"

    /**
     * 派车上的开始里程
     */
    const val START_MILEAGE = "start_mileage"

    /**
     * 派车上的结束里程
     */
    const val END_MILEAGE = "end_mileage"

    /**
     * 少平台显示超时间的配置标识
     */
    const val SHOW_OVERTIME_TIME = "show_overtime_time"

    /**
     * 少平台显示超公里的配置标识
     */
    const val SHOW_EXCEED_KILOMETERS = "show_exceedKilometers"

    /**
     * 是否需要自驾（动态配置，勾选自驾模式时该字段不会编辑，是必填的）
     */
    const val IS_SELF_DRIVING = "is_self_driving"

    /**
     * 自驾车租赁方
     */
    const val LEASING_COMPANY_INFO = "leasingCompany_info"

    /**
     * 是否显示（保险）
     */
    const val IS_APPLY = "is_apply"

    /**
     * 是否必填
     */
    const val IS_REQUIRED = "is_required"

    /**
     * 折扣率
     */
    const val DISCOUNT_RATE = "discount_rate"

    /**
     * time
     */
    const val TIME_KEY = "time"

    /**
     * address
     */
    const val ADDRESS = "address"

    /**
     * maintenanceDetails
     */
    const val MAINTENANCE_DETAILS = "maintenanceDetails"

    /**
     * CAR_MAX_COUNT
     */
    const val CAR_MAX_COUNT = "CAR_MAX_COUNT"

    /**
     * name
     */
    const val NAME_KEY = "name"

    /**
     * phoneNumber
     */
    const val PHONE_NUMBER = "phoneNumber"

    /**
     * AssociatedType
     */
    const val ASSOCIATED_TYPE = "AssociatedType"

    /**
     *  driver_name
     */
    const val DRIVER_NAME = "driver_name"

    /**
     * Mobile
     */
    const val MOBILE = "Mobile"

    /**
     * serviceId
     */
    const val SERVICE_ID = "serviceId"

    /**
     * 用车申请Tab类型(新-动态配置字段)
     */
    const val USE_CAR_ORDER_TAB_TYPE = "useCarOrderTabType"

    /**
     * driver_list
     */
    const val DRIVER_LIST = "driver_list"

    /**
     * 驾驶员数据是否多选
     */
    const val IS_MULTIPLE_CHOICE = "is_multiple_choice"

    /**
     * 变更工单的工单ID
     */
    const val CHANGE_ORDER_ID = "change_order_id"

    /**
     * 正在选择的加油卡
     */
    const val OIL_CARD_ID = "oil_card_id"

    /**
     * 变更工单的工单编号
     */
    const val ORDER_CHANGE_NO = "order_change_no"

    /**
     * 是否含有计价规则 标识
     */
    const val IS_HAS_PRICING_RULES = "is_has_pricing_rules"

    /**
     * 公共对话框框 是否多选
     */
    const val IS_MULTIPLE_SELECTED = "is_multiple_selected"

    /**
     * List<String>
     */
    const val ORDER_NO_LIST = "order_no_list"

    /**
     * 当前已选择的数据
     */
    const val CURRENT_SELECTED_DATA = "current_selected_data"

    /**
     * 所有已选择的数据
     */
    const val ALL_SELECTED_DATA = "all_selected_data"
}
