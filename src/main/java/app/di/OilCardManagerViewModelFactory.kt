package app.di

import com.zalterix.vehicle.ui.recommend.gas.OilCardManagerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 油卡管理
 */
object OilCardManagerViewModelFactory :
    Function2<Scope, DefinitionParameters, OilCardManagerViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): OilCardManagerViewModel {
        // Both arguments come from scope; either missing definition aborts construction.
        return OilCardManagerViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
