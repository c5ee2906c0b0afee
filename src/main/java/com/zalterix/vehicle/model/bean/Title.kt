/*
 * Holds a display title together with the callback it triggers on a View.
 */
package com.zalterix.vehicle.model.bean

import android.view.View

import app.vehicle.utils.ResourceUtils

class Title {
    val title: String
    val action: (View) -> Unit

    constructor(title: String, action: (View) -> Unit) {
        this.title = title
        this.action = action
    }

    /**
     * Resolves the string resource to text once, at construction, then delegates to the String
     * constructor.
     */
    constructor(titleRes: Int, action: (View) -> Unit) : this(
        ResourceUtils.ColorResolver.getString(titleRes), action
    ) {
    }
}
