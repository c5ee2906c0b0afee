package com.zalterix.vehicle.model.bean

/**
 * A form bundled in the assets: formData.jsonData holds the form's item list as JSON text.
 */
data class AssetsFormBean(
    val formData: FormData? = null
) {
    data class FormData(
        val jsonData: String? = null
    )
}
