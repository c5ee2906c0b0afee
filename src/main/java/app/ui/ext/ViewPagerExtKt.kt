/*
 * Turns off the overscroll glow on ViewPager2's inner RecyclerView and enables or disables swiping
 * between pages.
 */
package app.ui.ext

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

//是否可以滑动
fun ViewPager2.setViewPagerUserInputEnabled(enabled:Boolean = true){
    (getChildAt(0) as? RecyclerView)?.apply { overScrollMode = RecyclerView.OVER_SCROLL_NEVER }
    isUserInputEnabled = enabled
}
