/*
 * Holds a button's text and type, plus optional drawable and color resource ids.
 */
package ui.button

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class YxtButtonEntity(
    val text: String,
    val btnType: Int,
    @DrawableRes val background: Int? = null,
    @ColorRes val textColor: Int? = null,
)
