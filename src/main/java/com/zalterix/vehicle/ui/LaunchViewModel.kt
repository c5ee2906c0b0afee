/*
 * Loads all conversations and groups through EaseHelper, but only when EaseHelper reports that a
 * user is logged in.
 */
package com.zalterix.vehicle.ui

import androidx.lifecycle.ViewModel

import com.zalterix.vehicle.ui.chat.helper.EaseHelper

class LaunchViewModel : ViewModel() {

    fun loadConversationsIfLoggedIn() {
        if (EaseHelper.getInstance().isLoggedIn) {
            EaseHelper.getInstance().loadAllConversationsAndGroups()
        }
    }

}
