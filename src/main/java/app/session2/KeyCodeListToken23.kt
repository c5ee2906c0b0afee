/*
 * Gson TypeToken subclass that keeps the full List<KeyCode> type for deserialization.
 */
package app.session2

import com.google.gson.reflect.TypeToken
import com.zalterix.vehicle.model.bean.KeyCode

class KeyCodeListToken23 : TypeToken<List<KeyCode>>()
