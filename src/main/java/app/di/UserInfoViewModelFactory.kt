package app.di

import com.zalterix.vehicle.ui.mine.UserInfoViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object UserInfoViewModelFactory: Function2<Scope, ParametersHolder, UserInfoViewModel> {

    /**
     * Resolves its single dependency from the scope by the constructor's parameter type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserInfoViewModel {
        return UserInfoViewModel(scope.get(),)
    }
}
