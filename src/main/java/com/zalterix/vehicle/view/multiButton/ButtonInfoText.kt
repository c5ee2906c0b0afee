package com.zalterix.vehicle.view.multiButton

import app.vehicle.utils.ResourceUtils
import multibutton.ButtonInfo

/** The button's label text. */
val ButtonInfo.text: String
    get() = ResourceUtils.getString(label)
