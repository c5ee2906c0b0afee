package app.di

import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmDetailsViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object VehicleAlarmDetailsViewModelFactory: Function2<Scope, ParametersHolder, VehicleAlarmDetailsViewModel> {

    /**
     * Resolution throws if no definition exists for the type the constructor declares here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VehicleAlarmDetailsViewModel {
        return VehicleAlarmDetailsViewModel(scope.get())
    }
}
