package app.di

import com.zalterix.vehicle.ui.usecar.dialog.ChargingStandardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 收费标准
 */
object ChargingStandardViewModelFactory :
    Function2<Scope, DefinitionParameters, ChargingStandardViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ChargingStandardViewModel {
        // Resolves its dependency from scope on each invoke and returns a new instance.
        return ChargingStandardViewModel(
            scope.get()
        )
    }
}
