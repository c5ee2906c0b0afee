package app.di

import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmMapViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object VehicleAlarmMapViewModelFactory: Function2<Scope, ParametersHolder, VehicleAlarmMapViewModel> {

    /**
     * The dependency is taken from whichever scope the caller passes in, not a fixed one.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VehicleAlarmMapViewModel {
        return VehicleAlarmMapViewModel(scope.get())
    }
}
