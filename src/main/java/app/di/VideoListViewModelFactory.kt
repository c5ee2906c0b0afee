package app.di

import com.zalterix.vehicle.ui.chat.VideoListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 视频列表界面
 */
val VideoListViewModelFactory: (Scope, DefinitionParameters) -> VideoListViewModel = {
    scope, _ -> VideoListViewModel(scope.get())
}
