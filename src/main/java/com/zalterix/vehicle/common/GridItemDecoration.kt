package com.zalterix.vehicle.common

import android.content.Context

/**
 * The grid spacing of com.zalterix.vehicle.view.GridItemDecoration, under this package.
 */
object GridItemDecoration {
    class Builder(context: Context) : com.zalterix.vehicle.view.GridItemDecoration.Builder(context)
}
