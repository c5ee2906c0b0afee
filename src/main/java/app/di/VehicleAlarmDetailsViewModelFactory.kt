/*
 * A Koin factory for VehicleAlarmDetailsViewModel. A new instance is made per call, and its one
 * constructor argument is resolved from the scope by inferred type.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VehicleAlarmDetailsViewModelFactory: Function2<Scope, DefinitionParameters, VehicleAlarmDetailsViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): VehicleAlarmDetailsViewModel {
        return VehicleAlarmDetailsViewModel(scope.get())
    }
}
