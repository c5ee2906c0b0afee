/*
 * Creates a RetrievePasswordViewModel; one scope.get() call, typed by the constructor parameter,
 * provides its argument, and params are not read.
 */
package app.di

import com.zalterix.vehicle.ui.mine.RetrievePasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RetrievePasswordViewModelFactory : Function2<Scope, DefinitionParameters, RetrievePasswordViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        RetrievePasswordViewModel(scope.get())
}
