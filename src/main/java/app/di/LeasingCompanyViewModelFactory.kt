package app.di

import com.zalterix.vehicle.ui.socialleasing.LeasingCompanyViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * The generic type of scope.get() is inferred from the constructor's single parameter.
 */
internal object LeasingCompanyViewModelFactory : Function2<Scope, a_2, LeasingCompanyViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        LeasingCompanyViewModel(scope.get())
}
