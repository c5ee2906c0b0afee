/*
 * Wraps a fragment transaction: the default slide animations and back-stack entry are set up, then
 * the caller's operations in func run, then it commits.
 */
package app.ui.ext

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zalterix.vehicle.R

/**
 * 开启并提交一个Fragment事务，可选切换动画与加入回退栈
 */
inline fun FragmentManager.commitTransaction(
    addToBackStack: Boolean = true,
    animate: Boolean = true,
    name: String? = null,
    func: FragmentTransaction.() -> Unit
) {
    val ft = beginTransaction()

    if (animate) {
        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
    }
    if (addToBackStack) {
        ft.addToBackStack(name)
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
    }
    // This runs after setCustomAnimations so the caller's operations pick up those animations.
    ft.func()
    ft.commit()
}
