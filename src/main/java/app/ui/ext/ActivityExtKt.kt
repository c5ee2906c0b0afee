/*
 * Extension helpers on Activity and Context for the soft keyboard, window look, ListView sizing
 * and toasts. The keyboard helpers act on the focused view's window token, so what they do depends
 * on which view holds focus; showKeyboard focuses its EditText first.
 */
package app.ui.ext

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ListView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboard(){
    // Nothing happens when no view has focus, since there is no window token to hide from.
    currentFocus?.let {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

}
fun Context.getInputMethodManager() = ContextCompat.getSystemService(this, InputMethodManager::class.java)
fun Activity.hideKeyboardAndClearFocus() {
    val inputMethodManager = getInputMethodManager()
    // When nothing is focused, a new View's token is passed instead; the soft input mode set next
    // stays on the window after this call.
    inputMethodManager?.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    currentFocus?.clearFocus()
}

fun Activity.isKeyboardShowing():Boolean{
    val r = Rect()
    val windowHeight = window.decorView.height
    window.decorView.getWindowVisibleDisplayFrame(r)
    // The keyboard counts as open when the visible frame ends above two thirds of the decor
    // height, e.g. a height of 2400 gives 1600, so a frame bottom of 1500 returns true.
    return  windowHeight*2/3 > r.bottom
}

fun Activity.setWindowAlpha(alpha:Float){
    val lp = window.attributes
    lp.alpha = alpha
    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    // Assigning the attributes back is what pushes the new alpha to the window.
    window.attributes = lp
}

/**
 *  根据子项计算并设置ListView的高度
 */
fun Activity.setListViewHeightByChildren(listView: ListView) {
    val listAdapter = listView.adapter ?: return
    var totalHeight = 0
    for (i in 0 until listAdapter.count) {
        val listItem: View = listAdapter.getView(i, null, listView)
        listItem.measure(0, 0)
        totalHeight += listItem.measuredHeight
    }
    val params = listView.layoutParams
    params.height =
        totalHeight + listView.dividerHeight * (listAdapter.count - 1).coerceAtLeast(0)
    listView.layoutParams = params
}

/**
 * 将该Activity的状态栏与内容布局叠加
 */
fun Activity.setTransparentStatusBar() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
}

/**
 * 键盘弹起并使光标获取焦点
 * @param et
 */
fun Activity.showKeyboard(et: EditText){
    et.requestFocus()
    val imm = getInputMethodManager()
    imm?.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
}

fun Context.showToastRes(@StringRes  res:Int,
                         duration:Int=Toast.LENGTH_SHORT, ){

    Toast.makeText(applicationContext, //上下文
        applicationContext.getString(res),//内容
        duration).show()
}

/**
 * toast
 */
fun Context.showToast(content: CharSequence,
                      duration:Int=Toast.LENGTH_SHORT, ){

    Toast.makeText(applicationContext, //上下文
        content,//内容
        duration).show()
}
