package app.di

import maintenance.repository.MaintenanceRepository2
import app.maintenance2.MaintenanceApi

/**
 * Yields MaintenanceRepository2 over MaintenanceApi; nothing is reused between calls here.
 */
val WrappedSessionProvider: Function2<dj.a_2, aj.a_2, MaintenanceRepository2> = { scope, _ ->
    MaintenanceRepository2(
        scope.v(MaintenanceApi::class, null, null)
    )
}
