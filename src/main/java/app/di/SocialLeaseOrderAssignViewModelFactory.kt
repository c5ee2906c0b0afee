/*
 * Constructs a new SocialLeaseOrderAssignViewModel on each call, taking the argument it passes
 * from the Koin scope by the constructor parameter's type.
 */
package app.di

import com.zalterix.vehicle.ui.socialleasing.SocialLeaseOrderAssignViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SocialLeaseOrderAssignViewModelFactory : Function2<Scope, DefinitionParameters, SocialLeaseOrderAssignViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        SocialLeaseOrderAssignViewModel(scope.get())
}
