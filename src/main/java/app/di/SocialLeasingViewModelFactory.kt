package app.di

import com.zalterix.vehicle.ui.socialleasing.SocialLeasingViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * The constructor parameter type decides which definition scope.get() returns.
 */
internal object SocialLeasingViewModelFactory : Function2<Scope, a_2, SocialLeasingViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        SocialLeasingViewModel(scope.get())
}
