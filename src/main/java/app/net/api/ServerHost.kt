package app.net.api

/**
 * The one setting for every fixed server address in the code: the system property
 * "vehicle.server.host" (e.g. -Dvehicle.server.host=127.0.0.1) replaces the host of each address,
 * keeping its scheme, port and path; unset, the fixed addresses stay.
 */
object ServerHost {
    const val PROPERTY = "vehicle.server.host"

    fun url(fixed: String): String {
        val host = System.getProperty(PROPERTY)
        if (host.isNullOrBlank()) return fixed
        return fixed.replaceFirst(Regex("^([a-z]+://)[^/:?]+"), "$1$host")
    }
}
