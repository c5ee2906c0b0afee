package app.di

import com.zalterix.vehicle.ui.usecar.apply.fragment.OneClickLawEnforcementViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless factory producing OneClickLawEnforcementViewModel from one dependency resolved in p1.
 */
object OneClickLawEnforcementViewModelFactory :
    Function2<Scope, DefinitionParameters, OneClickLawEnforcementViewModel> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): OneClickLawEnforcementViewModel {
        return OneClickLawEnforcementViewModel(
            p1.get(),
        )
    }
}
