package callback

/**
 * The answer of a GPS query (VehicleGpsApi.queryVehicleGps), delivered on the main thread.
 */
abstract class GpsCallback {
    /** The response body text. */
    abstract fun onSuccess(result: String)

    /** -1 for a transport failure, 1 for an empty body. */
    abstract fun onError(code: Int, message: String?)
}
