package app.di

import com.zalterix.vehicle.ui.recommend.learning.FilesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 文件学习
 */
val FilesViewModelFactory: (Scope, DefinitionParameters) -> FilesViewModel = {
    scope, _ -> FilesViewModel(scope.get())
}
