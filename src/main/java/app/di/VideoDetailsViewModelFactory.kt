/*
 * Creates a VideoDetailsViewModel; Koin supplies its single constructor argument by type from the
 * scope.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.learning.VideoDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val VideoDetailsViewModelFactory: (Scope, DefinitionParameters) -> VideoDetailsViewModel = {
    scope, _ -> VideoDetailsViewModel(scope.get())
}
