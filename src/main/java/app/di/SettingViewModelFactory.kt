package app.di

import com.zalterix.vehicle.ui.mine.SettingViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object SettingViewModelFactory: Function2<Scope, ParametersHolder, SettingViewModel> {

    /**
     * Only the scope supplies inputs; passed parameters are never read here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingViewModel {
        return SettingViewModel(scope.get())
    }
}
