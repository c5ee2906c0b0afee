/*
 * Collects order-screen constants: Int codes whose names repeat their values, dictionary names
 * beginning with DICT_, order status strings, tab identifiers and a route. Most codes sit directly
 * above the dictionary name they go with, but that pairing is by position only and nothing in the
 * code links them. All entries are const and are inlined into callers, so a changed value needs
 * those callers recompiled.
 */
package app.constants2

object OrderConstants {
    //服务商市场服务商类型
    const val code25 = 25
    const val servicersMarketTypeDict = "DICT_SERVICERS_MARKET_TYPE"
    const val code27 = 27
    /**
     * Equals "orderId" followed by the text of periodicLeaseUsePropertyDict, written out as a
     * literal, so editing that dictionary name does not update this key.
     */
    const val orderIdPeriodicLeaseUsePropertyKey = "orderIdDICT_PERIODIC_LEASE_USE_PROPERTY"
    const val code28 = 28

    //订单tab栏title和关联要跳转的页面
    const val orderTabText = "ORDER_TAB_TEXT"
    const val code30 = 30
    const val orderDetailsBeanKey = "orderDetailsBean"
    const val code29 = 29
    /**
     * Status strings are uppercase. Some run words together, such as RECEIVEORDER, while others
     * use underscores, so each must be matched exactly.
     */
    const val receiveOrderStatus = "RECEIVEORDER"
    const val code31 = 31
    const val applyStatus = "APPLY"
    const val code32 = 32
    const val approvalStatus = "APPROVAL"
    const val code34 = 34
    const val unimpededSafeguardStatus = "UNIMPEDED_SAFEGUARD"
    const val code33 = 33
    const val unimpededAssignConfirmStatus = "UNIMPEDED_ASSIGN_CONFIRM"
    const val code36 = 36
    const val launchVehicleStatus = "LAUNCEVEHICLE"
    const val code37 = 37
    const val departStatus = "DEPART"
    const val code38 = 38
    const val deliveryStatus = "DELIVERY"
    const val code39 = 39
    const val completeStatus = "COMPLETE"
    const val code40 = 40
    const val putStorageStatus = "PUTSTORAGE"
    const val code41 = 41
    const val payStatus = "PAY"
    const val code42 = 42
    const val verificationStatus = "VERIFICATION"
    const val code43 = 43
    const val accountingStatus = "ACCOUNTING"
    const val code44 = 44
    const val dispatchStatus = "DISPATCH"
    const val orderFragmentFlag = "ORDER_FRAGMENT_FLAG"
    /**
     * superviseApppovalStatus and superviseApprovalStatus hold different strings, so a value equal
     * to one never equals the other.
     */
    const val superviseApppovalStatus = "SUPERVISE_APPPOVAL"
    /**
     * Two sets of tab identifiers coexist: lowercase path-like ones such as all, onHand and
     * onHand/driver, and capitalised ones such as AllOrders and OnHandDriver. These are separate
     * strings.
     */
    const val allTab = "all"
    const val assignEnterpriseApprovalStatus = "ASSIGN_ENTERPRISE_APPROVAL"
    const val onHandTab = "onHand"
    const val dispatchApprovalStatus = "DISPATCH_APPROVAL"
    const val handledTab = "handled"
    const val autoVehicleDispatchStatus = "AUTO_VEHICLE_DISPATCH"
    const val mineTab = "mine"
    const val superviseApprovalStatus = "SUPERVISE_APPROVAL"
    const val onHandDriverTab = "onHand/driver"
    const val maintainStatus = "MAINTAIN"
    const val supplyTab = "supply"
    const val maintainFinishStatus = "MAINTAIN_FINISH"
    const val supplyPagePath = "page/supply"
    const val waitingOilFinishStatus = "WAITING_OIL_FINISH"
    const val allOrdersTab = "AllOrders"
    const val assignTypeKey = "AssignType"
    /**
     * code10 and code10Second both equal 10, so they compare equal and cannot be told apart at
     * runtime.
     */
    const val code10 = 10
    const val toProcessedTab = "ToProcessed"
    const val dispatchTypeKey = "dispatchType"
    const val code1 = 1
    const val haveDealTab = "HaveDeal"
    const val unimpededApplicantFeeConfirmStatus = "UNIMPEDED_APPLICANT_FEE_CONFIRM"
    const val code2 = 2
    const val iAppliedTab = "iApplied"
    const val waitUnimpededDeliveryStatus = "WAIT_UNIMPEDED_DELIVERY"
    const val code0 = 0
    const val onHandDriverTabName = "OnHandDriver"
    const val waitUnimpededApplicantFeeConfirmStatus = "WAIT_UNIMPEDED_APPLICANT_FEE_CONFIRM"
    const val code3 = 3
    const val supplementOrdersTab = "SupplementOrders"
    const val orderSignRoute = "#/qrCode/orderSign"

    //dist订单状态显示
    const val code4 = 4
    const val dispatchOrderStatusShowDict = "DICT_DISPATCH_ORDER_STATUS_SHOW"

    /**
     * flagZero, flagOneAlt and flagTwoAlt are the texts "0", "1" and "2", not Ints. For 1 and 2
     * they equal FormKeys.valueOne and FormKeys.valueTwo.
     */
    const val flagZero = "0"
    const val code5 = 5
    const val dispatchOrderStatusShowNormalDict = "DICT_DISPATCH_ORDER_STATUS_SHOW_NORMAL"

    const val flagOneAlt = "1"
    const val code6 = 6
    const val dispatchOrderStatusShowUnimpededDict = "DICT_DISPATCH_ORDER_STATUS_SHOW_UNIMPEDED"

    //用车范围部分dict
    const val flagTwoAlt = "2"
    const val code7 = 7
    const val dispatchCarRangeDict = "DICT_DISPATCH_CAR_RANGE"

    //订单类型
    const val code8 = 8
    const val dispatchOrderTypeDict = "DICT_DISPATCH_ORDER_TYPE"

    const val code9 = 9
    const val dispatchUnimpededOrderTypeDict = "DICT_DISPATCH_UNIMPEDED_ORDER_TYPE"

    //周期性租赁订单类型
    const val code10Second = 10
    const val dispatchPeriodicLeaseOrderTypeDict = "DICT_DISPATCH_PERIODIC_LEASE_ORDER_TYPE"

    //周期性租赁订单状态显示
    const val code11 = 11
    const val dispatchOrderStatusShowPeriodicLeaseDict = "DICT_DISPATCH_ORDER_STATUS_SHOW_PERIODIC_LEASE"

    //社会化租赁订单状态显示
    const val code12 = 12
    const val dispatchSocialLeasingOrderStatusDict = "DICT_DISPATCH_SOCIAL_LEASING_ORDER_STATUS"

    //社会化租赁公司订单状态显示
    const val code13 = 13
    const val dispatchSocialLeasingCompanyOrderStatusDict = "DICT_DISPATCH_SOCIAL_LEASING_COMPANY_ORDER_STATUS"

    const val code14 = 14
    const val dispatchNormalOrderTypeDict = "DICT_DISPATCH_NORMAL_ORDER_TYPE"

    //车辆租赁类型
    const val code15 = 15
    const val vehicleRentTypeDict = "DICT_VEHICLE_RENT_TYPE"

    //周期性租赁使用属性
    const val code16 = 16
    const val periodicLeaseUsePropertyDict = "DICT_PERIODIC_LEASE_USE_PROPERTY"

    //是否甄别
    const val code17 = 17
    const val vehicleIsIdentifyDict = "DICT_VEHICLE_IS_IDENTIFY"

    //是否自动调度
    const val code18 = 18
    const val autoDisConStatusDict = "DICT_AUTO_DIS_CON_STATUS"

    //车辆保养优惠模式
    const val code19 = 19
    const val maintainDiscountsModeDict = "DICT_MAINTAIN_DISCOUNTS_MODE"

    //租赁服务订单状态显示
    const val code21 = 21
    const val dispatchOrderStatusShowLeaseServiceDict = "DICT_DISPATCH_ORDER_STATUS_SHOW_LEASE_SERVICE"

    //租赁订单状态显示
    const val code22 = 22
    const val dispatchOrderStatusShowLeaseDict = "DICT_DISPATCH_ORDER_STATUS_SHOW_LEASE"

    const val code23 = 23
    const val servicerClassPropertyDict = "DICT_SERVICER_CLASS_PROPERTY"

    //服务商状态
    const val code24 = 24
    const val servicersStatusDict = "DICT_SERVICERS_STATUS"
}
