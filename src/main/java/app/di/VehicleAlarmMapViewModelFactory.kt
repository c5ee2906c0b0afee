/*
 * A Koin factory for VehicleAlarmMapViewModel. The scope supplies the single constructor argument
 * by type on each call, and the definition parameters go unused.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmMapViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VehicleAlarmMapViewModelFactory: Function2<Scope, DefinitionParameters, VehicleAlarmMapViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): VehicleAlarmMapViewModel {
        return VehicleAlarmMapViewModel(scope.get())
    }
}
