/*
 * A Koin factory for KeyholeInfoViewModel. The scope supplies its only constructor argument,
 * resolved by the parameter's type, and definition parameters are ignored.
 */
package app.di

import com.zalterix.vehicle.ui.keycabinet.KeyholeInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KeyholeInfoViewModelFactory: Function2<Scope, DefinitionParameters, KeyholeInfoViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): KeyholeInfoViewModel {
        return KeyholeInfoViewModel(scope.get(),)
    }
}
