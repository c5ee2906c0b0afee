package app.di

import com.zalterix.vehicle.ui.recommend.file.VehicleFileDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 车辆档案详情
 */
object VehicleFileDetailsViewModelFactory :
    Function2<Scope, DefinitionParameters, VehicleFileDetailsViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): VehicleFileDetailsViewModel {
        // Looks up the one constructor dependency in scope and builds a new instance.
        return VehicleFileDetailsViewModel(
            scope.get(),
        )
    }
}
