package app.di

import com.zalterix.vehicle.ui.recommend.gas.OilCardManagerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 油卡管理
 */
object OilCardManagerViewModelFactory :
    Function2<Scope, DefinitionParameters, OilCardManagerViewModel> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): OilCardManagerViewModel {
        // Both arguments come from p1; either missing definition aborts construction.
        return OilCardManagerViewModel(
            p1.get(),
            p1.get(),
        )
    }
}
