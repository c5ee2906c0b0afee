package dispatch

/** The time-share lease order service under the name AppModule imports. */
typealias PeriodicLeaseOrderApi = app.lease.api.PeriodicLeaseOrderApi
