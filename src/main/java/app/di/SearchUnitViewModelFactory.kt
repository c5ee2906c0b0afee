package app.di

import com.zalterix.vehicle.ui.vehicle.SearchUnitViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 搜索单位
 */
object SearchUnitViewModelFactory :
    Function2<Scope, ParametersHolder, SearchUnitViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): SearchUnitViewModel {
        // One constructor argument, looked up in p1 by its declared type.
        return SearchUnitViewModel(
            p1.get(),
        )
    }
}
