package app.di

import com.zalterix.vehicle.ui.recommend.RecommendViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves the constructor dependency by type; Koin throws if no definition is registered.
 */
val RecommendViewModelFactory: (Scope, ParametersHolder) -> RecommendViewModel = { scope, _ ->
    RecommendViewModel(scope.get())
}
