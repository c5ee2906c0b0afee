package app.di

import com.zalterix.vehicle.ui.recommend.gas.MainZentaDorSearchViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * One dependency is resolved from the given scope, typed by the constructor parameter.
 */
internal object MainZentaDorSearchViewModelFactory : Function2<Scope, a_2, MainZentaDorSearchViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        MainZentaDorSearchViewModel(scope.get())
}
