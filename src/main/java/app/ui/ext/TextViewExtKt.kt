/*
 * Reads EditText or TextView content as numbers: empty or unparsable text becomes "0.00" or 0.0,
 * and "3.456" formats half-up to "3.46".
 */
package app.ui.ext

import android.widget.EditText
import android.widget.TextView
import java.math.BigDecimal

 fun EditText.getTextAsDecimalString():String{
    return if(text.isNullOrEmpty()) "0.00" else
      try { BigDecimal(text.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString() } catch (e: Exception){
         "0.00"
     }
}
fun TextView.getTextAsDouble():Double{
    return text.toString().toDoubleOrNull()?:0.0
}
