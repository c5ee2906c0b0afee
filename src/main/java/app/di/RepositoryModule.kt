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
import zi.Module

/**
 * Implemented as Function1<Module, Unit> so the object itself can be passed wherever a
 * module-configuring function is expected.
 */
object RepositoryModule : Function1<Module, Unit> {

    // Registers every repository as a singleton definition in the module's root scope.
    override fun invoke(p1: Module) {
        // Every block has the same shape: Kind.Single, a null third argument, emptyList() and
        // h(false,false). Only the class and the factory object change from one block to the next.
        p1.f().h(vi.BeanDefinition<GeneralOrderRepository>(p1.f(),GeneralOrderRepository::class,null,
            BackgroundServiceFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        // The factory's name does not decide what gets built; its return type must match the class
        // in the definition. Check that before swapping factories between blocks.
        p1.f().h(vi.BeanDefinition<ChangeOrderRepository>(p1.f(),ChangeOrderRepository::class,null,
            WrappedStoreProvider,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<ProvincialTravelOrderRepository>(p1.f(),ProvincialTravelOrderRepository::class,null,
            CacheServiceFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<SocializedLeaseOrderRepository>(p1.f(),SocializedLeaseOrderRepository::class,null,
            SyncServiceFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<TimeshareLeaseOrderRepository>(p1.f(),TimeshareLeaseOrderRepository::class,null,
            UploadServiceFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        // The trailing let { } throws away whatever the registration call returns, so only its
        // effect on the module matters.
        p1.f().h(vi.BeanDefinition<LoginRepository>(p1.f(),LoginRepository::class,null,
            LoginRepositoryFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<RecommendRepository>(p1.f(),RecommendRepository::class,null,
            RecommendRepositoryFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<LeaveRepository>(p1.f(),LeaveRepository::class,null,
            LeaveRepositoryFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<VehicleFileRepository>(p1.f(),VehicleFileRepository::class,null,
            VehicleFileRepositoryFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<MineRepository>(p1.f(),MineRepository::class,null,
            MineRepositoryFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<OrderRepository>(p1.f(),OrderRepository::class,null,
            OrderRepositoryFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<ApplyVehicleRepository>(p1.f(),ApplyVehicleRepository::class,null,
            ApplyVehicleRepositoryFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<AddressRepository>(p1.f(),AddressRepository::class,null,
            LocalStoreFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<DriverRepository>(p1.f(),DriverRepository::class,null,
            ScheduleServiceFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<UnitRepository>(p1.f(),UnitRepository::class,null,
            UnitRepositoryFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<LocationRepository>(p1.f(),LocationRepository::class,null,
            LocationRepositoryFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<LaunchRepository>(p1.f(),LaunchRepository::class,null,
            LaunchRepositoryFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        // MaintenanceRepository and MaintenanceRepository2 are separate classes from different
        // packages, so their two definitions sit side by side.
        p1.f().h(vi.BeanDefinition<MaintenanceRepository>(p1.f(),MaintenanceRepository::class,null,
            MaintenanceRepositoryFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<OilRepository>(p1.f(),OilRepository::class,null,
            OilRepositoryFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<DownloadRepository>(p1.f(),DownloadRepository::class,null,
            DownloadRepositoryFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<MediaManagerRepository>(p1.f(),MediaManagerRepository::class,null,
            MediaManagerRepositoryFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<AlarmRepository>(p1.f(),AlarmRepository::class,null,
            AlarmRepositoryFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<UnblockedRepository>(p1.f(),UnblockedRepository::class,null,
            UnblockedRepositoryFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<CenterRepository>(p1.f(),CenterRepository::class,null,
            CenterRepositoryProvider,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<AreaUnitRepository>(p1.f(),AreaUnitRepository::class,null,
            WrappedServiceProvider,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<OrderOperationRepository>(p1.f(),OrderOperationRepository::class,null,
            WrappedClientProvider,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        // SocialLeasingRepository and SocializedLeaseOrderRepository are different classes, so
        // each needs its own definition.
        p1.f().h(vi.BeanDefinition<SocialLeasingRepository>(p1.f(),SocialLeasingRepository::class,null,
            SocialLeasingRepositoryProvider,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<KeyCabinetRepository>(p1.f(),KeyCabinetRepository::class,null,
            WrappedBridgeProvider,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<OrderCheckInRepository>(p1.f(),OrderCheckInRepository::class,null,
            OrderCheckInRepositoryProvider,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<ConfigRepository>(p1.f(),ConfigRepository::class,null,
            WrappedCacheProvider,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<MaintenanceRepository2>(p1.f(),MaintenanceRepository2::class,null,
            WrappedSessionProvider,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<RefuelingRepository>(p1.f(),RefuelingRepository::class,null,
            WrappedTokenProvider,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<CarRepository>(p1.f(),CarRepository::class,null,
            CarRepositoryProvider,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<ChargingRepository>(p1.f(),ChargingRepository::class,null,
            UserInfoServiceFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<CollectingRepository>(p1.f(),CollectingRepository::class,null,
            OrderServiceFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<ZentaDorRepository>(p1.f(),ZentaDorRepository::class,null,
            VehicleServiceFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<VehicleRepository>(p1.f(),VehicleRepository::class,null,
            SettingsServiceFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<CommRepository>(p1.f(),CommRepository::class,null,
            TripServiceFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        // This UserRepository is the one imported from app.comm.repository; the import, not the
        // simple name, decides which class is registered.
        p1.f().h(vi.BeanDefinition<UserRepository>(p1.f(),UserRepository::class,null,
            MessageServiceFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }

        p1.f().h(vi.BeanDefinition<AttendanceRepository>(p1.f(),AttendanceRepository::class,null,
            NotificationServiceFactory,
            vi.Kind.Single, emptyList(), p1.h(false,false))).let {  }
    }

}
