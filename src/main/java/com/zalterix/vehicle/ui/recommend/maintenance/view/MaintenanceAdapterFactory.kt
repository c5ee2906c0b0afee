/*
 * Supplies a new MaintenanceItemAdapter each call, serving as a lazy initializer.
 */
package com.zalterix.vehicle.ui.recommend.maintenance.view

object MaintenanceAdapterFactory : () -> MaintenanceItemAdapter {
    override fun invoke(): MaintenanceItemAdapter {
        return MaintenanceItemAdapter()
    }
}
