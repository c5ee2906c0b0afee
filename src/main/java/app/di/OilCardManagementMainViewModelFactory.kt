package app.di

import com.zalterix.vehicle.ui.recommend.gas.OilCardManagementMainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 油卡管理主页
 */
object OilCardManagementMainViewModelFactory :
    Function2<Scope, DefinitionParameters, OilCardManagementMainViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): OilCardManagementMainViewModel {
        // Takes nothing from scope; each call still returns a fresh instance.
        return OilCardManagementMainViewModel(
        )
    }
}
