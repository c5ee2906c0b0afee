package app.di

import com.zalterix.vehicle.ui.recommend.gas.SearchOilCardViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object SearchOilCardViewModelFactory: Function2<Scope, ParametersHolder, SearchOilCardViewModel> {

    /**
     * A fresh view model per call; its dependency is looked up in the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchOilCardViewModel {
        return SearchOilCardViewModel(scope.get())
    }
}
