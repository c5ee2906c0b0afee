package net

/** The maintenance service under the name AppModule imports. */
typealias MaintenanceApi = app.net.api.MaintenanceApi
