/*
 * Process-wide singleton that converts GPS coordinates through one CoordinateConverter. init()
 * must run before any convert call, since converter is lateinit. Each conversion sets its input
 * with coord() and then reads convert() on the shared converter.
 */
package app.util2

import android.content.Context
import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.model.LatLng

class CoordConverter private constructor() {
    companion object {
        @Volatile
        private var instance: CoordConverter? = null

        fun getInstance(): CoordConverter {
            instance ?: synchronized(CoordConverter::class.java) {
                instance ?: CoordConverter().also { instance = it }
            }
            return instance!!
        }
    }

    private lateinit var converter: CoordinateConverter

    fun init(context: Context) {
        converter = CoordinateConverter(context)
        converter.from(CoordinateConverter.CoordType.GPS)
    }

    fun convertDouble(latitude: Double, longitude: Double): LatLng {
        converter.coord(LatLng(latitude, longitude))
        return converter.convert()
    }

    fun convertMicro(latitude: Int, longitude: Int): LatLng {
        // Inputs are integer microdegrees: 39908692 becomes 39.908692.
        converter.coord(LatLng(latitude / 1E6, longitude / 1E6))
        return converter.convert()
    }

}
