/*
 * Creates a new MaintenanceApplyViewModel on every invoke, with both constructor arguments looked
 * up in the caller's scope by their declared types.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.maintenance.MaintenanceApplyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 申请保养
 */
object MaintenanceApplyViewModelFactory :
    Function2<Scope, DefinitionParameters, MaintenanceApplyViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): MaintenanceApplyViewModel {
        return MaintenanceApplyViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
