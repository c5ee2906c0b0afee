package app.di

import org.koin.dsl.module

/**
 * Empty module, so listing it in allModules registers no definitions.
 */
val viewModelModule = module { }

/**
 * Also empty; it adds nothing that get() calls can resolve against.
 */
val dataSourceModule = module { }

/**
 * 仓库模块
 */
val repositoryModule = module {
    // Each single keeps one lazily built instance, keyed by the return type of its Definition
    // rather than the factory's name. All return types here differ, so no qualifiers are needed.
    single(definition = MineRepositoryFactory)
    single(definition = OrderRepositoryFactory)
    single(definition = ApplyVehicleRepositoryFactory)
    single(definition = LocalStoreFactory)
    single(definition = ScheduleServiceFactory)
    single(definition = UnitRepositoryFactory)
    single(definition = LocationRepositoryFactory)
    single(definition = LaunchRepositoryFactory)
    single(definition = MaintenanceRepositoryFactory)
    single(definition = OilRepositoryFactory)
    single(definition = BackgroundServiceFactory)
    single(definition = DownloadRepositoryFactory)
    single(definition = MediaManagerRepositoryFactory)
    single(definition = AlarmRepositoryFactory)
    single(definition = UnblockedRepositoryFactory)
    single(definition = UserInfoServiceFactory)
    single(definition = OrderServiceFactory)
    single(definition = VehicleServiceFactory)
    single(definition = SettingsServiceFactory)
    single(definition = TripServiceFactory)
    single(definition = MessageServiceFactory)
    single(definition = CacheServiceFactory)
    single(definition = NotificationServiceFactory)
    single(definition = SyncServiceFactory)
    single(definition = UploadServiceFactory)
    single(definition = LoginRepositoryFactory)
    single(definition = RecommendRepositoryFactory)
    single(definition = LeaveRepositoryFactory)
    single(definition = VehicleFileRepositoryFactory)
}

/**
 * 所有模块列表
 */
val allModules = listOf(
    viewModelModule,
    dataSourceModule,
    repositoryModule
)
