/*
 * Parses comma-separated coordinate strings into AMap point types and formats or converts numeric
 * strings, falling back to null, 0.0 or "0.00" on bad input.
 */
package app.ui.ext

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import java.math.BigDecimal

fun String?.toLatLng():LatLng?{
    if(isNullOrEmpty()) return null
    if(!this.contains(",")) return null
    return try {
        val data =
            this.split(",")
        val longitude = data[1].toDoubleOrNull()?:0.0
        val latitude = data[0].toDoubleOrNull()?:0.0
        if (longitude == 0.0 || latitude == 0.0) {
            null
        } else {
            // The second field becomes the first argument, so "1.5,2.5" yields LatLng(2.5, 1.5); a
            // zero or unparsable field returns null instead.
            LatLng(longitude, latitude)
        }
    } catch (e:Exception){
        null
    }
}

fun String?.toLatLonPoint():LatLonPoint?{
    if(isNullOrEmpty()) return null
    if(!this.contains(",")) return null
    return try {
        val data =
            this.split(",")
        val longitude = data[1].toDoubleOrNull()?:0.0
        val latitude = data[0].toDoubleOrNull()?:0.0
       // Unlike toLatLng, an unparsable field stays 0.0 here and a point is still returned.
       LatLonPoint(longitude, latitude)

    } catch (e:Exception){
        null
    }
}

 fun String.formatDecimalString():String{
    return  try {
        BigDecimal(this).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
    } catch (e: Exception){
        "0.00"
    }
}
fun String.parseDoubleOrZero():Double{
    return try {
        this.toDouble()
    }catch (e:NumberFormatException){
        0.0
    }
}
