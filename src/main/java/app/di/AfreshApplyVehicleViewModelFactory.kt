package app.di

import com.zalterix.vehicle.ui.vehicle.AfreshApplyVehicleViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 重新申请车辆
 */
object AfreshApplyVehicleViewModelFactory :
    Function2<Scope, DefinitionParameters, AfreshApplyVehicleViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AfreshApplyVehicleViewModel {
        // One dependency, resolved from scope by the constructor's declared parameter type.
        return AfreshApplyVehicleViewModel(
            scope.get()
        )
    }
}
