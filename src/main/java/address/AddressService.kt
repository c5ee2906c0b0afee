package address

/** The favourite-address service under the name AppModule imports. */
typealias AddressService = app.repository.address.AddressService
