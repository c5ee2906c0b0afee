package app.di

import com.zalterix.vehicle.ui.mine.EditPhoneViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object EditPhoneViewModelFactory: Function2<Scope, ParametersHolder, EditPhoneViewModel> {

    /**
     * Parameters are unused; the single dependency comes from the scope by type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditPhoneViewModel {
        return EditPhoneViewModel(scope.get(),)
    }
}
