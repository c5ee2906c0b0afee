package app.util

/**
 * Input checks for phone numbers and passwords.
 */
object CheckUtil {
    private val PHONE = Regex("^1[3-9]\\d{9}$")
    private val PASSWORD = Regex("^(?=.*\\d)(?=.*[A-Za-z])[0-9A-Za-z]{8,16}$")

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    fun isValidPhoneNumber(phone: String?): Boolean = phone != null && PHONE.matches(phone)

    /** 8 to 16 letters and digits, with at least one of each. */
    fun isValidPassword(password: String?): Boolean = password != null && PASSWORD.matches(password)

    /** "13812345678" -> "138****5678"; anything that is not a mobile number comes back as is. */
    fun maskPhoneNumber(phone: String?): String {
        if (phone == null) return ""
        return if (isValidPhoneNumber(phone)) phone.replaceRange(3, 7, "****") else phone
    }
}
