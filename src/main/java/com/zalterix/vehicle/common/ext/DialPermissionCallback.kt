/*
 * Permission callback that opens the dialer pre-filled with the stored number, and does so only
 * when every requested permission was granted.
 */
package com.zalterix.vehicle.common.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.hjq.permissions.OnPermissionCallback

class DialPermissionCallback(private val phone: String, private val context: Context) :
    OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
        if (all) {
            // ACTION_DIAL only shows the number in the dialer, and the user still has to place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.setData(Uri.parse("tel:${phone}"))
            context.startActivity(intent)
        }
    }

}
