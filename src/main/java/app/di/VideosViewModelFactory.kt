/*
 * A Koin factory for VideosViewModel. It resolves the single constructor argument from the scope
 * by inferred type and ignores the definition parameters.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.learning.VideosViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VideosViewModelFactory: Function2<Scope, DefinitionParameters, VideosViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): VideosViewModel {
        return VideosViewModel(scope.get(),)
    }
}
