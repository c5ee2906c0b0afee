/*
 * Collects the permission keys for the order screens as string constants, grouped by order kind
 * (regular, apply, change, unimpeded, lease, periodic lease) and, inside each kind, by list or
 * state. A bare key such as app_order_all stands for the list itself, and the same key followed by
 * a colon and a verb names one action in that list. The classes and objects only give the
 * constants qualified paths; none holds mutable state or needs calls in any order. Because every
 * value is const, Kotlin inlines it at each read, so code compiled against an old value keeps it
 * until rebuilt.
 */
package app.permission

/**
 * App 订单模块权限常量
 */
abstract class OrderPermissions private constructor() {

    /**
     * An object rather than the abstract-class form used by UnimpededOrderPermissions; since the
     * members are const, both forms are reached the same way, by qualified name.
     */
    object OrderStatusPermissions {
        /**
         * Keys with _driver or _dispatch before the colon are actions under those sub-paths rather
         * than directly under app_order_pending.
         */
        object PendingOrderPermissions {
            /**
             * PENDING_PREASSIGN, PENDING_SUPERVISE, PENDING_AFTERASSIGN and PENDING_ASSIGN extend
             * this path with an underscore and have no colon, so they are list-style keys, not
             * actions.
             */
            const val PENDING = "app_order_pending"
            const val PENDING_PREASSIGN = "app_order_pending_preassign"
            const val PENDING_DISPATCH_APPROVAL = "app_order_pending_dispatch:approval"
            const val PENDING_SUPERVISE = "app_order_pending_supervise"
            const val PENDING_AFTERASSIGN = "app_order_pending_afterassign"
            const val PENDING_ASSIGN = "app_order_pending_assign"
            const val PENDING_DRIVER_TAKING = "app_order_pending_driver:taking"
            const val PENDING_DRIVER_COMPLETE = "app_order_pending_driver:complete"
            /**
             * Settlement, accounting and query hang directly off app_order_pending, not off a
             * _driver or _dispatch sub-path.
             */
            const val PENDING_SETTLEMENT = "app_order_pending:settlement"
            const val PENDING_ACCOUNTING = "app_order_pending:accounting"
            const val PENDING_QUERY = "app_order_pending:query"
            const val PENDING_DRIVER_START = "app_order_pending_driver:start"
            const val PENDING_DRIVER_NAVIGATION = "app_order_pending_driver:navigation"
            const val PENDING_DRIVER_PAUSE = "app_order_pending_driver:pause"
            const val PENDING_DISPATCH_PASS = "app_order_pending_dispatch:pass"
            const val PENDING_DISPATCH_EDIT = "app_order_pending_dispatch:edit"
            const val PENDING_DRIVER_SIGN = "app_order_pending_driver:sign"
            const val PENDING_DRIVER_INSTORE = "app_order_pending_driver:instore"
            /**
             * Holds the same string as PENDING_SETTLEMENT, so any string comparison treats the two
             * names alike.
             */
            const val PENDING_SETTLEMENT_ALT = "app_order_pending:settlement"
        }

        /**
         * Keys under the app_order_minie path, with each action added after a colon.
         */
        object MineOrderPermissions {
            const val MINIE = "app_order_minie"
            const val MINIE_EVALUATE = "app_order_minie:evaluate"
            const val MINIE_READD = "app_order_minie:readd"
            const val MINIE_REAPPLY = "app_order_minie:reapply"
            const val MINIE_CHANGE = "app_order_minie:change"
            const val MINIE_CANCEL = "app_order_minie:cancel"
            const val MINIE_REVERT = "app_order_minie:revert"
            const val MINIE_QUERY = "app_order_minie:query"
            const val MINIE_SIGN = "app_order_minie:sign"
        }

        /**
         * The verbs taking, complete, start, navigation, pause, instore and sign repeat those of
         * the pending _driver keys, but under app_order_opration, so the two sets are distinct
         * strings.
         */
        object OperationOrderPermissions {
            const val OPRATION = "app_order_opration"
            const val OPRATION_TAKING = "app_order_opration:taking"
            const val OPRATION_COMPLETE = "app_order_opration:complete"
            const val OPRATION_QUERY = "app_order_opration:query"
            const val OPRATION_START = "app_order_opration:start"
            const val OPRATION_NAVIGATION = "app_order_opration:navigation"
            const val OPRATION_PAUSE = "app_order_opration:pause"
            const val OPRATION_INSTORE = "app_order_opration:instore"
            const val OPRATION_SIGN = "app_order_opration:sign"
        }

        /**
         * SUPPLY and SUPPLY_ALT are equal, and both equal the two keys in
         * LeaseOrderPermissions.LeaseSupplyPermissions, so all four names resolve to one key.
         */
        object SupplyOrderPermissions {
            const val SUPPLY = "app_order_supply"
            const val SUPPLY_ALT = "app_order_supply"
        }

        /**
         * The completed list has only a query action beside its base key.
         */
        object CompleteOrderPermissions {
            const val COMPLETE = "app_order_complete"
            const val COMPLETE_QUERY = "app_order_complete:query"
        }

        /**
         * The base key app_order_all plus seven colon actions.
         */
        object AllOrderPermissions {
            const val ALL = "app_order_all"
            const val ALL_QUERY = "app_order_all:query"
            const val ALL_CANCEL = "app_order_all:cancel"
            const val ALL_DELETE = "app_order_all:delete"
            /**
             * Here the action part itself contains underscores; in these keys only the colon marks
             * where the action begins.
             */
            const val ALL_BEFORE_DELIVERY_EDIT = "app_order_all:before_delivery_edit"
            const val ALL_REASSIGN = "app_order_all:reassign"
            const val ALL_STOP = "app_order_all:stop"
            const val ALL_EVALUATE = "app_order_all:evaluate"
        }
    }

    object ApplyPermissions {
        object ApplySupplyPermissions {
            /**
             * Base key for supply applications; the four keys below add current, cross, quick and
             * social_leasing after the colon.
             */
            const val APPLY_SUPPLY = "app_order_apply_supply"
            const val APPLY_SUPPLY_CURRENT = "app_order_apply_supply:current"
            const val APPLY_SUPPLY_CROSS = "app_order_apply_supply:cross"
            const val APPLY_SUPPLY_QUICK = "app_order_apply_supply:quick"
            const val APPLY_SUPPLY_SOCIAL_LEASING = "app_order_apply_supply:social_leasing"
        }
    }

    object ChangeOrderPermissions {
        /**
         * The nested groups extend this key with _pending or _complete instead of a colon, so
         * their keys are separate lists rather than actions of CHANGE.
         */
        const val CHANGE = "app_order_change"

        object ChangePendingPermissions {
            const val CHANGE_PENDING = "app_order_change_pending"
            const val CHANGE_PENDING_APPROVAL = "app_order_change_pending:approval"
            /**
             * Same string as CHANGE_PENDING_APPROVAL; both names stand for one key.
             */
            const val CHANGE_PENDING_APPROVAL_ALT = "app_order_change_pending:approval"
        }

        object ChangeCompletePermissions {
            const val CHANGE_COMPLETE = "app_order_change_complete"
            const val CHANGE_COMPLETE_DETAIL = "app_order_change_complete:detail"
            const val CHANGE_COMPLETE_APPROVAL = "app_order_change_complete:approval"
        }
    }

    /**
     * Abstract with a private constructor, so it is never instantiated and cannot be subclassed
     * outside its own body; it only scopes the nested objects. Each key inside starts with
     * app_unimpeded_order rather than app_order.
     */
    abstract class UnimpededOrderPermissions private constructor() {
        /**
         * Parallels PendingOrderPermissions under the unimpeded path, but has no settlement,
         * accounting or driver sign key and adds quick_pass, templete, depart and takeOrReturnkey.
         */
        object UnimpededPendingPermissions {
            const val UNIMPEDED_PENDING = "app_unimpeded_order_pending"
            const val UNIMPEDED_PENDING_PREASSIGN = "app_unimpeded_order_pending_preassign"
            const val UNIMPEDED_PENDING_DISPATCH_APPROVAL = "app_unimpeded_order_pending_dispatch:approval"
            const val UNIMPEDED_PENDING_SUPERVISE = "app_unimpeded_order_pending_supervise"
            const val UNIMPEDED_PENDING_AFTERASSIGN = "app_unimpeded_order_pending_afterassign"
            const val UNIMPEDED_PENDING_DRIVER_TAKING = "app_unimpeded_order_pending_driver:taking"
            const val UNIMPEDED_PENDING_DRIVER_COMPLETE = "app_unimpeded_order_pending_driver:complete"
            const val UNIMPEDED_PENDING_QUERY = "app_unimpeded_order_pending:query"
            const val UNIMPEDED_PENDING_DRIVER_START = "app_unimpeded_order_pending_driver:start"
            const val UNIMPEDED_PENDING_DRIVER_NAVIGATION = "app_unimpeded_order_pending_driver:navigation"
            const val UNIMPEDED_PENDING_DRIVER_PAUSE = "app_unimpeded_order_pending_driver:pause"
            const val UNIMPEDED_PENDING_DISPATCH_PASS = "app_unimpeded_order_pending_dispatch:pass"
            const val UNIMPEDED_PENDING_DISPATCH_EDIT = "app_unimpeded_order_pending_dispatch:edit"
            const val UNIMPEDED_PENDING_ASSIGN = "app_unimpeded_order_pending_assign"
            const val UNIMPEDED_PENDING_DISPATCH_QUICK_PASS = "app_unimpeded_order_pending_dispatch:quick_pass"
            const val UNIMPEDED_PENDING_DISPATCH_TEMPLETE = "app_unimpeded_order_pending_dispatch:templete"
            const val UNIMPEDED_PENDING_DISPATCH_DEPART = "app_unimpeded_order_pending_dispatch:depart"
            const val UNIMPEDED_PENDING_DRIVER_INSTORE = "app_unimpeded_order_pending_driver:instore"
            /**
             * Unlike the other actions, this one mixes upper and lower case, and the capital
             * letter is part of the value.
             */
            const val UNIMPEDED_PENDING_DRIVER_TAKE_OR_RETURN_KEY = "app_unimpeded_order_pending_driver:takeOrReturnkey"
        }

        object UnimpededCompletePermissions {
            const val UNIMPEDED_COMPLETE = "app_unimpeded_order_complete"
            const val UNIMPEDED_COMPLETE_QUERY = "app_unimpeded_order_complete:query"
        }

        /**
         * Compared with MineOrderPermissions, this group has no change, cancel or sign key.
         */
        object UnimpededMinePermissions {
            const val UNIMPEDED_MINIE = "app_unimpeded_order_minie"
            const val UNIMPEDED_MINIE_EVALUATE = "app_unimpeded_order_minie:evaluate"
            const val UNIMPEDED_MINIE_READD = "app_unimpeded_order_minie:readd"
            const val UNIMPEDED_MINIE_REVERT = "app_unimpeded_order_minie:revert"
            const val UNIMPEDED_MINIE_QUERY = "app_unimpeded_order_minie:query"
            const val UNIMPEDED_MINIE_REAPPLY = "app_unimpeded_order_minie:reapply"
        }

        object UnimpededOperationPermissions {
            const val UNIMPEDED_OPRATION = "app_unimpeded_order_opration"
            const val UNIMPEDED_OPRATION_QUERY = "app_unimpeded_order_opration:query"
            const val UNIMPEDED_OPRATION_TAKING = "app_unimpeded_order_opration:taking"
            const val UNIMPEDED_OPRATION_COMPLETE = "app_unimpeded_order_opration:complete"
            const val UNIMPEDED_OPRATION_START = "app_unimpeded_order_opration:start"
            const val UNIMPEDED_OPRATION_NAVIGATION = "app_unimpeded_order_opration:navigation"
            /**
             * Its value uses the app_unimpeded_order_pending_driver path, so it equals
             * UnimpededPendingPermissions.UNIMPEDED_PENDING_DRIVER_PAUSE instead of forming an
             * opration key.
             */
            const val UNIMPEDED_DRIVER_PAUSE = "app_unimpeded_order_pending_driver:pause"
            const val UNIMPEDED_OPRATION_INSTORE = "app_unimpeded_order_opration:instore"
        }

        /**
         * Unlike AllOrderPermissions, this group has no cancel or before_delivery_edit key.
         */
        object UnimpededAllPermissions {
            const val UNIMPEDED_ALL = "app_unimpeded_order_all"
            const val UNIMPEDED_ALL_QUERY = "app_unimpeded_order_all:query"
            const val UNIMPEDED_ALL_DELETE = "app_unimpeded_order_all:delete"
            const val UNIMPEDED_ALL_REASSIGN = "app_unimpeded_order_all:reassign"
            const val UNIMPEDED_ALL_STOP = "app_unimpeded_order_all:stop"
            const val UNIMPEDED_ALL_EVALUATE = "app_unimpeded_order_all:evaluate"
        }
    }

    object LeaseOrderPermissions {
        object LeasePendingPermissions {
            /**
             * The pending lease keys use the app_order_apply_lease_pending path, while the
             * complete, mine and all groups below use app_order_lease_ paths.
             */
            const val LEASE_PENDING = "app_order_apply_lease_pending"
            const val LEASE_PENDING_APPROVAL = "app_order_apply_lease_pending:approval"
            const val LEASE_PENDING_REFUSED = "app_order_apply_lease_pending:refused"
            const val LEASE_PENDING_QUERY = "app_order_apply_lease_pending:query"
            /**
             * select_service, grab and driver appear in this pending group only.
             */
            const val LEASE_PENDING_SELECT_SERVICE = "app_order_apply_lease_pending:select_service"
            const val LEASE_PENDING_GRAB = "app_order_apply_lease_pending:grab"
            const val LEASE_PENDING_DRIVER = "app_order_apply_lease_pending:driver"
            const val LEASE_PENDING_APPRAISAL = "app_order_apply_lease_pending:appraisal"
        }

        object LeaseCompletePermissions {
            const val LEASE_COMPLETE = "app_order_lease_complete"
            const val LEASE_COMPLETE_QUERY = "app_order_lease_complete:query"
        }

        object LeaseMinePermissions {
            const val LEASE_MINE = "app_order_lease_mine"
            const val LEASE_MINE_CANCEL = "app_order_lease_mine:cancel"
            const val LEASE_MINE_REAPPLY = "app_order_lease_mine:reapply"
            const val LEASE_MINE_STOP = "app_order_lease_mine:stop"
            const val LEASE_MINE_APPRAISAL = "app_order_lease_mine:appraisal"
            const val LEASE_MINE_QUERY = "app_order_lease_mine:query"
        }

        object LeaseAllPermissions {
            const val LEASE_ALL = "app_order_lease_all"
            const val LEASE_ALL_DELETE = "app_order_lease_all:delete"
            const val LEASE_ALL_CANCEL = "app_order_lease_all:cancel"
            const val LEASE_ALL_STOP = "app_order_lease_all:stop"
            const val LEASE_ALL_QUERY = "app_order_lease_all:query"
        }

        /**
         * Same two equal values as SupplyOrderPermissions, so both objects name one key.
         */
        object LeaseSupplyPermissions {
            const val SUPPLY = "app_order_supply"
            const val SUPPLY_ALT = "app_order_supply"
        }
    }

    /**
     * Periodic lease keys start with app_periodic_lease and have no app_order segment.
     */
    object PeriodicLeaseOrderPermissions {
        object PeriodicLeaseAllPermissions {
            const val PERIODIC_LEASE_ALL = "app_periodic_lease_all"
            const val PERIODIC_LEASE_ALL_DELETE = "app_periodic_lease_all:delete"
            const val PERIODIC_LEASE_ALL_CANCEL = "app_periodic_lease_all:cancel"
            const val PERIODIC_LEASE_ALL_STOP = "app_periodic_lease_all:stop"
            const val PERIODIC_LEASE_ALL_QUERY = "app_periodic_lease_all:query"
        }

        object PeriodicLeaseMinePermissions {
            const val PERIODIC_LEASE_MINE = "app_periodic_lease_mine"
            const val PERIODIC_LEASE_MINE_QUERY = "app_periodic_lease_mine:query"
            const val PERIODIC_LEASE_MINE_CANCEL = "app_periodic_lease_mine:cancel"
            const val PERIODIC_LEASE_MINE_REAPPLY = "app_periodic_lease_mine:reapply"
            /**
             * Reapply and resubmit are separate keys, each granted on its own.
             */
            const val PERIODIC_LEASE_MINE_RESUBMIT = "app_periodic_lease_mine:resubmit"
        }

        /**
         * Besides approval and refusal, this group puts depart, stop, complete, navigation, pay,
         * accounting and verification directly under one pending path, with no driver or dispatch
         * sub-path.
         */
        object PeriodicLeasePendingPermissions {
            const val PERIODIC_LEASE_PENDING = "app_periodic_lease_pending"
            const val PERIODIC_LEASE_PENDING_APPROVAL = "app_periodic_lease_pending:approval"
            const val PERIODIC_LEASE_PENDING_REFUSED = "app_periodic_lease_pending:refused"
            const val PERIODIC_LEASE_PENDING_DEPART = "app_periodic_lease_pending:depart"
            const val PERIODIC_LEASE_PENDING_STOP = "app_periodic_lease_pending:stop"
            const val PERIODIC_LEASE_PENDING_COMPLETE = "app_periodic_lease_pending:complete"
            const val PERIODIC_LEASE_PENDING_NAVIGATION = "app_periodic_lease_pending:navigation"
            const val PERIODIC_LEASE_PENDING_PAY = "app_periodic_lease_pending:pay"
            const val PERIODIC_LEASE_PENDING_ACCOUNTING = "app_periodic_lease_pending:accounting"
            const val PERIODIC_LEASE_PENDING_VERIFICATION = "app_periodic_lease_pending:verification"
            const val PERIODIC_LEASE_PENDING_QUERY = "app_periodic_lease_pending:query"
        }

        /**
         * Completed periodic leases have only a query action.
         */
        object PeriodicLeaseCompletePermissions {
            const val PERIODIC_LEASE_COMPLETE = "app_periodic_lease_complete"
            const val PERIODIC_LEASE_COMPLETE_QUERY = "app_periodic_lease_complete:query"
        }
    }
}
