/*
 * A Koin factory that builds an EditPasswordViewModel. Its single constructor argument is resolved
 * from the scope by the inferred type, and definition parameters are ignored.
 */
package app.di

import com.zalterix.vehicle.ui.mine.EditPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EditPasswordViewModelFactory: Function2<Scope, DefinitionParameters, EditPasswordViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditPasswordViewModel {
        return EditPasswordViewModel(scope.get(),)
    }
}
