/*
 * A Koin factory function that builds a new AboutUsViewModel on each call; it ignores both the
 * scope and the definition parameters.
 */
package app.di

import com.zalterix.vehicle.ui.mine.AboutUsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AboutUsViewModelFactory: Function2<Scope, DefinitionParameters, AboutUsViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AboutUsViewModel {
        return AboutUsViewModel()
    }
}
