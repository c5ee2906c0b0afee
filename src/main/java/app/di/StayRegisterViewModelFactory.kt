package app.di

import com.zalterix.vehicle.ui.order.StayRegisterViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object StayRegisterViewModelFactory: Function2<Scope, ParametersHolder, StayRegisterViewModel> {

    /**
     * Type inference picks the definition to fetch from the constructor's declared parameter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): StayRegisterViewModel {
        return StayRegisterViewModel(scope.get(),)
    }
}
