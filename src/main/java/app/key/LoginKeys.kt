/*
 * Shared string key constants naming a mobile number and an SMS code value.
 */
package app.key

const val MOBILE = "mobile"
const val SMS_CODE = "smsCode"
