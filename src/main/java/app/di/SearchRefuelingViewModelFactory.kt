/*
 * Builds a new SearchRefuelingViewModel for Koin on each invocation. Its single dependency is
 * looked up in the scope by type, and the parameters are ignored.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.gas.SearchRefuelingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchRefuelingViewModelFactory: Function2<Scope, DefinitionParameters, SearchRefuelingViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchRefuelingViewModel {
        return SearchRefuelingViewModel(scope.get())
    }
}
