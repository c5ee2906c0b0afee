package app.di

import com.zalterix.vehicle.ui.vehicle.SearchUnitViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 搜索单位
 */
object SearchUnitViewModelFactory :
    Function2<Scope, DefinitionParameters, SearchUnitViewModel> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): SearchUnitViewModel {
        // One constructor argument, looked up in p1 by its declared type.
        return SearchUnitViewModel(
            p1.get(),
        )
    }
}
