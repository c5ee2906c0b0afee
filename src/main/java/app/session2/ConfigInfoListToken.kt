/*
 * Gson TypeToken subclass that keeps the full List<ConfigInfoBean> type for deserialization.
 */
package app.session2

import com.google.gson.reflect.TypeToken
import com.zalterix.vehicle.model.bean.ConfigInfoBean

class ConfigInfoListToken : TypeToken<List<ConfigInfoBean>>()
