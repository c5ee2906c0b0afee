package app.di

import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmTrajectoryViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * A new instance is built on every call, with one dependency resolved from the scope.
 */
internal object VehicleAlarmTrajectoryViewModelFactory : Function2<Scope, a_2, VehicleAlarmTrajectoryViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        VehicleAlarmTrajectoryViewModel(scope.get())
}
