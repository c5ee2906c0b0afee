/*
 * Gson-mapped label/value pair that serves both Option2 and the picker's OptionItem: label backs
 * label() and showText(), while value backs value() and onlyId().
 */
package com.zalterix.vehicle.model.bean

import app.form.Option2
import com.google.gson.annotations.SerializedName
import picker.OptionItem

data class OptionBody(
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: String
) : Option2, OptionItem {
    override fun label(): String {
        return label
    }

    /**
     * The value string doubles as the identifier, so two bodies with equal values share one id.
     */
    override fun onlyId(): String {
        return value
    }

    override fun showText(): String {
        return label
    }

    override fun value(): String {
        return value
    }
}
