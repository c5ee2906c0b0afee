/*
 * Assembles the Koin dependency graph for the app: one module registers screen ViewModels, one
 * registers network API singletons, and one registers repository singletons. Each entry points at
 * a Definition lambda declared elsewhere in this package, and the repository lambdas fill their
 * constructor parameters with get(). get() searches every module loaded into the same container,
 * so a definition can use one from another module. Koin runs a lambda only when its type is first
 * requested, so the order of entries inside a module does not matter. The modules are collected
 * into allModules, which KoinModules returns to whatever starts Koin.
 */
package app.di

import app.net.api.ConfigService
import app.net.api.VehicleHttpConfig
import app.net.service.RefuelingService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * 页面ViewModel模块
 */
val viewModelModule = module {
    // viewModel registers a factory-style definition that Android's ViewModel machinery caches per
    // ViewModelStore owner. As a result, each activity or fragment keeps its own instance across
    // configuration changes, rather than sharing one app-wide instance. Each referenced factory is
    // a Definition lambda, so any get() calls inside it run when the ViewModel is first created,
    // not when this module loads.
    viewModel(definition = AboutUsViewModelFactory)
    viewModel(definition = AccountSecurityViewModelFactory)
    viewModel(definition = AddSecondaryCardOilCardViewModelFactory)
    viewModel(definition = AfreshApplyVehicleViewModelFactory)
    viewModel(definition = ApplyLeaveViewModelFactory)
    viewModel(definition = ApplyVehicleViewModelFactory)
    viewModel(definition = ArrangeDriverViewModelFactory)
    viewModel(definition = AttendanceViewModelFactory)
    viewModel(definition = ChangeOrderApplyViewModeFactory)
    viewModel(definition = ChargingOrderApplyViewModelFactory)
    viewModel(definition = ChargingOrderDetailsViewModelCreator)
    viewModel(definition = ChargingOrderListViewModelCreator)
    viewModel(definition = ChargingOrderSearchViewModelCreator)
    viewModel(definition = ChargingStandardViewModelFactory)
    viewModel(definition = DepartureConfigViewModelFactory)
    viewModel(definition = EditPasswordViewModelFactory)
    viewModel(definition = EditPhoneViewModelFactory)
    viewModel(definition = FeeDetailsViewModelFactory)
    viewModel(definition = FileDetailsViewModelFactory)
    viewModel(definition = FilesViewModelFactory)
    viewModel(definition = GasCardRegistrationViewModelCreator)
    viewModel(definition = HandlerLeaveViewModelFactory)
    viewModel(definition = HistoricalTrackViewModelFactory)
    viewModel(definition = KeyholeInfoViewModelFactory)
    viewModel(definition = LeasingCompanyViewModelFactory)
    viewModel(definition = LeaveDetailViewModelFactory)
    viewModel(definition = LeaveHistoryViewModelFactory)
    viewModel(definition = LocationOrderInfoViewModelFactory)
    viewModel(definition = LocationViewModelFactory)
    viewModel(definition = LockOpenerListViewModelFactory)
    viewModel(definition = MainViewModelFactory)
    viewModel(definition = MainZentaDorSearchViewModelFactory)
    viewModel(definition = MaintenanceApplyViewModelFactory)
    viewModel(definition = MaintenanceDetailsViewModelFactory)
    viewModel(definition = MaintenanceInfoEditViewModelFactory)
    viewModel(definition = MaintenanceManagerViewModelFactory)
    viewModel(definition = MaintenanceViewModelFactory)
    viewModel(definition = MineViewModelFactory)
    viewModel(definition = NewsViewModelFactory)
    viewModel(definition = OffsiteUnitViewModelFactory)
    viewModel(definition = OilCardDistributionViewModelFactory)
    viewModel(definition = OilCardManagementMainViewModelFactory)
    viewModel(definition = OilCardManagerViewModelFactory)
    viewModel(definition = OilCardRechargeViewModelFactory)
    viewModel(definition = OilCardRingStorageViewModelFactory)
    viewModel(definition = OilCardViewModelFactory)
    viewModel(definition = OilMainCardListViewModelFactory)
    viewModel(definition = OilViceCardListViewModelFactory)
    viewModel(definition = OneClickLawEnforcementViewModelFactory)
    viewModel(definition = OrderAppraiseViewModelFactory)
    viewModel(definition = OrderCheckInViewModelCreator)
    viewModel(definition = OrderCompleteConfigViewModelFactory)
    viewModel(definition = OrderDetailsViewModelFactory)
    viewModel(definition = OrderEvalViewModelFactory)
    viewModel(definition = OrderEvaluationViewModelFactory)
    viewModel(definition = OrderListViewModelCreator)
    viewModel(definition = OrderOperationViewModelFactory)
    viewModel(definition = PreViewModelFactory)
    viewModel(definition = PunchInFgViewModelFactory)
    viewModel(definition = PunchInStatisticsViewModelFactory)
    viewModel(definition = RecommendViewModelFactory)
    viewModel(definition = RefuelingApplyViewModelFactory)
    viewModel(definition = RefuelingOrderDetailsViewModelFactory)
    viewModel(definition = RefuelingOrderListViewModelFactory)
    viewModel(definition = RetrievePasswordViewModelFactory)
    viewModel(definition = SearchOilCardViewModelFactory)
    viewModel(definition = SearchRefuelingViewModelFactory)
    viewModel(definition = SearchUnitViewModelFactory)
    viewModel(definition = SecondaryCardManagementViewModelCreator)
    viewModel(definition = SelectAddressViewModelFactory)
    viewModel(definition = SelectAreaViewModelFactory)
    viewModel(definition = SelectDepartmentViewModelCreator)
    viewModel(definition = SelectedCarViewModelFactory)
    viewModel(definition = SelectedDriversViewModelFactory)
    viewModel(definition = SelectedOffsiteUnitViewModelFactory)
    viewModel(definition = SelectedStationViewModelCreator)
    viewModel(definition = SelectedTaskViewModelFactory)
    viewModel(definition = SelectedUnitViewModelFactory)
    viewModel(definition = SelectedVehiclesViewModelFactory)
    viewModel(definition = SettingViewModelFactory)
    viewModel(definition = SocialLeaseOrderAssignViewModelFactory)
    viewModel(definition = SocialLeasingViewModelFactory)
    viewModel(definition = SpellingOrderViewModelFactory)
    viewModel(definition = StayRegisterViewModelFactory)
    viewModel(definition = TaskApplyCarViewModelFactory)
    viewModel(definition = UnblockDeliveryConfirmViewModelFactory)
    viewModel(definition = UnblockOrderDeliveryViewModelFactory)
    viewModel(definition = UnitMultipleChoiceViewModelCreator)
    viewModel(definition = UseCarEditViewModelFactory)
    viewModel(definition = UseCarOrderEditViewModelFactory)
    viewModel(definition = UseCarOrderListViewModelFactory)
    viewModel(definition = UseCarOrderSearchViewModelFactory)
    viewModel(definition = UseCarOrderViewModelFactory)
    viewModel(definition = UserCarViewModelFactory)
    viewModel(definition = UserInfoViewModelFactory)
    viewModel(definition = VehicleAccountingViewModelFactory)
    viewModel(definition = VehicleAlarmDetailsViewModelFactory)
    viewModel(definition = VehicleAlarmListViewModelFactory)
    viewModel(definition = VehicleAlarmMapViewModelFactory)
    viewModel(definition = VehicleAlarmTrajectoryViewModelFactory)
    viewModel(definition = VehicleAlarmViewModelFactory)
    viewModel(definition = VehicleFileDetailsViewModelFactory)
    viewModel(definition = VehicleFileSearchViewModelFactory)
    viewModel(definition = VehicleFileViewModelFactory)
    viewModel(definition = VehicleProfileDetailsViewModelCreator)
    viewModel(definition = VideoDetailsViewModelFactory)
    viewModel(definition = VideoListViewModelFactory)
    viewModel(definition = VideosViewModelFactory)
}

/**
 * 接口模块
 */
val dataSourceModule = module {
    // single keeps one instance per Koin container and creates it lazily on the first lookup of
    // its type. Every repository whose get() asks for this API type therefore receives the same
    // object. Each Resolve* value is a Definition lambda, passed the same way as the factories in
    // the other modules.
    single(definition = ResolveDispatchApi)
    single(definition = ResolveMaintenanceApi)
    single(definition = ResolveMonitorApi)
    single(definition = ResolveVehicleApi)
    // The service is bound under the static return type of VehicleHttpConfig.create for this class
    // argument. Consumers must therefore request exactly that type. The create call runs once, on
    // first lookup, and its result is reused from then on.
    single { VehicleHttpConfig.create(ConfigService::class.java) }
    // This is a separate singleton from the one above, because Koin keys it by a different class,
    // RefuelingService, rather than by the shared factory call.
    single { VehicleHttpConfig.create(RefuelingService::class.java) }
}

/**
 * 仓库模块
 */
val repositoryModule = module {
    // Each repository is a container-wide singleton. Its constructor arguments are looked up by
    // type only when the repository is first needed. If no loaded module provides a required type,
    // the failure appears at that first lookup, not at startup.
    single(definition = MineRepositoryFactory)
    single(definition = OrderRepositoryFactory)
    single(definition = ApplyVehicleRepositoryFactory)
    single(definition = AddressRepositoryFactory)
    single(definition = DriverRepositoryFactory)
    single(definition = UnitRepositoryFactory)
    single(definition = LocationRepositoryFactory)
    single(definition = LaunchRepositoryFactory)
    single(definition = MaintenanceRepositoryFactory)
    single(definition = OilRepositoryFactory)
    single(definition = GeneralOrderRepositoryFactory)
    single(definition = DownloadRepositoryFactory)
    single(definition = MediaManagerRepositoryFactory)
    single(definition = AlarmRepositoryFactory)
    single(definition = UnblockedRepositoryFactory)
    single(definition = ChargingRepositoryFactory)
    single(definition = CollectingRepositoryFactory)
    single(definition = ZentaDorRepositoryFactory)
    single(definition = VehicleRepositoryFactory)
    single(definition = CommRepositoryFactory)
    single(definition = UserRepositoryFactory)
    single(definition = ProvincialTravelOrderRepositoryFactory)
    single(definition = AttendanceRepositoryFactory)
    single(definition = SocializedLeaseOrderRepositoryFactory)
    single(definition = TimeshareLeaseOrderRepositoryFactory)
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
    module(moduleDeclaration = RepositoryModule),
    AppModule
)

object KoinModules {
    // This returns the same list object on every call. Top-level properties in this file are
    // initialised in text order, so viewModelModule and dataSourceModule must stay above
    // allModules. If they were moved below it, the list would capture uninitialised (null)
    // entries.
    fun getAllModules(): List<Module> = allModules
}
