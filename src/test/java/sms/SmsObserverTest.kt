/*
 * Tests SMS code extraction without a real inbox. A stub provider registered for the "sms"
 * authority answers every query with a one-column "body" cursor that holds the message in the
 * companion's newest field, or no row at all. The helper builds an SmsObserver on a main-looper
 * handler, triggers onChange directly and records whatever code reaches the callback. One case
 * expects the six-digit code from a message that also holds a longer phone number. The other
 * expects nothing from a message without one.
 */
package sms

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmsObserverTest {

    class InboxProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                           selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf("body")).apply { newest?.let { addRow(arrayOf(it)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    /**
     * Sets the stored message before the provider is installed, so the query made during onChange
     * sees it.
     */
    private fun codeReadFrom(message: String?): String? {
        newest = message
        Robolectric.setupContentProvider(InboxProvider::class.java, "sms")
        var code: String? = null
        SmsObserver(RuntimeEnvironment.getApplication(), Handler(Looper.getMainLooper()), object : SmsCodeCallback {
            override fun onSmsCode(smsCode: String?) {
                code = smsCode
            }
        }).onChange(false, null)
        // Stays null if the callback never fires or passes null.
        return code
    }

    @Test
    fun theCodeOfTheNewestMessageFillsTheField() {
        // The expected value is the six-digit code, not the twelve-digit digit run of the phone
        // number later in the text.
        assertEquals("482913", codeReadFrom("【用车】验证码482913，5分钟内有效，请勿泄露给他人。客服电话 400123456789"))
    }

    @Test
    fun aMessageWithoutACodeFillsNothing() {
        // The only digits are the "12" of the plate number, so no code is expected.
        assertNull(codeReadFrom("您的订单已派车，车牌号 陕A12"))
    }

    companion object {
        /**
         * Held in the companion because Robolectric, not the test, creates the provider instance,
         * so it cannot be passed in through a constructor.
         */
        var newest: String? = null
    }
}
