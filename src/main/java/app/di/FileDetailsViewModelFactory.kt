package app.di

import com.zalterix.vehicle.ui.recommend.learning.FileDetailsViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 文件详情
 */
val FileDetailsViewModelFactory: (Scope, ParametersHolder) -> FileDetailsViewModel = { scope, _ -> FileDetailsViewModel(scope.get()) }
