/*
 * Broadcast receiver that asks the SystemHelper singleton to refresh on every delivered intent,
 * ignoring both context and intent.
 */
package com.zalterix.vehicle.common.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.system.SystemHelper

class  NetworkStateReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        SystemHelper.getInstance().refresh()
    }
}
