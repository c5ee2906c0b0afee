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
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

/**
 * Implemented as Function1<Module, Unit> so the object itself can be passed wherever a
 * module-configuring function is expected.
 */
object RepositoryModule : Function1<Module, Unit> {

    // Registers every repository as a singleton definition in the module's root scope.
    override fun invoke(p1: Module) {
        // Every block has the same shape: Kind.Single, a null third argument, emptyList() and
        // makeOptions(false,false). Only the class and the factory object change from one block to the next.
        p1.definitions.addDefinition(BeanDefinition<GeneralOrderRepository>(p1.rootScope,GeneralOrderRepository::class,null,
            BackgroundServiceFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        // The factory's name does not decide what gets built; its return type must match the class
        // in the definition. Check that before swapping factories between blocks.
        p1.definitions.addDefinition(BeanDefinition<ChangeOrderRepository>(p1.rootScope,ChangeOrderRepository::class,null,
            WrappedStoreProvider,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<ProvincialTravelOrderRepository>(p1.rootScope,ProvincialTravelOrderRepository::class,null,
            CacheServiceFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<SocializedLeaseOrderRepository>(p1.rootScope,SocializedLeaseOrderRepository::class,null,
            SyncServiceFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<TimeshareLeaseOrderRepository>(p1.rootScope,TimeshareLeaseOrderRepository::class,null,
            UploadServiceFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        // The trailing let { } throws away whatever the registration call returns, so only its
        // effect on the module matters.
        p1.definitions.addDefinition(BeanDefinition<LoginRepository>(p1.rootScope,LoginRepository::class,null,
            LoginRepositoryFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<RecommendRepository>(p1.rootScope,RecommendRepository::class,null,
            RecommendRepositoryFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<LeaveRepository>(p1.rootScope,LeaveRepository::class,null,
            LeaveRepositoryFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<VehicleFileRepository>(p1.rootScope,VehicleFileRepository::class,null,
            VehicleFileRepositoryFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<MineRepository>(p1.rootScope,MineRepository::class,null,
            MineRepositoryFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<OrderRepository>(p1.rootScope,OrderRepository::class,null,
            OrderRepositoryFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<ApplyVehicleRepository>(p1.rootScope,ApplyVehicleRepository::class,null,
            ApplyVehicleRepositoryFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<AddressRepository>(p1.rootScope,AddressRepository::class,null,
            LocalStoreFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<DriverRepository>(p1.rootScope,DriverRepository::class,null,
            ScheduleServiceFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<UnitRepository>(p1.rootScope,UnitRepository::class,null,
            UnitRepositoryFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<LocationRepository>(p1.rootScope,LocationRepository::class,null,
            LocationRepositoryFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<LaunchRepository>(p1.rootScope,LaunchRepository::class,null,
            LaunchRepositoryFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        // MaintenanceRepository and MaintenanceRepository2 are separate classes from different
        // packages, so their two definitions sit side by side.
        p1.definitions.addDefinition(BeanDefinition<MaintenanceRepository>(p1.rootScope,MaintenanceRepository::class,null,
            MaintenanceRepositoryFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<OilRepository>(p1.rootScope,OilRepository::class,null,
            OilRepositoryFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<DownloadRepository>(p1.rootScope,DownloadRepository::class,null,
            DownloadRepositoryFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<MediaManagerRepository>(p1.rootScope,MediaManagerRepository::class,null,
            MediaManagerRepositoryFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<AlarmRepository>(p1.rootScope,AlarmRepository::class,null,
            AlarmRepositoryFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<UnblockedRepository>(p1.rootScope,UnblockedRepository::class,null,
            UnblockedRepositoryFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<CenterRepository>(p1.rootScope,CenterRepository::class,null,
            CenterRepositoryProvider,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<AreaUnitRepository>(p1.rootScope,AreaUnitRepository::class,null,
            WrappedServiceProvider,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<OrderOperationRepository>(p1.rootScope,OrderOperationRepository::class,null,
            WrappedClientProvider,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        // SocialLeasingRepository and SocializedLeaseOrderRepository are different classes, so
        // each needs its own definition.
        p1.definitions.addDefinition(BeanDefinition<SocialLeasingRepository>(p1.rootScope,SocialLeasingRepository::class,null,
            SocialLeasingRepositoryProvider,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<KeyCabinetRepository>(p1.rootScope,KeyCabinetRepository::class,null,
            WrappedBridgeProvider,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<OrderCheckInRepository>(p1.rootScope,OrderCheckInRepository::class,null,
            OrderCheckInRepositoryProvider,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<ConfigRepository>(p1.rootScope,ConfigRepository::class,null,
            WrappedCacheProvider,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<MaintenanceRepository2>(p1.rootScope,MaintenanceRepository2::class,null,
            WrappedSessionProvider,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<RefuelingRepository>(p1.rootScope,RefuelingRepository::class,null,
            WrappedTokenProvider,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<CarRepository>(p1.rootScope,CarRepository::class,null,
            CarRepositoryProvider,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<ChargingRepository>(p1.rootScope,ChargingRepository::class,null,
            UserInfoServiceFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<CollectingRepository>(p1.rootScope,CollectingRepository::class,null,
            OrderServiceFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<ZentaDorRepository>(p1.rootScope,ZentaDorRepository::class,null,
            VehicleServiceFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<VehicleRepository>(p1.rootScope,VehicleRepository::class,null,
            SettingsServiceFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<CommRepository>(p1.rootScope,CommRepository::class,null,
            TripServiceFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        // This UserRepository is the one imported from app.comm.repository; the import, not the
        // simple name, decides which class is registered.
        p1.definitions.addDefinition(BeanDefinition<UserRepository>(p1.rootScope,UserRepository::class,null,
            MessageServiceFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }

        p1.definitions.addDefinition(BeanDefinition<AttendanceRepository>(p1.rootScope,AttendanceRepository::class,null,
            NotificationServiceFactory,
            Kind.Single, emptyList(), p1.makeOptions(false,false))).let {  }
    }

}
