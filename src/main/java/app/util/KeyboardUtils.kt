/*
 * Shows or hides the soft keyboard through the system InputMethodManager.
 */
package app.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Hiding uses the view's window token, so the view must be attached to a window.
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hide(context: Context, view: View) = hideKeyboard(context, view)

    fun showKeyboard(view: View) {
        // Focus comes first because showSoftInput acts on the view that has input focus.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // SHOW_IMPLICIT is only a request, and the system may decline it.
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
