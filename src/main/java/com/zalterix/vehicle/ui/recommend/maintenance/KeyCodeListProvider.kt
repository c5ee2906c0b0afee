/*
 * Returns whatever DictCache.getMaintainResult holds, possibly null, each time it is called.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import app.session2.DictCache
import com.zalterix.vehicle.model.bean.KeyCode

object KeyCodeListProvider : Function0<List<KeyCode>?> {
  override fun invoke(): List<KeyCode>? {
    return DictCache.getMaintainResult();
  }
}
