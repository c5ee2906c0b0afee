/*
 * Creates a RecommendViewModel whose one constructor dependency Koin resolves by type from the
 * scope.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.RecommendViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val RecommendViewModelFactory: (Scope, DefinitionParameters) -> RecommendViewModel = { scope, _ ->
    RecommendViewModel(scope.get())
}
