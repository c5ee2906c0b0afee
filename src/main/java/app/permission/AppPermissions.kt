/*
 * Gathers permission identifier strings for the vehicle module into nested objects by feature area
 * and tab: unimpeded orders, mine, orders, leases, official vehicle maintenance and oil. The
 * sealed class has no members of its own and serves only as a namespace for these constants. Most
 * identifiers are a base menu or tab key, optionally followed by a colon and an action name. For
 * example, "app_unimpeded_order_all" plus ":cancel" gives the cancel action on the all tab.
 */
package app.permission

/**
 * 车辆模块权限常量集中定义，对应权限树中的 app_* 标识。
 */
sealed class AppPermissions {
    /** 未经管理员派单订单 */
    object UnimpededOrderPermissions {
        /** 待处理 */
        object UnimpededOrderPendingPermissions {
            /** 待处理:监控 */
            const val SUPERVISE = "app_unimpeded_order_pending_supervise"
            /** 待处理:待指派 */
            const val ASSIGN = "app_unimpeded_order_pending_assign"
            /**
             * Pre-assign action. Like ASSIGN and AFTER_ASSIGN, it is written into the key name
             * itself rather than after a colon.
             */
            const val PREASSIGN = "app_unimpeded_order_pending_preassign"
            /** 待处理:调度审批 */
            const val DISPATCH_APPROVAL = "app_unimpeded_order_pending_dispatch:approval"
            /** 待处理:后指派 */
            const val AFTER_ASSIGN = "app_unimpeded_order_pending_afterassign"
            /** 待处理:调度放行 */
            const val DISPATCH_PASS = "app_unimpeded_order_pending_dispatch:pass"

            /** 待处理:接单车辆 */
            const val DRIVER_TAKING = "app_unimpeded_order_pending_driver:taking"
            /** 待处理:发车 */
            const val DRIVER_START = "app_unimpeded_order_pending_driver:start"
            /** 待处理:完成 */
            const val DRIVER_COMPLETE = "app_unimpeded_order_pending_driver:complete"
            /** 待处理:导航 */
            const val DRIVER_NAVIGATION = "app_unimpeded_order_pending_driver:navigation"
            /** 待处理:暂停 */
            const val DRIVER_PAUSE = "app_unimpeded_order_pending_driver:pause"
            /** 待处理:取还钥匙 */
            const val DRIVER_TAKE_OR_RETURN_KEY = "app_unimpeded_order_pending_driver:takeOrReturnkey"

            /** 待处理:调度快速放行 */
            const val DISPATCH_QUICK_PASS = "app_unimpeded_order_pending_dispatch:quick_pass"
            /** 待处理:调度快速放行-引用模板 */
            const val DISPATCH_TEMPLATE = "app_unimpeded_order_pending_dispatch:templete"
            /** 待处理:调度发车 */
            const val DISPATCH_DEPART = "app_unimpeded_order_pending_dispatch:depart"
        }
        /**
         * The operation tab of unimpeded orders holds only the key take-or-return action.
         */
        object UnimpededOrderOperationPermissions {
            const val TAKE_OR_RETURN_KEY = "app_unimpeded_order_opration:takeOrReturnkey"
        }
        /**
         * Actions reachable from the all tab of unimpeded orders.
         */
        object UnimpededOrderAllPermissions {
            const val CANCEL = "app_unimpeded_order_all:cancel"
            const val DELETE = "app_unimpeded_order_all:delete"
        }
    }

    /** 我的-有关按钮 */
    object MinePermissions {
        /**
         * Plain menu keys with no colon action, for the key cabinet and hotline items in the mine
         * section.
         */
        const val KEY_CABINET = "app_mine_keyCabinet"
        const val HOTLINE = "app_mine_hotline"
    }

    /** 订单管理-有关按钮  */
    object OrderPermissions {
        /** 待处理 */
        object OrderPendingPermissions {
            /**
             * Driver key and check-in actions on the pending tab. The same two actions also appear
             * under the operation and mine tabs with different prefixes, so the constant must be
             * chosen by tab.
             */
            const val TAKE_OR_RETURN_KEY = "app_order_pending_driver:takeOrReturnkey"
            const val CHECK_IN = "app_order_pending_driver:check_in"
            const val QUICK_PASS = "app_order_pending_dispatch:quick_pass"
            const val TEMPLATE = "app_order_pending_dispatch:templete"
            const val DEPART = "app_order_pending_dispatch:depart"
            /**
             * Pricing-rule permission nested under quick pass, shown by a second colon-separated
             * segment.
             */
            const val QUICK_PASS_PRICING_RULES = "app_order_pending_dispatch:quick_pass:pricing_rules"
        }

        /** 订单操作 */
        object OrderOperationPermissions {
            /**
             * Same take-key and check-in actions as the pending object, but under the operation
             * tab prefix.
             */
            const val TAKE_OR_RETURN_KEY = "app_order_opration:takeOrReturnkey"
            const val CHECK_IN = "app_order_opration:check_in"
        }

        /** 订单我的 */
        object OrderMinePermissions {
            /**
             * Mine tab variants of the same two actions, keyed by the "app_order_minie" prefix.
             */
            const val TAKE_OR_RETURN_KEY = "app_order_minie:takeOrReturnkey"
            const val CHECK_IN = "app_order_minie:check_in"
        }

        /** 订单全部权限 */
        object OrderAllPermissions {
            /**
             * Edit-before-delivery action, available from the all-orders tab.
             */
            const val BEFORE_DELIVERY_EDIT = "app_order_all:before_delivery_edit"
        }
    }

    /** 租赁管理-有关按钮 */
    object LeasePermissions {
        /**
         * Menu-level keys for the lease area and the lease application entry. The keys below
         * extend these with a tab suffix and, optionally, a colon action.
         */
        const val LEASE = "app_order_lease"
        const val APPLY_LEASE = "app_order_apply_lease"

        /**
         * Base key of the pending lease application tab. Its query, approval, refusal, service,
         * grab, driver and appraisal actions are colon suffixes on this same base.
         */
        const val APPLY_LEASE_PENDING = "app_order_apply_lease_pending"
        const val APPLY_LEASE_PENDING_QUERY = "app_order_apply_lease_pending:query"
        /** 租赁审批 */
        const val APPLY_LEASE_PENDING_APPROVAL = "app_order_apply_lease_pending:approval"
        const val APPLY_LEASE_PENDING_REFUSED = "app_order_apply_lease_pending:refused"
        const val APPLY_LEASE_PENDING_SELECT_SERVICE = "app_order_apply_lease_pending:select_service"
        /** 租赁抢单 */
        const val APPLY_LEASE_PENDING_GRAB = "app_order_apply_lease_pending:grab"
        const val APPLY_LEASE_PENDING_DRIVER = "app_order_apply_lease_pending:driver"
        /** 租赁评估 */
        const val APPLY_LEASE_PENDING_APPRAISAL = "app_order_apply_lease_pending:appraisal"
        /** 租赁申请审核 > 添加操作 */
        object LeaseApplyPendingPermissions {
            /** 临时调度 */
            const val TEMPORARY = "app_order_apply_lease_pending:temporary"
            /** 直接放行 */
            const val DIRECT = "app_order_apply_lease_pending:direct"
        }

        /**
         * Mine tab of leases: the tab key itself, then its query, cancel, reapply and stop
         * actions.
         */
        const val LEASE_MINE = "app_order_lease_mine"
        const val LEASE_MINE_QUERY = "app_order_lease_mine:query"
        const val LEASE_MINE_CANCEL = "app_order_lease_mine:cancel"
        const val LEASE_MINE_REAPPLY = "app_order_lease_mine:reapply"
        const val LEASE_MINE_STOP = "app_order_lease_mine:stop"

        /**
         * Completed lease tab and its query action.
         */
        const val LEASE_COMPLETE = "app_order_lease_complete"
        const val LEASE_COMPLETE_QUERY = "app_order_lease_complete:query"

        /**
         * All-leases tab with query, delete and cancel actions.
         */
        const val LEASE_ALL = "app_order_lease_all"
        const val LEASE_ALL_QUERY = "app_order_lease_all:query"
        const val LEASE_ALL_DELETE = "app_order_lease_all:delete"
        const val LEASE_ALL_CANCEL = "app_order_lease_all:cancel"

        /**
         * Lease order detail page key, plus its record and unit detail actions.
         */
        const val LEASE_ORDER_DETAIL = "app_order_lease_order_detail"
        const val LEASE_ORDER_DETAIL_RECORD = "app_order_lease_order_detail:record"
        const val LEASE_ORDER_DETAIL_UNIT_DETAIL = "app_order_lease_order_detail:unit_detail"

    }
    /**
     * Maintenance actions under the mine tab: own-unit apply and register, and cross-unit apply
     * and register.
     */
    object OfficialVehicleMaintainPermissions {
        const val MAINTAIN_MINE_APPLY = "app_official_vehicle_service_maintain_mine:apply"
        const val MAINTAIN_MINE_REGISTER = "app_official_vehicle_service_maintain_mine:register"
        const val ACROSS_UNITS_APPLY = "app_official_vehicle_service_maintain_mine:acrossUnitsApply"
        const val ACROSS_UNITS_REGIST = "app_official_vehicle_service_maintain_mine:acrossUnitsRegist"

        /**
         * Actions on the pending maintenance tab. Their base key is the same string that
         * MaintenanceHelper checks literally to show the pending tab.
         */
        object MaintainPendingPermissions {
            /** 维保审核 */
            const val AUDIT_ASSESS = "app_official_vehicle_service_maintain_pending:audit_assess"
            /** 维保启动 */
            const val MAINTAIN_START = "app_official_vehicle_service_maintain_pending:maintainStart"
            /** 维保完成 */
            const val MAINTAIN_FINISH = "app_official_vehicle_service_maintain_pending:maintainFinish"
            /** 审核评估 */
           const val AFFIRM_MAINTAIN_AUDIT = "app_official_vehicle_service_maintain_pending:affirm_maintain_audit"
        }

        /**
         * Evaluation action on the mine maintenance tab, a sibling of the four apply and register
         * keys above.
         */
        object MaintainMinePermissions {
            /** 审核评估 */
            const val EVAL = "app_official_vehicle_service_maintain_mine:eval"
        }
    }

    /**
     * Oil section: a register action under the oil mine tab and a separate oil card menu key with
     * no action suffix.
     */
    object OilPermissions {
        const val OIL_MINE_REGISTER = "app_official_vehicle_service_oil_mine:register"
        const val OIL_CARD = "app_official_vehicle_service_oilcard"
    }

}
