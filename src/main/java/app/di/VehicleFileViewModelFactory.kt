package app.di

import com.zalterix.vehicle.ui.recommend.file.VehicleFileViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 车辆档案页面
 */
object VehicleFileViewModelFactory : Function2<Scope, ParametersHolder, VehicleFileViewModel> {

    /**
     * A new view model per call; p1 must already hold its dependency.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): VehicleFileViewModel {
        return VehicleFileViewModel(
            p1.get(),
        )
    }
}
