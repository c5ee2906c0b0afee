/*
 * A Koin factory that builds a StayRegisterViewModel per call. scope.get() supplies the lone
 * constructor argument by type, and definition parameters go unused.
 */
package app.di

import com.zalterix.vehicle.ui.order.StayRegisterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StayRegisterViewModelFactory: Function2<Scope, DefinitionParameters, StayRegisterViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): StayRegisterViewModel {
        return StayRegisterViewModel(scope.get(),)
    }
}
