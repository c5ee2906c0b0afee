package app.di

import com.zalterix.vehicle.ui.mine.EditPasswordViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object EditPasswordViewModelFactory: Function2<Scope, ParametersHolder, EditPasswordViewModel> {

    /**
     * Every call constructs a new view model; parameters contribute nothing to it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditPasswordViewModel {
        return EditPasswordViewModel(scope.get(),)
    }
}
