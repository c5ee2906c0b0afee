/*
 * Gson type token for deserializing a JSON array into DynamicFormItemBean items.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import com.google.gson.reflect.TypeToken
import com.zalterix.vehicle.model.bean.DynamicFormItemBean

class FormItemListToken : TypeToken<List<DynamicFormItemBean>>()
