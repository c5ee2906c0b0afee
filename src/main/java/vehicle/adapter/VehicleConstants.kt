/*
 * Holds one compile-time string constant, which is inlined wherever typeName is read.
 */
package vehicle.adapter

object VehicleConstants {
    const val typeName = "越野车"
}
