package app.di

import com.zalterix.vehicle.ui.recommend.learning.VideoDetailsViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The single dependency comes from the scope; parameters given at the call site are ignored.
 */
val VideoDetailsViewModelFactory: (Scope, ParametersHolder) -> VideoDetailsViewModel = {
    scope, _ -> VideoDetailsViewModel(scope.get())
}
