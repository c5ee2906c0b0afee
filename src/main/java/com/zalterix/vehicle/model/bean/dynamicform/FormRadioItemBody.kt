/*
 * A Gson-parsed radio choice adapted to SelectorOption: value is returned as the option's value,
 * and label as its displayed text.
 */
package com.zalterix.vehicle.model.bean.dynamicform

import com.google.gson.annotations.SerializedName
import app.form2.SelectorOption

data class FormRadioItemBody(
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: String
) : SelectorOption {
    override fun onlyValue(): String {
        return value;
    }

    override fun showText(): String {
        return label;
    }
}
