/*
 * Holds one selectable option record and exposes it to form code through Option2, with count,
 * checked and enableEdit as mutable selection state.
 */
package com.zalterix.vehicle.model.bean

import app.form.Option2

data class Option(
    val id: Long,
    val keyCode: String,
    val keyName: String,
    val label: String,
    val labelZhCh: String,
    val text: String,
    val value: String,
    val valueCode: String,
    var count: Int = 1,
    var checked: Boolean,
    var enableEdit: Boolean = false
):Option2 {
    /**
     * Returns labelZhCh rather than label as the displayed text.
     */
    override fun label(): String {
        return labelZhCh
    }

    override fun value(): String {
        return value
    }
}
