package network

/** The app's one HTTP client under the name MainViewModel imports. */
typealias HttpManager = app.net.api.VehicleHttpConfig
