/*
 * Fills a Koin module with the app's repositories: invoking the object with a Module adds one
 * singleton definition per repository type, each paired with a factory object that builds it. As a
 * Function1<Module, Unit> it has the same type as a Module receiver lambda, so it can be passed
 * where the module DSL expects one. With createdAtStart false, Koin calls a factory only when its
 * type is first requested and returns that same instance afterwards, so the order of the blocks
 * below does not set construction order.
 */
package app.di

import app.attendance.AttendanceRepository
import app.charging.ChargingRepository
import app.collecting.CollectingRepository
import app.comm.repository.CommRepository
import app.comm.repository.UserRepository
import app.config.ConfigRepository
import app.driver.DriverRepository
import app.zentador.repository.ZentaDorRepository
import app.zentador.repository.RefuelingRepository
import maintenance.repository.MaintenanceRepository2
import app.repository.AreaUnitRepository
import app.repository.KeyCabinetRepository
import app.repository.OrderOperationRepository
import app.repository.address.AddressRepository
import app.usecar.order.ChangeOrderRepository
import app.usecar.order.GeneralOrderRepository
import app.usecar.order.ProvincialTravelOrderRepository
import app.usecar.order.SocializedLeaseOrderRepository
import app.usecar.order.TimeshareLeaseOrderRepository
import app.vehicle.VehicleRepository
import com.zalterix.vehicle.model.order.SocialLeasingRepository
import com.zalterix.vehicle.model.repository.AlarmRepository
import com.zalterix.vehicle.model.repository.ApplyVehicleRepository
import com.zalterix.vehicle.model.repository.CarRepository
import com.zalterix.vehicle.model.repository.CenterRepository
import com.zalterix.vehicle.model.repository.DownloadRepository
import com.zalterix.vehicle.model.repository.LaunchRepository
import com.zalterix.vehicle.model.repository.LeaveRepository
import com.zalterix.vehicle.model.repository.LocationRepository
import com.zalterix.vehicle.model.repository.LoginRepository
import com.zalterix.vehicle.model.repository.MaintenanceRepository
import com.zalterix.vehicle.model.repository.MediaManagerRepository
import com.zalterix.vehicle.model.repository.MineRepository
import com.zalterix.vehicle.model.repository.OilRepository
import com.zalterix.vehicle.model.repository.OrderCheckInRepository
import com.zalterix.vehicle.model.repository.OrderRepository
import com.zalterix.vehicle.model.repository.RecommendRepository
import com.zalterix.vehicle.model.repository.UnblockedRepository
import com.zalterix.vehicle.model.repository.UnitRepository
import com.zalterix.vehicle.model.repository.VehicleFileRepository
import org.koin.core.module.Module

/**
 * Holds no state; all of its work happens in invoke. Invoking it twice on the same Module would
 * declare every type a second time, which Koin rejects because none of these definitions allow
 * override, so apply it once per module.
 */
object RepositoryModule : Function1<Module, Unit> {

    // Registers every repository as a singleton definition in the module's root scope.
    override fun invoke(module: Module) {
        // Every block has the same shape: a single with no qualifier, createdAtStart and override
        // false. Only the class and the factory object change from one block to the next.
        module.single<GeneralOrderRepository>(definition =
            GeneralOrderRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        // ChangeOrderRepositoryProvider fits the definition parameter because it takes a Scope and
        // DefinitionParameters and returns the repository, the same shape as the Resolve objects
        // in this package; the Provider or Factory suffix makes no difference to registration.
        module.single<ChangeOrderRepository>(definition =
            ChangeOrderRepositoryProvider,
            createdAtStart = false, override = false).let {  }

        // The type argument is the lookup key: a request for ProvincialTravelOrderRepository
        // matches this definition only by that exact class, so asking for a supertype or interface
        // of it finds nothing unless that type is bound as well.
        module.single<ProvincialTravelOrderRepository>(definition =
            ProvincialTravelOrderRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<SocializedLeaseOrderRepository>(definition =
            SocializedLeaseOrderRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<TimeshareLeaseOrderRepository>(definition =
            TimeshareLeaseOrderRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        // As a single, one LoginRepository instance is shared by every component that injects it
        // from the root scope, so any state it keeps is visible to all of them for the life of the
        // Koin application.
        module.single<LoginRepository>(definition =
            LoginRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<RecommendRepository>(definition =
            RecommendRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<LeaveRepository>(definition =
            LeaveRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<VehicleFileRepository>(definition =
            VehicleFileRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<MineRepository>(definition =
            MineRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        // OrderRepository and the order repositories from app.usecar.order above are separate
        // classes, so each has its own definition and its own instance.
        module.single<OrderRepository>(definition =
            OrderRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<ApplyVehicleRepository>(definition =
            ApplyVehicleRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<AddressRepository>(definition =
            AddressRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<DriverRepository>(definition =
            DriverRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<UnitRepository>(definition =
            UnitRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<LocationRepository>(definition =
            LocationRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<LaunchRepository>(definition =
            LaunchRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        // This MaintenanceRepository comes from com.zalterix.vehicle.model.repository; the class
        // MaintenanceRepository2 from the maintenance.repository package is registered further
        // down, and the differing classes keep the two definitions from colliding.
        module.single<MaintenanceRepository>(definition =
            MaintenanceRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<OilRepository>(definition =
            OilRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<DownloadRepository>(definition =
            DownloadRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<MediaManagerRepository>(definition =
            MediaManagerRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<AlarmRepository>(definition =
            AlarmRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<UnblockedRepository>(definition =
            UnblockedRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<CenterRepository>(definition =
            CenterRepositoryProvider,
            createdAtStart = false, override = false).let {  }

        module.single<AreaUnitRepository>(definition =
            AreaUnitRepositoryProvider,
            createdAtStart = false, override = false).let {  }

        module.single<OrderOperationRepository>(definition =
            OrderOperationRepositoryProvider,
            createdAtStart = false, override = false).let {  }

        // SocialLeasingRepository, from com.zalterix.vehicle.model.order, is a different type from
        // SocializedLeaseOrderRepository above, so the two are resolved and cached independently.
        module.single<SocialLeasingRepository>(definition =
            SocialLeasingRepositoryProvider,
            createdAtStart = false, override = false).let {  }

        module.single<KeyCabinetRepository>(definition =
            KeyCabinetRepositoryProvider,
            createdAtStart = false, override = false).let {  }

        module.single<OrderCheckInRepository>(definition =
            OrderCheckInRepositoryProvider,
            createdAtStart = false, override = false).let {  }

        module.single<ConfigRepository>(definition =
            ConfigRepositoryProvider,
            createdAtStart = false, override = false).let {  }

        // Distinct from MaintenanceRepository above; injecting one never yields the other, so
        // callers must ask for the exact class they need.
        module.single<MaintenanceRepository2>(definition =
            MaintenanceRepository2Provider,
            createdAtStart = false, override = false).let {  }

        module.single<RefuelingRepository>(definition =
            RefuelingRepositoryProvider,
            createdAtStart = false, override = false).let {  }

        module.single<CarRepository>(definition =
            CarRepositoryProvider,
            createdAtStart = false, override = false).let {  }

        // Any dependency that ChargingRepositoryFactory resolves from the scope is looked up the
        // first time ChargingRepository is requested, so a missing definition shows up as a
        // resolution error at that moment rather than when the module is loaded.
        module.single<ChargingRepository>(definition =
            ChargingRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<CollectingRepository>(definition =
            CollectingRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<ZentaDorRepository>(definition =
            ZentaDorRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<VehicleRepository>(definition =
            VehicleRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        module.single<CommRepository>(definition =
            CommRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        // UserRepository comes from app.comm.repository, the same package as CommRepository just
        // above, and is registered as its own singleton.
        module.single<UserRepository>(definition =
            UserRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        // To add a repository, import its class and append a block of the same shape with its
        // factory; since every definition is lazy and keyed by type, where the block sits in this
        // list does not affect resolution.
        module.single<AttendanceRepository>(definition =
            AttendanceRepositoryFactory,
            createdAtStart = false, override = false).let {  }
    }

}
