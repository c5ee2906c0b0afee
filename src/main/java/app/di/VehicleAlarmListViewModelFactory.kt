/*
 * A Koin factory that builds a VehicleAlarmListViewModel. Its lone dependency is obtained through
 * scope.get(), typed by the constructor, and definition parameters are ignored.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VehicleAlarmListViewModelFactory: Function2<Scope, DefinitionParameters, VehicleAlarmListViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): VehicleAlarmListViewModel {
        return VehicleAlarmListViewModel(scope.get())
    }
}
