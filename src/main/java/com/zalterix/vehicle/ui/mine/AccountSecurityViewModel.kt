/*
 * Reads the logged-in user's extra info once, at creation, and holds its masked mobile in an
 * observable field. The field is null when either the info or the mobile is absent.
 */
package com.zalterix.vehicle.ui.mine

import androidx.databinding.ObservableField
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.AdditionalInformation
import app.session2.UserSession
import app.util.CheckUtil

class AccountSecurityViewModel : BaseViewModel() {

    val additionalInfo: AdditionalInformation? = UserSession.getLoginBean()?.additionalInformation
    val mobile = ObservableField<String?>(additionalInfo?.mobile?.let(CheckUtil::maskPhoneNumber))

}
