package app.di

import com.zalterix.vehicle.ui.usecar.apply.fragment.OneClickLawEnforcementViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Stateless factory producing OneClickLawEnforcementViewModel from one dependency resolved in p1.
 */
object OneClickLawEnforcementViewModelFactory :
    Function2<Scope, ParametersHolder, OneClickLawEnforcementViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): OneClickLawEnforcementViewModel {
        return OneClickLawEnforcementViewModel(
            p1.get(),
        )
    }
}
