/*
 * Groups the permission keys for official vehicle services as string constants in nested holders,
 * reached by a qualified name such as
 * OfficialVehiclePermissions.ServicePermissions.ServiceChargeAllPermissions.CHARGE_ALL. A bare key
 * names a list, and the same key plus a colon and a verb names one action in that list. Nothing
 * here holds state or runs code, and as const values the strings are inlined wherever they are
 * read.
 */
package app.permission

/**
 * The private constructor means no instance of this class is ever created; it only scopes the
 * nested names.
 */
class OfficialVehiclePermissions private constructor() {

    abstract class ServicePermissions private constructor() {
        object ServiceChargeMinePermissions {
            const val CHARGE_MINE = "app_official_vehicle_service_charge_mine"
            const val CHARGE_MINE_DETAIL = "app_official_vehicle_service_charge_mine:detail"
            const val CHARGE_MINE_EDIT = "app_official_vehicle_service_charge_mine:edit"
            const val CHARGE_MINE_DELETE = "app_official_vehicle_service_charge_mine:delete"

            /**
             * These three carry the oil_mine path and equal the matching keys in
             * OilPermissions.OilServicePermissions.OilMinePermissions, so either name yields the
             * same key.
             */
            const val OIL_MINE_CANCEL = "app_official_vehicle_service_oil_mine:cancel"
            const val OIL_MINE_FINISH = "app_official_vehicle_service_oil_mine:oilfinash"
            const val OIL_MINE_UNIT = "app_official_vehicle_service_oil_mine:unit"

            const val CHARGE_MINE_REGISTER = "app_official_vehicle_service_charge_mine:register"
        }

        object OilProcessedServicePermissions {
            const val OIL_PROCESSED = "app_official_vehicle_service_oil_processed"
            const val OIL_ALL = "app_official_vehicle_service_oil_all"
        }

        object OilOnhandServicePermissions {
            const val OIL_ONHAND = "app_official_vehicle_service_oil_onhand"
            const val OIL_ONHAND_DETAIL = "app_official_vehicle_service_oil_onhand:detail"
            const val OIL_ONHAND_AUDIT = "app_official_vehicle_service_oil_onhand:audit"
            const val OIL_ONHAND_FINISH = "app_official_vehicle_service_oil_onhand:oilfinash"
        }

        object ServiceChargeAllPermissions {
            const val CHARGE_ALL = "app_official_vehicle_service_charge_all"
            const val CHARGE_ALL_DETAIL = "app_official_vehicle_service_charge_all:detail"
            const val CHARGE_ALL_EDIT = "app_official_vehicle_service_charge_all:edit"
            const val CHARGE_ALL_DELETE = "app_official_vehicle_service_charge_all:delete"
        }
    }
}
