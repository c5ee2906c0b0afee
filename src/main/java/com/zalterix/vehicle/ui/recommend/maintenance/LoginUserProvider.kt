/*
 * Returns the login bean UserSession currently holds on each call, which may be null.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import app.session2.UserSession
import com.zalterix.vehicle.model.bean.LoginBean

object LoginUserProvider : Function0<LoginBean?> {
  override fun invoke(): LoginBean? {
    return UserSession.getLoginBean();
  }
}
