/*
 * Builds a SocialLeasingViewModel from one scope-resolved value whose type is inferred from the
 * constructor; the definition parameters are ignored.
 */
package app.di

import com.zalterix.vehicle.ui.socialleasing.SocialLeasingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SocialLeasingViewModelFactory : Function2<Scope, DefinitionParameters, SocialLeasingViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        SocialLeasingViewModel(scope.get())
}
