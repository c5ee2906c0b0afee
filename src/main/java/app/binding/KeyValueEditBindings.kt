/*
 * Four attributes feed a KeyValueEditView. keyValueRemark and remark both set its remark, and
 * keyValueText and value both set its edit text, each passing null on unchanged.
 */
@file:JvmName("KeyValueEditBindings")

package app.binding

import androidx.databinding.BindingAdapter
import com.zalterix.vehicle.view.KeyValueEditView

@BindingAdapter("keyValueRemark")
fun KeyValueEditView.setKvRemark(remark: String?){
    setKvRemark(remark)
}

@BindingAdapter("keyValueText")
fun KeyValueEditView.setKvEditText(remark: String?){
    setKvEditText(remark)
}

@BindingAdapter("value")
fun KeyValueEditView.setValue(value: String?) {
    setKvEditText(value)
}

@BindingAdapter("remark")
fun KeyValueEditView.setRemark(remark: String?) {
    setKvRemark(remark)
}
