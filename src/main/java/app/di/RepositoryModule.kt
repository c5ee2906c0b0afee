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
 * Implemented as Function1<Module, Unit> so the object itself can be passed wherever a
 * module-configuring function is expected.
 */
object RepositoryModule : Function1<Module, Unit> {

    // Registers every repository as a singleton definition in the module's root scope.
    override fun invoke(p1: Module) {
        // Every block has the same shape: a single with no qualifier, createdAtStart and override
        // false. Only the class and the factory object change from one block to the next.
        p1.single<GeneralOrderRepository>(definition =
            GeneralOrderRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        // The factory's name does not decide what gets built; its return type must match the class
        // in the definition. Check that before swapping factories between blocks.
        p1.single<ChangeOrderRepository>(definition =
            ChangeOrderRepositoryProvider,
            createdAtStart = false, override = false).let {  }

        p1.single<ProvincialTravelOrderRepository>(definition =
            ProvincialTravelOrderRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<SocializedLeaseOrderRepository>(definition =
            SocializedLeaseOrderRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<TimeshareLeaseOrderRepository>(definition =
            TimeshareLeaseOrderRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        // The trailing let { } throws away whatever the registration call returns, so only its
        // effect on the module matters.
        p1.single<LoginRepository>(definition =
            LoginRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<RecommendRepository>(definition =
            RecommendRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<LeaveRepository>(definition =
            LeaveRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<VehicleFileRepository>(definition =
            VehicleFileRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<MineRepository>(definition =
            MineRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<OrderRepository>(definition =
            OrderRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<ApplyVehicleRepository>(definition =
            ApplyVehicleRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<AddressRepository>(definition =
            AddressRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<DriverRepository>(definition =
            DriverRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<UnitRepository>(definition =
            UnitRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<LocationRepository>(definition =
            LocationRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<LaunchRepository>(definition =
            LaunchRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        // MaintenanceRepository and MaintenanceRepository2 are separate classes from different
        // packages, so their two definitions sit side by side.
        p1.single<MaintenanceRepository>(definition =
            MaintenanceRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<OilRepository>(definition =
            OilRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<DownloadRepository>(definition =
            DownloadRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<MediaManagerRepository>(definition =
            MediaManagerRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<AlarmRepository>(definition =
            AlarmRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<UnblockedRepository>(definition =
            UnblockedRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<CenterRepository>(definition =
            CenterRepositoryProvider,
            createdAtStart = false, override = false).let {  }

        p1.single<AreaUnitRepository>(definition =
            AreaUnitRepositoryProvider,
            createdAtStart = false, override = false).let {  }

        p1.single<OrderOperationRepository>(definition =
            OrderOperationRepositoryProvider,
            createdAtStart = false, override = false).let {  }

        // SocialLeasingRepository and SocializedLeaseOrderRepository are different classes, so
        // each needs its own definition.
        p1.single<SocialLeasingRepository>(definition =
            SocialLeasingRepositoryProvider,
            createdAtStart = false, override = false).let {  }

        p1.single<KeyCabinetRepository>(definition =
            KeyCabinetRepositoryProvider,
            createdAtStart = false, override = false).let {  }

        p1.single<OrderCheckInRepository>(definition =
            OrderCheckInRepositoryProvider,
            createdAtStart = false, override = false).let {  }

        p1.single<ConfigRepository>(definition =
            ConfigRepositoryProvider,
            createdAtStart = false, override = false).let {  }

        p1.single<MaintenanceRepository2>(definition =
            MaintenanceRepository2Provider,
            createdAtStart = false, override = false).let {  }

        p1.single<RefuelingRepository>(definition =
            RefuelingRepositoryProvider,
            createdAtStart = false, override = false).let {  }

        p1.single<CarRepository>(definition =
            CarRepositoryProvider,
            createdAtStart = false, override = false).let {  }

        p1.single<ChargingRepository>(definition =
            ChargingRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<CollectingRepository>(definition =
            CollectingRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<ZentaDorRepository>(definition =
            ZentaDorRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<VehicleRepository>(definition =
            VehicleRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<CommRepository>(definition =
            CommRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        // This UserRepository is the one imported from app.comm.repository; the import, not the
        // simple name, decides which class is registered.
        p1.single<UserRepository>(definition =
            UserRepositoryFactory,
            createdAtStart = false, override = false).let {  }

        p1.single<AttendanceRepository>(definition =
            AttendanceRepositoryFactory,
            createdAtStart = false, override = false).let {  }
    }

}
