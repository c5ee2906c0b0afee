package app.di

import com.zalterix.vehicle.ui.chat.VideoListViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 视频列表界面
 */
val VideoListViewModelFactory: (Scope, ParametersHolder) -> VideoListViewModel = {
    scope, _ -> VideoListViewModel(scope.get())
}
