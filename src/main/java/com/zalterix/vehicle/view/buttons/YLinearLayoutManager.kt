package com.zalterix.vehicle.view.buttons

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Linear layout of the bottom button row.
 */
class YLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
