package callback

import com.zalterix.vehicle.model.bean.dynamicform.FormItemBody

/**
 * Receives a dynamic form loaded by ConfigRepository.getDynamicFormData.
 */
interface FormCallback {
    fun onSuccess(formList: MutableList<FormItemBody>)

    fun onError(msg: String?)

    /** The form JSON to use when the server sends none; null when there is none. */
    fun getCachedFormJson(): String? = null
}
