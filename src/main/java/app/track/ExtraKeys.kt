/*
 * Holds the string key used for a vehicle code.
 */
package app.track

object ExtraKeys {
    const val vehicleCodeKey = "vehicleCode"
}
