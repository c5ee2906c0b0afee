package app.dispatch.api

/** Time-share lease orders: the calls TimeshareLeaseOrderRepository makes are those of app.lease.api. */
typealias PeriodicLeaseOrderApi = app.lease.api.PeriodicLeaseOrderApi
