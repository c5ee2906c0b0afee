package app.di

import com.zalterix.vehicle.ui.vehicle.SearchUnitViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 搜索单位
 */
object SearchUnitViewModelFactory :
    Function2<Scope, DefinitionParameters, SearchUnitViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): SearchUnitViewModel {
        // One constructor argument, looked up in scope by its declared type.
        return SearchUnitViewModel(
            scope.get(),
        )
    }
}
