package app.di

import com.zalterix.vehicle.ui.recommend.attendance.PunchInStatisticsViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * Koin throws at creation time when the parameter type has no definition.
 */
internal object PunchInStatisticsViewModelFactory : Function2<Scope, a_2, PunchInStatisticsViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        PunchInStatisticsViewModel(scope.get())
}
