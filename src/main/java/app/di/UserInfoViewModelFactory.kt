/*
 * A Koin factory for UserInfoViewModel. It fills the single constructor argument from the scope,
 * matched by type, and does not read definition parameters.
 */
package app.di

import com.zalterix.vehicle.ui.mine.UserInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserInfoViewModelFactory: Function2<Scope, DefinitionParameters, UserInfoViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserInfoViewModel {
        return UserInfoViewModel(scope.get(),)
    }
}
