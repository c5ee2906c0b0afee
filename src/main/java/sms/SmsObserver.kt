package sms

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

/**
 * Watches the SMS store; on a change it reads the newest inbox message and hands the first run of
 * 4 to 6 digits in it to the callback as the verification code.
 */
class SmsObserver(
    private val context: Context,
    handler: Handler,
    private val callback: SmsCodeCallback
) : ContentObserver(handler) {

    private val codePattern = Regex("(?<!\\d)\\d{4,6}(?!\\d)")

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        val body = try {
            context.contentResolver.query(
                Uri.parse("content://sms/inbox"), arrayOf("body"), null, null, "date desc"
            )?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        } catch (e: SecurityException) {
            null
        } ?: return
        codePattern.find(body)?.let { callback.onSmsCode(it.value) }
    }
}
