/*
 * Creates a VehicleAlarmTrajectoryViewModel on each call, resolving its one constructor argument
 * from the Koin scope by inferred type; params go unused.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmTrajectoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VehicleAlarmTrajectoryViewModelFactory : Function2<Scope, DefinitionParameters, VehicleAlarmTrajectoryViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        VehicleAlarmTrajectoryViewModel(scope.get())
}
