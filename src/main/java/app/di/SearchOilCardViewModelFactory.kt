/*
 * A Koin factory for SearchOilCardViewModel. The scope resolves its one constructor dependency by
 * the inferred parameter type, and definition parameters are not read.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.gas.SearchOilCardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchOilCardViewModelFactory: Function2<Scope, DefinitionParameters, SearchOilCardViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchOilCardViewModel {
        return SearchOilCardViewModel(scope.get())
    }
}
