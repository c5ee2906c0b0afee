/*
 * Turns a row index and its RowSetting into a View, or returns null.
 */
package app.cardholder

import android.view.View

/**
 * 行视图工厂
 */
interface RowViewFactory {

    fun createView(index : Int, rowSetting: RowSetting): View?
}
