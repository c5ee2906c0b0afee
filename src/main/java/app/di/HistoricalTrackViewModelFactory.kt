/*
 * Creates a HistoricalTrackViewModel whose single constructor argument Koin resolves by type from
 * the scope.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.location.HistoricalTrackViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Any parameters passed at injection time are discarded.
 */
val HistoricalTrackViewModelFactory: (Scope, DefinitionParameters) -> HistoricalTrackViewModel = {
    scope, _ -> HistoricalTrackViewModel(scope.get())
}
