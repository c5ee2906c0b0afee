/*
 * Koin definition lambda that builds a MaintenanceRepository2 from the MaintenanceApi held in the
 * scope.
 */
package app.di

import maintenance.repository.MaintenanceRepository2
import app.maintenance2.MaintenanceApi

/**
 * The second lambda argument is ignored.
 */
val MaintenanceRepository2Provider: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, MaintenanceRepository2> = { scope, _ ->
    MaintenanceRepository2(
        scope.get(MaintenanceApi::class, null, null)
    )
}
