package app.di

import com.zalterix.vehicle.ui.vehicle.ApplyVehicleViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * Changing the constructor parameter type changes which definition Koin must supply.
 */
internal object ApplyVehicleViewModelFactory : Function2<Scope, a_2, ApplyVehicleViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        ApplyVehicleViewModel(scope.get())
}
