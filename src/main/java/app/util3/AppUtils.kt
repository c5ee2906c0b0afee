/*
 * Top-level helpers: copying text to the clipboard and opening the dialer, each with toast
 * feedback; arithmetic on decimal strings with two-decimal BigDecimal results; and a placeholder
 * for empty strings. The functions share no state and can be called in any order.
 */
package app.util3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.util.CheckUtil
import app.util.ToastUtil
import java.math.BigDecimal

fun copyToClipboard(
    content: String?,
    context: Context,
    label: String = "orderNo"
) {
    // Null or blank content shows a toast and returns before the clipboard is touched.
    if (content == null || content.isBlank()) {
        ToastUtil.showShortToast("复制内容不能为空！")
        return
    }
    try {
        // Any exception in this block, including a failed cast, is caught and reported by the
        // toast below.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, content)
        clipboard.setPrimaryClip(clip)
        ToastUtil.showShortToast("复制成功！")
    } catch (e: Exception) {
        ToastUtil.showShortToast("复制出错！")

    }
}

/** 除法结果保留两位小数 **/
fun String?.divideToString(
    divisor: String?, // 除数
    isLess: Boolean = true,//被除数是否小于除数
    defaultValue: String = "0" //参数为空或者被除数小于除数时,返回的默认值
): String {
    // A null or blank operand on either side returns defaultValue.
    if (this.isNullOrBlank() || divisor.isNullOrBlank())
        return defaultValue
    // Unparseable strings become 0.0, so they reach the zero check below and return "0", not
    // defaultValue.
    val dividendValue = this.toDoubleOrNull() ?: 0.0
    val divisorValue = divisor.toDoubleOrNull() ?: 0.0
    // A zero on either side returns the literal "0", which also avoids dividing by zero.
    if (dividendValue == 0.0 || divisorValue == 0.0)
        return "0"
    else if (isLess && dividendValue < divisorValue)
        // For example, "1".divideToString("3") returns defaultValue, but with isLess false it
        // returns "0.33"; "10".divideToString("3") gives "3.33".
        return defaultValue
    else
        return BigDecimal(dividendValue.toString()).divide(
            BigDecimal(divisorValue.toString()), 2, BigDecimal.ROUND_HALF_UP
        ).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
}

/**打电话**/
fun dialPhone(
    phone: String?,
    context: Context
) {
    if (phone.isNullOrBlank()) {
        ToastUtil.showShortToast("手机号码不能为空！")
        return
    }
    // Numbers that CheckUtil.isValidPhoneNumber rejects get a toast and no intent.
    if (!CheckUtil.isValidPhoneNumber(phone)){
        ToastUtil.showShortToast("手机号码不正确！")
        return
    }
    try {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call; a
        // failure in startActivity is caught below.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        context.startActivity(intent)
    }catch (e :Exception){
        ToastUtil.showShortToast("打电话出错！")
    }
}
/** 减法结果保留两位小数 **/
fun String?.subtractToString(
    subtrahend: String?, // 减数
    isLess: Boolean = true,//被减数是否小于减数
    defaultValue: String = "0.00" //参数为空或者被减数小于减数时,返回的默认值
): String {
    if (this.isNullOrBlank() || subtrahend.isNullOrBlank())
        return defaultValue
    // An unparseable value counts as 0.0, so "abc".subtractToString("1") falls below the
    // subtrahend and returns defaultValue.
    val minuendValue = this.toDoubleOrNull() ?: 0.0
    val subtrahendValue = subtrahend.toDoubleOrNull() ?: 0.0


    // With isLess false a negative result is kept, e.g. "5" minus "7.5" gives "-2.50".
    if ((isLess && minuendValue < subtrahendValue))
        return defaultValue
    else
        return BigDecimal(minuendValue.toString()).subtract(
            BigDecimal(subtrahendValue.toString())
        ).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
}

/**
 * 为空时返回占位符，默认 -
 */
fun String?.signPrefix(bool: Boolean = true): String {
    // Only null or empty strings are replaced; a blank string such as " " is returned unchanged.
    return if (this.isNullOrEmpty()) {
        if (bool) "-" else ""
    } else {
        this
    }
}
