package app.di

import com.zalterix.vehicle.ui.recommend.file.VehicleFileSearchViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * scope.get() takes its generic type from the single constructor parameter.
 */
internal object VehicleFileSearchViewModelFactory : Function2<Scope, a_2, VehicleFileSearchViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        VehicleFileSearchViewModel(scope.get())
}
