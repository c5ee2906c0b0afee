package app.di

import com.zalterix.vehicle.ui.keycabinet.KeyholeInfoViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object KeyholeInfoViewModelFactory: Function2<Scope, ParametersHolder, KeyholeInfoViewModel> {

    /**
     * A new constructor argument needs another scope.get() here, or a value from parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): KeyholeInfoViewModel {
        return KeyholeInfoViewModel(scope.get(),)
    }
}
