package app.di

import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object VehicleAlarmViewModelFactory: Function2<Scope, ParametersHolder, VehicleAlarmViewModel> {

    /**
     * Creates a fresh instance each time with its dependency resolved from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VehicleAlarmViewModel {
        return VehicleAlarmViewModel(scope.get())
    }
}
