package app.di

import com.zalterix.vehicle.ui.recommend.file.VehicleFileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 车辆档案页面
 */
object VehicleFileViewModelFactory : Function2<Scope, DefinitionParameters, VehicleFileViewModel> {

    /**
     * A new view model per call; scope must already hold its dependency.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): VehicleFileViewModel {
        return VehicleFileViewModel(
            scope.get(),
        )
    }
}
