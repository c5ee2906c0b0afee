/*
 * Serves one coded option to both a picker and a form selector: valueCode is its identity, value
 * is what gets selected, and labelZhCh is the label shown and searched.
 */
package com.zalterix.vehicle.model.bean

import picker.PickerItem

import app.form2.SelectorOption

data class KeyCode(
    val id: Long,
    val keyCode: String,
    val keyName: String,
    val labelZhCh: String,
    val value: String,
    val valueCode: String
) : PickerItem, SelectorOption {
    override fun onlyId(): String {
        return valueCode
    }

    override fun onlyValue(): String {
        return value
    }

    override fun searchKeyword(): String {
        return labelZhCh
    }

    override fun showText(): String {
        return labelZhCh
    }
}
