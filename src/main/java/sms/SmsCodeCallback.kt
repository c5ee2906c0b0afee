package sms

/**
 * Receives the verification code read from a new text message.
 */
interface SmsCodeCallback {
    fun onSmsCode(smsCode: String?)
}
