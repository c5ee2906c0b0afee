package app.di

import com.zalterix.vehicle.ui.recommend.gas.SearchRefuelingViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object SearchRefuelingViewModelFactory: Function2<Scope, ParametersHolder, SearchRefuelingViewModel> {

    /**
     * Ignores parameters; the one dependency comes from the scope, typed by the constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchRefuelingViewModel {
        return SearchRefuelingViewModel(scope.get())
    }
}
