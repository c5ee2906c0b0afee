/*
 * Supplies `VehicleHttpConfig.tenantService` as the lazy initializer for `centerService`.
 */
package app.net.api

object CenterServiceInitializer : () -> TenantApi {
    override fun invoke(): TenantApi = VehicleHttpConfig.tenantService
}
