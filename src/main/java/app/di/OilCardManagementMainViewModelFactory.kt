package app.di

import com.zalterix.vehicle.ui.recommend.gas.OilCardManagementMainViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 油卡管理主页
 */
object OilCardManagementMainViewModelFactory :
    Function2<Scope, ParametersHolder, OilCardManagementMainViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): OilCardManagementMainViewModel {
        // Takes nothing from p1; each call still returns a fresh instance.
        return OilCardManagementMainViewModel(
        )
    }
}
