package app.di

import com.zalterix.vehicle.ui.socialleasing.SocialLeaseOrderAssignViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * The dependency must be registered in a scope reachable from this one.
 */
internal object SocialLeaseOrderAssignViewModelFactory : Function2<Scope, a_2, SocialLeaseOrderAssignViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        SocialLeaseOrderAssignViewModel(scope.get())
}
