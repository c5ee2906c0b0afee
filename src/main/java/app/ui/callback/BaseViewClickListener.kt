package app.ui.callback

import com.zalterix.dynamicui.weiget.BaseView

/**
 * The T bound lets handlers receive the concrete view subclass.
 */
interface BaseViewClickListener<T : BaseView> {
    //clickIndex 暂为 点击的 view中 如 button 0 ,1, 2 ...
    fun onViewClick(baseView: T, clickIndex: Int)
}
