/*
 * Declares one Koin module that registers a singleton for each network API interface the app talks
 * to. Most entries build their instance by handing the interface's Java class to
 * VehicleHttpConfig.create. The others pass a named definition object, which Koin invokes with the
 * scope and parameters the same way it would a lambda, like the view model creator objects in this
 * package. Koin builds no instance until that definition is first resolved.
 */
package app.di

import app.network.api.AgencyService
import core.CoreServiceApi
import app.net.api.DispatchApi
import app.dispatch.api.DispatchOrderModifyApi
import app.dispatch.api.LeaseOrderApi
import app.dispatch.api.OrderApi
import zentador.ZentaDorApi
import app.zentador.service.ZentaDorService
import knowledge.KnowledgeApi
import app.api.ChargingOrderApi
import app.repository.address.AddressService
import app.net.api.EnterpriseUnitApi
import app.net.api.FileDownloadApi
import app.leave.api.LeaveApi
import app.attendance.AttendanceApi
import app.net.api.MainApi
import app.maintenance2.MaintenanceApi
import app.net.api.OilCardApi
import app.net.api.TenantApi
import app.net.api.VehicleAlarmApi
import app.net.api.VehicleApi
import app.net.api.VehicleHttpConfig
import app.net.api.VehicleLocationApi
import net.ellazo.CollectionService
import app.network.api.KeyCabinetService
import app.network.api.OrderService
import notification.NotificationAlarmApi
import notification.NotificationApi
import oil.OilApi
import org.koin.core.module.Module
import org.koin.dsl.module
import report.ReportApi
import service.ServiceApi
import settings.SettingsApi
import app.network.api2.ServiceCompanyApi
import app.network.api2.UserApi

/**
 * This module must be loaded into the Koin application before any class that injects one of these
 * APIs is resolved. A lookup for a type with no loaded definition fails when it is resolved, not
 * at startup.
 */
val AppModule: Module = module {
    // Each single is keyed by the type its definition returns. It is created once, on first
    // request, and then shared by every later lookup. Keep each interface class to one entry here,
    // because two unqualified definitions of the same type would collide.
    single { VehicleHttpConfig.create(OrderApi::class.java) }

    single { VehicleHttpConfig.create(DispatchApi::class.java) }

    single { VehicleHttpConfig.create(DispatchOrderModifyApi::class.java) }

    // Passing an object as the definition keeps the build logic in a named Function2 of Scope and
    // DefinitionParameters. Koin calls it exactly as it would a trailing lambda.
    single(definition = ResolveLeaseOrderApi)

    single(definition = ResolvePeriodicLeaseOrderApi)

    single(definition = ResolveMainApi)

    single { VehicleHttpConfig.create(AgencyService::class.java) }

    single { VehicleHttpConfig.create(VehicleApi::class.java) }

    single(definition = ResolveVehicleLocationApi)

    single { VehicleHttpConfig.create(VehicleAlarmApi::class.java) }

    single { VehicleHttpConfig.create(TenantApi::class.java) }

    single(definition = ResolveUnit)

    single(definition = ResolveUnimpededApi)

    single { VehicleHttpConfig.create(FileDownloadApi::class.java) }

    single { VehicleHttpConfig.create(MaintenanceApi::class.java) }

    single { VehicleHttpConfig.create(ChargingOrderApi::class.java) }

    single(definition = ResolveOilCardApi)

    single { VehicleHttpConfig.create(LeaveApi::class.java) }

    single { VehicleHttpConfig.create(AttendanceApi::class.java) }

    single { VehicleHttpConfig.create(KeyCabinetService::class.java) }

    single { VehicleHttpConfig.create(OrderService::class.java) }

    single(definition = ResolveUserApi)

    single { VehicleHttpConfig.create(ServiceCompanyApi::class.java) }

    single { VehicleHttpConfig.create(CollectionService::class.java) }

    single { VehicleHttpConfig.create(ServiceApi::class.java) }

    single { VehicleHttpConfig.create(OilApi::class.java) }

    single { VehicleHttpConfig.create(ZentaDorService::class.java) }

    single { VehicleHttpConfig.create(AddressService::class.java) }

    single { VehicleHttpConfig.create(CoreServiceApi::class.java) }

    single { VehicleHttpConfig.create(KnowledgeApi::class.java) }

    single { VehicleHttpConfig.create(ZentaDorApi::class.java) }

    single { VehicleHttpConfig.create(SettingsApi::class.java) }

    single { VehicleHttpConfig.create(NotificationApi::class.java) }

    single { VehicleHttpConfig.create(NotificationAlarmApi::class.java) }

    single { VehicleHttpConfig.create(ReportApi::class.java) }
}
