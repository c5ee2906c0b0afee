/*
 * Builds a new PunchInStatisticsViewModel per call, resolving its one argument from the Koin scope
 * and disregarding any params passed.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.attendance.PunchInStatisticsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PunchInStatisticsViewModelFactory : Function2<Scope, DefinitionParameters, PunchInStatisticsViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        PunchInStatisticsViewModel(scope.get())
}
