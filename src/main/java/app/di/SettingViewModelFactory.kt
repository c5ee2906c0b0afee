/*
 * A Koin factory for SettingViewModel. Its only dependency is resolved from the scope by the
 * constructor's parameter type, and parameters are ignored.
 */
package app.di

import com.zalterix.vehicle.ui.mine.SettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SettingViewModelFactory: Function2<Scope, DefinitionParameters, SettingViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingViewModel {
        return SettingViewModel(scope.get())
    }
}
