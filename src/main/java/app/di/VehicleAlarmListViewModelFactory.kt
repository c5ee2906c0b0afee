package app.di

import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmListViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object VehicleAlarmListViewModelFactory: Function2<Scope, ParametersHolder, VehicleAlarmListViewModel> {

    /**
     * Builds a new view model per call using one scope-resolved dependency.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VehicleAlarmListViewModel {
        return VehicleAlarmListViewModel(scope.get())
    }
}
