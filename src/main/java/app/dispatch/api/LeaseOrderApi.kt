package app.dispatch.api

/** Social-leasing orders: the calls SocializedLeaseOrderRepository makes are SocialLeasingApi's. */
typealias LeaseOrderApi = app.lease.api.SocialLeasingApi
