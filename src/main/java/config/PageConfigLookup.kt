/*
 * Picks a form configuration key for a use-car type number through one when expression;
 * getConfigCode simply returns what lookup gives.
 */
package config

import app.constants2.ConfigFieldKeys
import app.constants2.VehicleFieldKeys

/**
 * The dynamic form configuration code of a use-car type; null for a type that has no form.
 */
object PageConfigLookup {

    fun lookup(useCarType: Int): String? = when (useCarType) {
        1 -> ConfigFieldKeys.CAR_APPLY
        2 -> ConfigFieldKeys.DIRECT_ORDER
        4 -> ConfigFieldKeys.ACROSS_UNIT
        // Types 6 and 7 take their keys from VehicleFieldKeys, while every other type uses
        // ConfigFieldKeys.
        6 -> VehicleFieldKeys.EMERGENCY_SERVICE
        7 -> VehicleFieldKeys.LAW_ENFORCEMENT
        8 -> ConfigFieldKeys.TIME_SHARING
        9 -> ConfigFieldKeys.SOCIAL_LEASING
        // The mapping is not one-to-one: 10 shares CAR_APPLY with 1, 11 shares ACROSS_UNIT with 4,
        // and 16 shares DIRECT_ORDER with 2.
        10 -> ConfigFieldKeys.CAR_APPLY
        11 -> ConfigFieldKeys.ACROSS_UNIT
        12 -> ConfigFieldKeys.SUPPLY_UNIT_ORDER
        13 -> ConfigFieldKeys.SUPPLY_CROSS_ORDER
        14 -> ConfigFieldKeys.CROSS_AREA
        16 -> ConfigFieldKeys.DIRECT_ORDER
        17 -> ConfigFieldKeys.SOCIAL_SUPPLEMENT
        else -> null
    }

    /**
     * Unlisted numbers such as 3, 5 or 15 fall to else and give null.
     */
    fun getConfigCode(useCarType: Int): String? = lookup(useCarType)
}
