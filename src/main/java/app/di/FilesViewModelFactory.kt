package app.di

import com.zalterix.vehicle.ui.recommend.learning.FilesViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 文件学习
 */
val FilesViewModelFactory: (Scope, ParametersHolder) -> FilesViewModel = {
    scope, _ -> FilesViewModel(scope.get())
}
