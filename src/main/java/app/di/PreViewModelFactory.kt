package app.di

import com.zalterix.vehicle.ui.mine.PreViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object PreViewModelFactory: Function2<Scope, ParametersHolder, PreViewModel> {

    /**
     * Caller parameters are ignored; the one argument is resolved from the scope by type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreViewModel {
        return PreViewModel(scope.get(), )
    }
}
