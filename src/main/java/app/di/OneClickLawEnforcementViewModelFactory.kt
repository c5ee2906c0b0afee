/*
 * Turns a Koin scope into a fresh OneClickLawEnforcementViewModel, which receives whatever that
 * scope returns for its dependency's type.
 */
package app.di

import com.zalterix.vehicle.ui.usecar.apply.fragment.OneClickLawEnforcementViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless factory producing OneClickLawEnforcementViewModel from one dependency resolved in scope.
 */
object OneClickLawEnforcementViewModelFactory :
    Function2<Scope, DefinitionParameters, OneClickLawEnforcementViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): OneClickLawEnforcementViewModel {
        // Koin's get() throws if the scope cannot resolve that type, so no view model is returned.
        return OneClickLawEnforcementViewModel(
            scope.get(),
        )
    }
}
