/*
 * Gson type token keeping the nullable DynamicFormItemBean list type for parsing.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import com.google.gson.reflect.TypeToken
import com.zalterix.vehicle.model.bean.DynamicFormItemBean

class DynamicFormItemListType : TypeToken<List<DynamicFormItemBean?>?>()
