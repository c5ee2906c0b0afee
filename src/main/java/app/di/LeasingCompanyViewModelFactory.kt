/*
 * Returns a new LeasingCompanyViewModel per call; its one argument comes from the Koin scope, so a
 * matching definition must be available there.
 */
package app.di

import com.zalterix.vehicle.ui.socialleasing.LeasingCompanyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LeasingCompanyViewModelFactory : Function2<Scope, DefinitionParameters, LeasingCompanyViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        LeasingCompanyViewModel(scope.get())
}
