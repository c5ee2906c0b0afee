package dimens

import com.zalterix.vehicle.common.ext.dpToPx

/**
 * Sizes of the red count badge on a radio button.
 */
object RedPointCountDimens {

    fun getBadgeRadius(): Float = dpToPx(8)
}
