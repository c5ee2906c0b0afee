/*
 * Changes no visibility, so the views stay as the base bind left them.
 */
package vehicle.adapter

class NoOpVehicleBinder : BaseVehicleFileBinder() {
    override fun applyVisibility() = Unit
}
