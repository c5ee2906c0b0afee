/*
 * Collects app-wide compile-time constants in one object: integer codes, dictionary codes, string
 * keys and paging values. Every member is a const val, so each use takes the literal value
 * directly and no member holds state.
 */
package app.constants2

/**
 * 应用常量
 */
object AppConstants {
    /**
     * 代码0
     */
    const val ZERO_CODE = 0

    /**
     * 代码1
     */
    const val ONE_CODE = 1

    /** 请假类型字典码 */
    const val DICT_EMPLOYEE_LEAVE_TYPE = "DICT_EMPLOYEE_LEAVE_TYPE"
    /** 请假外出范围字典码 */
    const val DICT_EMPLOYEE_OUT_RANGE = "DICT_EMPLOYEE_OUT_RANGE"
    /** 用车情况字典码 */
    const val DICT_DISPATCH_APPLY_SITUATION = "DICT_DISPATCH_APPLY_SITUATION"
    const val DICT_DISPATCH_POST = "DICT_DISPATCH_POST"
    const val DICT_UNIMPEDED_VEHICLE_TYPE = "DICT_UNIMPEDED_VEHICLE_TYPE"
    /** Intent Key：企业实体对象 */
    const val ENTERPRISE_BEAN_KEY = "enterprise_bean_key"
    /**
     * Holds the same string as OrderMenuCodes.APP_RECOMMEND, but the two are separate constants,
     * so editing one leaves the other unchanged.
     */
    const val APP_RECOMMEND = "app_recommend"
    /**
     * Paging starts at 1 here, not 0. PAGE_SIZE and DEFAULT_PAGE_SIZE are separate constants that
     * both equal 20.
     */
    const val PAGE_INDEX_FIRST = 1 // 首页
    const val PAGE_SIZE = 20
    const val PAGE = "page"
    const val ROWS = "rows"
    /**
     * The two request codes, 111 and 112, must stay distinct for any code that tells them apart by
     * value.
     */
    const val REQUEST_CODE_FIRST = 111
    const val REQUEST_CODE_SECOND = 112
    /**
     * The FLAG_, TYPE_ and STATE_ constants are named after their own values. FLAG_ONE, TYPE_ONE
     * and STATE_ONE are all 1 but stay independent, and STATE_ has no 3.
     */
    const val FLAG_ONE = 1
    const val FLAG_TWO = 2
    const val TYPE_ONE = 1
    const val TYPE_TWO = 2
    const val TYPE_THREE = 3
    /**
     * This is the String "1", not the Int 1 of ONE_CODE, so it matches only String values.
     */
    const val CODE_ONE_STRING = "1"
    const val STATE_ONE = 1
    const val STATE_TWO = 2
    const val STATE_FOUR = 4

    /** 抄送 */
    const val CC = "CC"

    /** 申请 */
    const val APPLY = "APPLY"

    /** 审批 */
    const val APPROVAL = "APPROVAL"
    const val UMENG_KEY = "UMENG_KEY"

    /** DISPATCH_APPROVAL */
    const val DISPATCH_APPROVAL = "DISPATCH_APPROVAL"

    /**
     * The keys from here down mix upper-case values, such as PICTURE_LIST_KEY, with lower-case
     * ones, such as latitude. Each value is matched exactly, so its case must stay as written.
     */
    const val PICTURE_LIST_KEY = "PICTURE_LIST_KEY"
    const val LATITUDE = "latitude"

    const val PIC_POSITION = "PIC_POSITION"
    const val LONGITUDE = "longitude"
    const val DEFAULT_PAGE_SIZE = 20
    const val ADDRESS = "address"
    const val LOCATION_END_ADDRESS = "LOCATION_END_ADDRESS"
    const val LEAVE_CENTER = "leaveCenter"
    const val LOCATION_WAY_ADDRESS = "LOCATION_WAY_ADDRESS"
    const val LEAVE_DAY_COUNT = "leaveDayCount"
    const val LOCATION_START_ADDRESS = "LOCATION_START_ADDRESS"
    const val LEAVE_START_TIME = "leaveStartTime"
    const val DRAGGING_MAP_KEY = "DRAGGING_MAP_KEY"
    const val LEAVE_END_TIME = "leaveEndTime"
    const val IS_LOGIN_PAGE_KEY = "IS_LOGIN_PAGE_KEY"
    const val KIND_A_TWO = 2
    const val USER_PASSWORD_KEY = "USER_PASSWORD_KEY"
    const val KIND_A_ONE = 1
    const val USER_NAME_KEY = "USER_NAME_KEY"
    const val KIND_B_TWO = 2
    const val IS_REMEMBER_PASSWORD_KEY = "IS_REMEMBER_PASSWORD_KEY"
    const val KIND_B_ONE = 1
    const val IS_GUIDE_PAGE_KEY = "IS_GUIDE_PAGE_KEY"
    const val KIND_C_ONE = 1
    const val LOGIN_BEAN_KEY = "LOGIN_BEAN_KEY"
    const val KIND_C_TWO = 2
    const val EVALUATE_ORDER_TYPE = "EVALUATE_ORDER_TYPE"
    const val USER_BEAN_KEY = "USER_BEAN_KEY"
    const val EXIT_APP_KEY = "EXIT_APP_KEY"

    /** API Key */
    const val APP_KEY = "YOUR_APP_KEY"

    const val ANDROID_DEVICE_ID = "ANDROID_DEVICE_ID"

    const val APPLICATION_JSON = "application/json"

    const val USER_PERMISSION = "user_permission"

    const val STYLE_DATA = "style.data"

    const val STYLE_EXTRA_DATA = "style_extra.data"

    const val NET_MESSAGE_LIVE = "NET_MESSAGE_LIVE"
    const val ORDER_LIST_ITEM_REFRESH = "order_list_item_refresh"
}
