/*
 * Holds the permission keys for oil services and oil cards as const strings grouped by list, with
 * each action key formed from its list's key, a colon and a verb. The holders only scope the names
 * and have no state or behavior. Several values here equal keys in OfficialVehiclePermissions, so
 * both paths reach the same strings.
 */
package app.permission

abstract class OilPermissions private constructor() {

    abstract class OilServicePermissions private constructor() {
        object OilMinePermissions {
            const val OIL_MINE = "app_official_vehicle_service_oil_mine"
            const val OIL_MINE_DETAIL = "app_official_vehicle_service_oil_mine:detail"
            const val OIL_MINE_EDIT = "app_official_vehicle_service_oil_mine:edit"
            const val OIL_MINE_DELETE = "app_official_vehicle_service_oil_mine:delete"
            const val OIL_MINE_CANCEL = "app_official_vehicle_service_oil_mine:cancel"
            const val OIL_MINE_FINISH = "app_official_vehicle_service_oil_mine:oilfinash"
            const val OIL_MINE_UNIT = "app_official_vehicle_service_oil_mine:unit"
            const val OIL_MINE_REGISTER = "app_official_vehicle_service_oil_mine:register"
            const val OIL_MINE_CIRCLE = "app_official_vehicle_service_oil_mine:circle"
        }

        object OilProcessedPermissions {
            /**
             * Both values equal those in
             * OfficialVehiclePermissions.ServicePermissions.OilProcessedServicePermissions, and
             * OIL_ALL also equals OilAllPermissions.OIL_ALL.
             */
            const val OIL_PROCESSED = "app_official_vehicle_service_oil_processed"
            const val OIL_ALL = "app_official_vehicle_service_oil_all"
        }

        object OilOnhandPermissions {
            const val OIL_ONHAND = "app_official_vehicle_service_oil_onhand"
            const val OIL_ONHAND_DETAIL = "app_official_vehicle_service_oil_onhand:detail"
            const val OIL_ONHAND_AUDIT = "app_official_vehicle_service_oil_onhand:audit"
            const val OIL_ONHAND_FINISH = "app_official_vehicle_service_oil_onhand:oilfinash"
        }

        object OilAllPermissions {
            /**
             * Base key of the all-oil list; as in the mine and on-hand groups, the finish action's
             * value reads oilfinash.
             */
            const val OIL_ALL = "app_official_vehicle_service_oil_all"
            const val OIL_ALL_DETAIL = "app_official_vehicle_service_oil_all:detail"
            const val OIL_ALL_EDIT = "app_official_vehicle_service_oil_all:edit"
            const val OIL_ALL_DELETE = "app_official_vehicle_service_oil_all:delete"
            const val OIL_ALL_FINISH = "app_official_vehicle_service_oil_all:oilfinash"
            const val OIL_ALL_CIRCLE = "app_official_vehicle_service_oil_all:circle"
        }
    }

    /**
     * Sits directly under OilPermissions, outside OilServicePermissions, and has only a base key
     * with no colon actions.
     */
    object OilCardPermissions {
        const val OILCARD = "app_official_vehicle_service_oilcard"
    }
}
