package com.zalterix.vehicle.common.livebus

/**
 * Posted on "other_device_login" when the IM connection drops because the account was signed out
 * elsewhere: 2 logged in on another device, 3 removed, or one of the kicked codes below.
 */
class LoginStatusEvent(val event: Int) {
    companion object {
        const val ACCOUNT_KICKED_BY_CHANGE_PASSWORD = 4
        const val ACCOUNT_KICKED_BY_OTHER_DEVICE = 5
    }
}
