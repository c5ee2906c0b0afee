package app.di

import com.zalterix.vehicle.ui.recommend.learning.VideosViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object VideosViewModelFactory: Function2<Scope, ParametersHolder, VideosViewModel> {

    /**
     * The constructor's parameter type alone decides which scope definition is fetched.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideosViewModel {
        return VideosViewModel(scope.get(),)
    }
}
