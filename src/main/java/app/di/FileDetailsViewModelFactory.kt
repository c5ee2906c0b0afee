package app.di

import com.zalterix.vehicle.ui.recommend.learning.FileDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 文件详情
 */
val FileDetailsViewModelFactory: (Scope, DefinitionParameters) -> FileDetailsViewModel = { scope, _ -> FileDetailsViewModel(scope.get()) }
