/*
 * A Koin factory creating a VehicleAlarmViewModel per invocation. Its one dependency is resolved
 * from the scope by type, and parameters are ignored.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VehicleAlarmViewModelFactory: Function2<Scope, DefinitionParameters, VehicleAlarmViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): VehicleAlarmViewModel {
        return VehicleAlarmViewModel(scope.get())
    }
}
