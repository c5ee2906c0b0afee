/*
 * Builds the generated data-binding object for each layout of this module from its inflated root
 * view. getDataBinder turns a layout resource id into an internal id from 1 to 272 through
 * layoutIdMap. It then hands off to one of six bind methods, one for each block of 50 ids, and
 * that method compares the root view's tag with the layout's exact tag string before it constructs
 * the binding class. Five layouts are also accepted as a view array through the second
 * getDataBinder overload. getLayoutId goes the other way, from a tag string to a layout resource
 * id through LayoutIds. convertBrIdToString names binding variable ids through BindingVariables,
 * and collectDependencies returns three more mappers.
 */
package com.zalterix.vehicle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalterix.vehicle.databinding.ActivityAddSecondaryCardOilCardBindingImpl;
import com.zalterix.vehicle.databinding.ActivityArrangeDriverBindingImpl;
import com.zalterix.vehicle.databinding.ActivityAssociatedUnitBindingImpl;
import com.zalterix.vehicle.databinding.ActivityAttendanceClockingInBindingImpl;
import com.zalterix.vehicle.databinding.ActivityAttendancePunchinBindingImpl;
import com.zalterix.vehicle.databinding.ActivityCarSelectedBindingImpl;
import com.zalterix.vehicle.databinding.ActivityChangeAccountingAmountBindingImpl;
import com.zalterix.vehicle.databinding.ActivityChargingOrderApplyBindingImpl;
import com.zalterix.vehicle.databinding.ActivityCheckInDetailsBindingImpl;
import com.zalterix.vehicle.databinding.ActivityCheckInRecordBindingImpl;
import com.zalterix.vehicle.databinding.ActivityDepartureConfigBindingImpl;
import com.zalterix.vehicle.databinding.ActivityFeeDetailsBindingImpl;
import com.zalterix.vehicle.databinding.ActivityFilePreviewBindingImpl;
import com.zalterix.vehicle.databinding.ActivityGasCardRegistrationBindingImpl;
import com.zalterix.vehicle.databinding.ActivityGrabOrderRecordsBindingImpl;
import com.zalterix.vehicle.databinding.ActivityHandlerUnitBindingImpl;
import com.zalterix.vehicle.databinding.ActivityKeyholeInfoBindingImpl;
import com.zalterix.vehicle.databinding.ActivityLeasingCompanyDetailsBindingImpl;
import com.zalterix.vehicle.databinding.ActivityLockOpenerListBindingImpl;
import com.zalterix.vehicle.databinding.ActivityMainBindingImpl;
import com.zalterix.vehicle.databinding.ActivityMainZentaDorSearchBindingImpl;
import com.zalterix.vehicle.databinding.ActivityMaintenanceApplyBindingImpl;
import com.zalterix.vehicle.databinding.ActivityOffsiteUnitSelectorBindingImpl;
import com.zalterix.vehicle.databinding.ActivityOilCardBindingImpl;
import com.zalterix.vehicle.databinding.ActivityOilCardDistributionBindingImpl;
import com.zalterix.vehicle.databinding.ActivityOilCardManagementMainBindingImpl;
import com.zalterix.vehicle.databinding.ActivityOilCardManagerBindingImpl;
import com.zalterix.vehicle.databinding.ActivityOilCardRechargeBindingImpl;
import com.zalterix.vehicle.databinding.ActivityOilCardRingStorageBindingImpl;
import com.zalterix.vehicle.databinding.ActivityOrderAppraiseBindingImpl;
import com.zalterix.vehicle.databinding.ActivityOrderCompleteConfigBindingImpl;
import com.zalterix.vehicle.databinding.ActivityOrderEvaluationBindingImpl;
import com.zalterix.vehicle.databinding.ActivityOrderEvaluationInfoBindingImpl;
import com.zalterix.vehicle.databinding.ActivityOrderSignBindingImpl;
import com.zalterix.vehicle.databinding.ActivityPdfPreviewBindingImpl;
import com.zalterix.vehicle.databinding.ActivityPreImageBindingImpl;
import com.zalterix.vehicle.databinding.ActivityPreviewImagesBindingImpl;
import com.zalterix.vehicle.databinding.ActivityPunchinTakePhotosBindingImpl;
import com.zalterix.vehicle.databinding.ActivityRefuelingApplyBindingImpl;
import com.zalterix.vehicle.databinding.ActivityRefuelingOrderDetailsBindingImpl;
import com.zalterix.vehicle.databinding.ActivityRefuelingOrderFlowBindingImpl;
import com.zalterix.vehicle.databinding.ActivityRefuelingOrderListBindingImpl;
import com.zalterix.vehicle.databinding.ActivityRefuelingOrderSearchBindingImpl;
import com.zalterix.vehicle.databinding.ActivityRetrievePasswordBindingImpl;
import com.zalterix.vehicle.databinding.ActivitySearchOilCardBindingImpl;
import com.zalterix.vehicle.databinding.ActivitySearchRefuelingBindingImpl;
import com.zalterix.vehicle.databinding.ActivitySearchUnitBindingImpl;
import com.zalterix.vehicle.databinding.ActivitySecondaryCardManagementBindingImpl;
import com.zalterix.vehicle.databinding.ActivitySelctedTaskBindingImpl;
import com.zalterix.vehicle.databinding.ActivitySelectAreaBindingImpl;
import com.zalterix.vehicle.databinding.ActivitySelectDepartmentBindingImpl;
import com.zalterix.vehicle.databinding.ActivitySelectedDriversBindingImpl;
import com.zalterix.vehicle.databinding.ActivitySelectedLeasingCompanyBindingImpl;
import com.zalterix.vehicle.databinding.ActivitySelectedSpellingOrderBindingImpl;
import com.zalterix.vehicle.databinding.ActivitySelectedStationBindingImpl;
import com.zalterix.vehicle.databinding.ActivitySelectedUnitBindingImpl;
import com.zalterix.vehicle.databinding.ActivitySelectedVehiclesBindingImpl;
import com.zalterix.vehicle.databinding.ActivitySettingBindingImpl;
import com.zalterix.vehicle.databinding.ActivitySlRealTimeTrackingBindingImpl;
import com.zalterix.vehicle.databinding.ActivitySocialLeaseOrderAssignBindingImpl;
import com.zalterix.vehicle.databinding.ActivitySocialLeasingOrderNodeBindingImpl;
import com.zalterix.vehicle.databinding.ActivityStayRegisterBindingImpl;
import com.zalterix.vehicle.databinding.ActivityUnblockDeliveryConfirmBindingImpl;
import com.zalterix.vehicle.databinding.ActivityUnblockOrderDeliveryBindingImpl;
import com.zalterix.vehicle.databinding.ActivityUnitMultipleChoiceBindingImpl;
import com.zalterix.vehicle.databinding.ActivityUseCarEditBindingImpl;
import com.zalterix.vehicle.databinding.ActivityUseCarOrderEditBindingImpl;
import com.zalterix.vehicle.databinding.ActivityUsecarChangeOrderApplyBindingImpl;
import com.zalterix.vehicle.databinding.ActivityUserInfoBindingImpl;
import com.zalterix.vehicle.databinding.ActivityVehicleChargingOrderBindingImpl;
import com.zalterix.vehicle.databinding.ActivityVehicleChargingOrderDetailsBindingImpl;
import com.zalterix.vehicle.databinding.ActivityVehicleChargingOrderSearchBindingImpl;
import com.zalterix.vehicle.databinding.ActivityVehicleProfileDetailsBindingImpl;
import com.zalterix.vehicle.databinding.ActivityVideoDetailsBindingImpl;
import com.zalterix.vehicle.databinding.ActivityWaterCameraBindingImpl;
import com.zalterix.vehicle.databinding.ActivityYwaterCameraBindingImpl;
import com.zalterix.vehicle.databinding.CustomAlarmTypeSelectedLayoutBindingImpl;
import com.zalterix.vehicle.databinding.CustomCardholderLayoutBindingImpl;
import com.zalterix.vehicle.databinding.CustomOrderSignLayoutBindingImpl;
import com.zalterix.vehicle.databinding.CustomPersonalLayoutBindingImpl;
import com.zalterix.vehicle.databinding.CustomPromotionMethodLayoutBindingImpl;
import com.zalterix.vehicle.databinding.CustomUnimpededCatTypeLayoutBindingImpl;
import com.zalterix.vehicle.databinding.CustomVehicleFileFliterLayoutBindingImpl;
import com.zalterix.vehicle.databinding.CustomVehicleInfoLayoutBindingImpl;
import com.zalterix.vehicle.databinding.DialogAddMaintenanceProjectBindingImpl;
import com.zalterix.vehicle.databinding.DialogBottomTipBindingImpl;
import com.zalterix.vehicle.databinding.DialogCarPricingDetailsBindingImpl;
import com.zalterix.vehicle.databinding.DialogChargingStandardBindingImpl;
import com.zalterix.vehicle.databinding.DialogConactUserLayoutBindingImpl;
import com.zalterix.vehicle.databinding.DialogCustomerServiceBindingImpl;
import com.zalterix.vehicle.databinding.DialogDismissedBindingImpl;
import com.zalterix.vehicle.databinding.DialogFileOpenWayBindingImpl;
import com.zalterix.vehicle.databinding.DialogImageCodeLayoutBindingImpl;
import com.zalterix.vehicle.databinding.DialogLeaveTypeLayoutBindingImpl;
import com.zalterix.vehicle.databinding.DialogLocationBottomSheetBindingImpl;
import com.zalterix.vehicle.databinding.DialogMaintenanceManagerBindingImpl;
import com.zalterix.vehicle.databinding.DialogMaintenanceTypeBindingImpl;
import com.zalterix.vehicle.databinding.DialogOilCardDistributionLayoutBindingImpl;
import com.zalterix.vehicle.databinding.DialogOrderPaymentBindingImpl;
import com.zalterix.vehicle.databinding.DialogOrderServiceCostLayoutBindingImpl;
import com.zalterix.vehicle.databinding.DialogOrderSignBindingImpl;
import com.zalterix.vehicle.databinding.DialogOrderSignQrcodeBindingImpl;
import com.zalterix.vehicle.databinding.DialogOrderTerminationReportBindingImpl;
import com.zalterix.vehicle.databinding.DialogPunchInSuccessBindingImpl;
import com.zalterix.vehicle.databinding.DialogPunchinBindingImpl;
import com.zalterix.vehicle.databinding.DialogSearchLayoutBindingImpl;
import com.zalterix.vehicle.databinding.DialogSelectAddressBindingImpl;
import com.zalterix.vehicle.databinding.DialogSelectAreaBindingImpl;
import com.zalterix.vehicle.databinding.DialogSelectedVehiclePricingRulesBindingImpl;
import com.zalterix.vehicle.databinding.DialogTimeShringServiceBindingImpl;
import com.zalterix.vehicle.databinding.DialogUpdateVersionLayoutBindingImpl;
import com.zalterix.vehicle.databinding.DialogVehicleTaskTypeBindingImpl;
import com.zalterix.vehicle.databinding.DialogWbAddHoursItemsBindingImpl;
import com.zalterix.vehicle.databinding.DialogWbAddMaterialsItemsBindingImpl;
import com.zalterix.vehicle.databinding.EmptyLocationSearchBindingImpl;
import com.zalterix.vehicle.databinding.FragmentAboutUsBindingImpl;
import com.zalterix.vehicle.databinding.FragmentAccountSecurityBindingImpl;
import com.zalterix.vehicle.databinding.FragmentAfreshVehicleApplyBindingImpl;
import com.zalterix.vehicle.databinding.FragmentApplyLeaveBindingImpl;
import com.zalterix.vehicle.databinding.FragmentAttendancePunchinBindingImpl;
import com.zalterix.vehicle.databinding.FragmentAttendanceStatisticsBindingImpl;
import com.zalterix.vehicle.databinding.FragmentCardMainBindingImpl;
import com.zalterix.vehicle.databinding.FragmentCardViceBindingImpl;
import com.zalterix.vehicle.databinding.FragmentDialogueBindingImpl;
import com.zalterix.vehicle.databinding.FragmentEditPasswordBindingImpl;
import com.zalterix.vehicle.databinding.FragmentEditPhoneBindingImpl;
import com.zalterix.vehicle.databinding.FragmentFileDetailsBindingImpl;
import com.zalterix.vehicle.databinding.FragmentFilesBindingImpl;
import com.zalterix.vehicle.databinding.FragmentHistoryLeaveBindingImpl;
import com.zalterix.vehicle.databinding.FragmentHistoryLeaveRecyclerBindingImpl;
import com.zalterix.vehicle.databinding.FragmentHistoryTrackBindingImpl;
import com.zalterix.vehicle.databinding.FragmentLeaveBindingImpl;
import com.zalterix.vehicle.databinding.FragmentLeaveDateilBindingImpl;
import com.zalterix.vehicle.databinding.FragmentLeaveReviewerBindingImpl;
import com.zalterix.vehicle.databinding.FragmentListSelectorBindingImpl;
import com.zalterix.vehicle.databinding.FragmentLocationBindingImpl;
import com.zalterix.vehicle.databinding.FragmentLocationOrderInfoBindingImpl;
import com.zalterix.vehicle.databinding.FragmentLoginBindingImpl;
import com.zalterix.vehicle.databinding.FragmentMaintenanceBindingImpl;
import com.zalterix.vehicle.databinding.FragmentMaintenanceFlowDetailBindingImpl;
import com.zalterix.vehicle.databinding.FragmentMaintenanceInfoEditBindingImpl;
import com.zalterix.vehicle.databinding.FragmentMaintenanceNewDetailBindingImpl;
import com.zalterix.vehicle.databinding.FragmentMaintenanceSearchBindingImpl;
import com.zalterix.vehicle.databinding.FragmentMessageBindingImpl;
import com.zalterix.vehicle.databinding.FragmentMineBindingImpl;
import com.zalterix.vehicle.databinding.FragmentNewsBindingImpl;
import com.zalterix.vehicle.databinding.FragmentOneClickLawEnforcementBindingImpl;
import com.zalterix.vehicle.databinding.FragmentOpinionAuditLeaveBindingImpl;
import com.zalterix.vehicle.databinding.FragmentOrderDetailBindingImpl;
import com.zalterix.vehicle.databinding.FragmentOrderFlowBindingImpl;
import com.zalterix.vehicle.databinding.FragmentRealTimeTrackingBindingImpl;
import com.zalterix.vehicle.databinding.FragmentRecommendBindingImpl;
import com.zalterix.vehicle.databinding.FragmentTaskApplyCarBindingImpl;
import com.zalterix.vehicle.databinding.FragmentUnitMultipleChoiceListBindingImpl;
import com.zalterix.vehicle.databinding.FragmentUseCarBindingImpl;
import com.zalterix.vehicle.databinding.FragmentUseCarOrderListBindingImpl;
import com.zalterix.vehicle.databinding.FragmentUsecarOrderBindingImpl;
import com.zalterix.vehicle.databinding.FragmentUsecarOrderSearchBindingImpl;
import com.zalterix.vehicle.databinding.FragmentVehicleAlarmBindingImpl;
import com.zalterix.vehicle.databinding.FragmentVehicleAlarmDetailsBindingImpl;
import com.zalterix.vehicle.databinding.FragmentVehicleAlarmListBindingImpl;
import com.zalterix.vehicle.databinding.FragmentVehicleAlarmMapBindingImpl;
import com.zalterix.vehicle.databinding.FragmentVehicleAlarmTrajectoryBindingImpl;
import com.zalterix.vehicle.databinding.FragmentVehicleApplyBindingImpl;
import com.zalterix.vehicle.databinding.FragmentVehicleFileListBindingImpl;
import com.zalterix.vehicle.databinding.FragmentVehicleFileSearchBindingImpl;
import com.zalterix.vehicle.databinding.FragmentVehicleReviewerBindingImpl;
import com.zalterix.vehicle.databinding.FragmentVideosBindingImpl;
import com.zalterix.vehicle.databinding.IncludeFgAlarmBindingImpl;
import com.zalterix.vehicle.databinding.ItemBlurryCarNumberBindingImpl;
import com.zalterix.vehicle.databinding.ItemCarLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemCarRangeLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemCarTypeLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemCopyAvatarLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemDaySupplementaryFeeLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemEmptyLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemErrorViewBindingImpl;
import com.zalterix.vehicle.databinding.ItemFeeDetailLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemFileOpenWayBindingImpl;
import com.zalterix.vehicle.databinding.ItemGridRecommendLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemGridVideoLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemHistoryLeaveLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemHistoryLeavePendingLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemHistoryLeaveProcessedLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemLeaveDetailReviewProcessLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemLeaveProcessLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemLocationSearchVehiclePlateBindingImpl;
import com.zalterix.vehicle.databinding.ItemMaintainSearchVehicleBindingImpl;
import com.zalterix.vehicle.databinding.ItemMaintenanceListBindingImpl;
import com.zalterix.vehicle.databinding.ItemOilCardLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemOilCardRvBindingImpl;
import com.zalterix.vehicle.databinding.ItemOrderCheckInLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemOrderFlowBindingImpl;
import com.zalterix.vehicle.databinding.ItemOrderImageBindingImpl;
import com.zalterix.vehicle.databinding.ItemOrderListBindingImpl;
import com.zalterix.vehicle.databinding.ItemRaiderLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemRecommendLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemRefuelingOrderFlowBindingImpl;
import com.zalterix.vehicle.databinding.ItemRowGroupLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemSearchHistoryBindingImpl;
import com.zalterix.vehicle.databinding.ItemSearchOilHistoryBindingImpl;
import com.zalterix.vehicle.databinding.ItemSecondaryCardLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemSelectTypeBindingImpl;
import com.zalterix.vehicle.databinding.ItemSocialLeasingOrderNodeBindingImpl;
import com.zalterix.vehicle.databinding.ItemTaskLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemUploadLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemVehicleAlarmLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemVehicleFileBindingImpl;
import com.zalterix.vehicle.databinding.ItemVehicleInfoViewBindingImpl;
import com.zalterix.vehicle.databinding.ItemVehicleOrderInfoBindingImpl;
import com.zalterix.vehicle.databinding.ItemVerticalFileLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemVerticalVideoLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ItemViewWayToAdressBindingImpl;
import com.zalterix.vehicle.databinding.ItemWayDetailsLayoutBindingImpl;
import com.zalterix.vehicle.databinding.LayoutLocationVehicleInfoBindingImpl;
import com.zalterix.vehicle.databinding.MenuAvatarLayoutBindingImpl;
import com.zalterix.vehicle.databinding.PopAccountListBindingImpl;
import com.zalterix.vehicle.databinding.PopDismissedOpinionBindingImpl;
import com.zalterix.vehicle.databinding.PopMultiButtonMoreBindingImpl;
import com.zalterix.vehicle.databinding.PopupFliterDataLayoutBindingImpl;
import com.zalterix.vehicle.databinding.PopupLocationSearchBindingImpl;
import com.zalterix.vehicle.databinding.PopupUsecarLastKeyHoleBindingImpl;
import com.zalterix.vehicle.databinding.PopupUsecarNextOrderBindingImpl;
import com.zalterix.vehicle.databinding.RowCarRangLayoutBindingImpl;
import com.zalterix.vehicle.databinding.RowCarTypeLayoutBindingImpl;
import com.zalterix.vehicle.databinding.RowOutRangLayoutBindingImpl;
import com.zalterix.vehicle.databinding.RowUseWayLayoutBindingImpl;
import com.zalterix.vehicle.databinding.TitleLayoutBindingImpl;
import com.zalterix.vehicle.databinding.VehicleDialogCommSingleSelectedBindingImpl;
import com.zalterix.vehicle.databinding.VehiclePopKeyCabinetTipsBindingImpl;
import com.zalterix.vehicle.databinding.ViewApplyCarUseNatureBindingImpl;
import com.zalterix.vehicle.databinding.ViewCallPoliceScreenBindingImpl;
import com.zalterix.vehicle.databinding.ViewCostInformationBindingImpl;
import com.zalterix.vehicle.databinding.ViewCusCostDetailsBindingImpl;
import com.zalterix.vehicle.databinding.ViewCusFormAttachmentFileBindingImpl;
import com.zalterix.vehicle.databinding.ViewCusFormRadioBindingImpl;
import com.zalterix.vehicle.databinding.ViewCusMaintenanceItemBindingImpl;
import com.zalterix.vehicle.databinding.ViewCusOrderFilterBindingImpl;
import com.zalterix.vehicle.databinding.ViewCusUseCarAddressBindingImpl;
import com.zalterix.vehicle.databinding.ViewCusWbHoursItemsBindingImpl;
import com.zalterix.vehicle.databinding.ViewCusWbMaterialsItemsBindingImpl;
import com.zalterix.vehicle.databinding.ViewCusWbTotalItemsBindingImpl;
import com.zalterix.vehicle.databinding.ViewCustomAttachmentFileBindingImpl;
import com.zalterix.vehicle.databinding.ViewDynamicFormMaintenanceItemsBindingImpl;
import com.zalterix.vehicle.databinding.ViewFormCusMutiRadioBindingImpl;
import com.zalterix.vehicle.databinding.ViewFormCusRefuelingVehicleBindingImpl;
import com.zalterix.vehicle.databinding.ViewInputNamePhoneNumberBindingImpl;
import com.zalterix.vehicle.databinding.ViewKeyValueFormBindingImpl;
import com.zalterix.vehicle.databinding.ViewMaintenanceItemsBindingImpl;
import com.zalterix.vehicle.databinding.ViewMultiButtonBindingImpl;
import com.zalterix.vehicle.databinding.ViewOilCardVehicleBindingImpl;
import com.zalterix.vehicle.databinding.ViewOilRegisterOilPriceBindingImpl;
import com.zalterix.vehicle.databinding.ViewOrderAssignInfoBindingImpl;
import com.zalterix.vehicle.databinding.ViewOrderBaseInfoBindingImpl;
import com.zalterix.vehicle.databinding.ViewOrderButtonBindingImpl;
import com.zalterix.vehicle.databinding.ViewOrderCarListBindingImpl;
import com.zalterix.vehicle.databinding.ViewOrderChangeInfoBindingImpl;
import com.zalterix.vehicle.databinding.ViewOrderCostInfoBindingImpl;
import com.zalterix.vehicle.databinding.ViewOrderEvaluationInfoBindingImpl;
import com.zalterix.vehicle.databinding.ViewOrderPersonnelInfoBindingImpl;
import com.zalterix.vehicle.databinding.ViewOrderVehicleInfoBindingImpl;
import com.zalterix.vehicle.databinding.ViewOrderVehicleKeysInfoBindingImpl;
import com.zalterix.vehicle.databinding.ViewOtherUnitLinkSubCardBindingImpl;
import com.zalterix.vehicle.databinding.ViewSearchHistoryBindingImpl;
import com.zalterix.vehicle.databinding.ViewSelectedVehicleDriverBindingImpl;
import com.zalterix.vehicle.databinding.ViewShowAnnexBindingImpl;
import com.zalterix.vehicle.databinding.ViewShowMaintenanceTimeBindingImpl;
import com.zalterix.vehicle.databinding.ViewShowUserInfoBindingImpl;
import com.zalterix.vehicle.databinding.ViewSingleSelectionBindingImpl;
import com.zalterix.vehicle.databinding.ViewSpellingOrderFilterBindingImpl;
import com.zalterix.vehicle.databinding.ViewVehicleNumberShowBindingImpl;
import com.zalterix.vehicle.databinding.ViewWayToListBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are internal ids 1 to 272, one per layout, and each
   * value must match a case label in the bind method for its block. The value 0 is never stored
   * because SparseIntArray.get returns 0 for an absent key, and getDataBinder treats any result
   * that is not above 0 as an unknown layout. The 272 passed to the constructor is only an initial
   * capacity, so a further put still succeeds.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(272);

  static {
    // Internal ids are given in alphabetical order of layout name and run without gaps. A new
    // layout needs an unused number here and a matching case in the right bind method. For
    // example, 273 would give (273 - 1) / 50 = 5 and so belong in bindLayouts251To300.
    layoutIdMap.put(R.layout.activity_add_secondary_card_oil_card, 1);
    layoutIdMap.put(R.layout.activity_arrange_driver, 2);
    layoutIdMap.put(R.layout.activity_associated_unit, 3);
    layoutIdMap.put(R.layout.activity_attendance_clocking_in, 4);
    layoutIdMap.put(R.layout.activity_attendance_punchin, 5);
    layoutIdMap.put(R.layout.activity_car_selected, 6);
    layoutIdMap.put(R.layout.activity_change_accounting_amount, 7);
    layoutIdMap.put(R.layout.activity_charging_order_apply, 8);
    layoutIdMap.put(R.layout.activity_check_in_details, 9);
    layoutIdMap.put(R.layout.activity_check_in_record, 10);
    layoutIdMap.put(R.layout.activity_departure_config, 11);
    layoutIdMap.put(R.layout.activity_fee_details, 12);
    layoutIdMap.put(R.layout.activity_file_preview, 13);
    layoutIdMap.put(R.layout.activity_gas_card_registration, 14);
    layoutIdMap.put(R.layout.activity_grab_order_records, 15);
    layoutIdMap.put(R.layout.activity_handler_unit, 16);
    layoutIdMap.put(R.layout.activity_keyhole_info, 17);
    layoutIdMap.put(R.layout.activity_leasing_company_details, 18);
    layoutIdMap.put(R.layout.activity_lock_opener_list, 19);
    layoutIdMap.put(R.layout.activity_main, 20);
    // The binding built for internal id 21 is ActivityMainZentaDorSearchBindingImpl, so here the
    // class name does not follow the layout name. Search by the number 21, not by the name, when
    // tracing this layout.
    layoutIdMap.put(R.layout.activity_main_fuel_card_search, 21);
    layoutIdMap.put(R.layout.activity_maintenance_apply, 22);
    layoutIdMap.put(R.layout.activity_offsite_unit_selector, 23);
    layoutIdMap.put(R.layout.activity_oil_card, 24);
    layoutIdMap.put(R.layout.activity_oil_card_distribution, 25);
    layoutIdMap.put(R.layout.activity_oil_card_management_main, 26);
    layoutIdMap.put(R.layout.activity_oil_card_manager, 27);
    layoutIdMap.put(R.layout.activity_oil_card_recharge, 28);
    layoutIdMap.put(R.layout.activity_oil_card_ring_storage, 29);
    layoutIdMap.put(R.layout.activity_order_appraise, 30);
    layoutIdMap.put(R.layout.activity_order_complete_config, 31);
    layoutIdMap.put(R.layout.activity_order_evaluation, 32);
    layoutIdMap.put(R.layout.activity_order_evaluation_info, 33);
    layoutIdMap.put(R.layout.activity_order_sign, 34);
    layoutIdMap.put(R.layout.activity_pdf_preview, 35);
    layoutIdMap.put(R.layout.activity_pre_image, 36);
    layoutIdMap.put(R.layout.activity_preview_images, 37);
    layoutIdMap.put(R.layout.activity_punchin_take_photos, 38);
    layoutIdMap.put(R.layout.activity_refueling_apply, 39);
    layoutIdMap.put(R.layout.activity_refueling_order_details, 40);
    layoutIdMap.put(R.layout.activity_refueling_order_flow, 41);
    layoutIdMap.put(R.layout.activity_refueling_order_list, 42);
    layoutIdMap.put(R.layout.activity_refueling_order_search, 43);
    layoutIdMap.put(R.layout.activity_retrieve_password, 44);
    layoutIdMap.put(R.layout.activity_search_oil_card, 45);
    layoutIdMap.put(R.layout.activity_search_refueling, 46);
    layoutIdMap.put(R.layout.activity_search_unit, 47);
    layoutIdMap.put(R.layout.activity_secondary_card_management, 48);
    layoutIdMap.put(R.layout.activity_selcted_task, 49);
    layoutIdMap.put(R.layout.activity_select_area, 50);
    layoutIdMap.put(R.layout.activity_select_department, 51);
    layoutIdMap.put(R.layout.activity_selected_drivers, 52);
    layoutIdMap.put(R.layout.activity_selected_leasing_company, 53);
    layoutIdMap.put(R.layout.activity_selected_spelling_order, 54);
    layoutIdMap.put(R.layout.activity_selected_station, 55);
    layoutIdMap.put(R.layout.activity_selected_unit, 56);
    layoutIdMap.put(R.layout.activity_selected_vehicles, 57);
    layoutIdMap.put(R.layout.activity_setting, 58);
    layoutIdMap.put(R.layout.activity_sl_real_time_tracking, 59);
    layoutIdMap.put(R.layout.activity_social_lease_order_assign, 60);
    layoutIdMap.put(R.layout.activity_social_leasing_order_node, 61);
    layoutIdMap.put(R.layout.activity_stay_register, 62);
    layoutIdMap.put(R.layout.activity_unblock_delivery_confirm, 63);
    layoutIdMap.put(R.layout.activity_unblock_order_delivery, 64);
    layoutIdMap.put(R.layout.activity_unit_multiple_choice, 65);
    layoutIdMap.put(R.layout.activity_use_car_edit, 66);
    layoutIdMap.put(R.layout.activity_use_car_order_edit, 67);
    layoutIdMap.put(R.layout.activity_usecar_change_order_apply, 68);
    layoutIdMap.put(R.layout.activity_user_info, 69);
    layoutIdMap.put(R.layout.activity_vehicle_charging_order, 70);
    layoutIdMap.put(R.layout.activity_vehicle_charging_order_details, 71);
    layoutIdMap.put(R.layout.activity_vehicle_charging_order_search, 72);
    layoutIdMap.put(R.layout.activity_vehicle_profile_details, 73);
    layoutIdMap.put(R.layout.activity_video_details, 74);
    layoutIdMap.put(R.layout.activity_water_camera, 75);
    layoutIdMap.put(R.layout.activity_ywater_camera, 76);
    layoutIdMap.put(R.layout.custom_alarm_type_selected_layout, 77);
    layoutIdMap.put(R.layout.custom_cardholder_layout, 78);
    layoutIdMap.put(R.layout.custom_order_sign_layout, 79);
    layoutIdMap.put(R.layout.custom_personal_layout, 80);
    layoutIdMap.put(R.layout.custom_promotion_method_layout, 81);
    // Id 83 is one of five layouts whose binding class is built from a View array. The single-view
    // path wraps the view in a one-element array for it, and the View[] overload of getDataBinder
    // also accepts it.
    layoutIdMap.put(R.layout.custom_unimpeded_cat_type_layout, 82);
    layoutIdMap.put(R.layout.custom_vehicle_file_fliter_layout, 83);
    layoutIdMap.put(R.layout.custom_vehicle_info_layout, 84);
    layoutIdMap.put(R.layout.dialog_add_maintenance_project, 85);
    layoutIdMap.put(R.layout.dialog_bottom_tip, 86);
    layoutIdMap.put(R.layout.dialog_car_pricing_details, 87);
    layoutIdMap.put(R.layout.dialog_charging_standard, 88);
    layoutIdMap.put(R.layout.dialog_conact_user_layout, 89);
    layoutIdMap.put(R.layout.dialog_customer_service, 90);
    layoutIdMap.put(R.layout.dialog_dismissed, 91);
    layoutIdMap.put(R.layout.dialog_file_open_way, 92);
    layoutIdMap.put(R.layout.dialog_image_code_layout, 93);
    layoutIdMap.put(R.layout.dialog_leave_type_layout, 94);
    layoutIdMap.put(R.layout.dialog_location_bottom_sheet, 95);
    layoutIdMap.put(R.layout.dialog_maintenance_manager, 96);
    layoutIdMap.put(R.layout.dialog_maintenance_type, 97);
    layoutIdMap.put(R.layout.dialog_oil_card_distribution_layout, 98);
    layoutIdMap.put(R.layout.dialog_order_payment, 99);
    layoutIdMap.put(R.layout.dialog_order_service_cost_layout, 100);
    layoutIdMap.put(R.layout.dialog_order_sign, 101);
    layoutIdMap.put(R.layout.dialog_order_sign_qrcode, 102);
    layoutIdMap.put(R.layout.dialog_order_termination_report, 103);
    layoutIdMap.put(R.layout.dialog_punch_in_success, 104);
    layoutIdMap.put(R.layout.dialog_punchin, 105);
    layoutIdMap.put(R.layout.dialog_search_layout, 106);
    layoutIdMap.put(R.layout.dialog_select_address, 107);
    layoutIdMap.put(R.layout.dialog_select_area, 108);
    layoutIdMap.put(R.layout.dialog_selected_vehicle_pricing_rules, 109);
    layoutIdMap.put(R.layout.dialog_time_shring_service, 110);
    layoutIdMap.put(R.layout.dialog_update_version_layout, 111);
    layoutIdMap.put(R.layout.dialog_vehicle_task_type, 112);
    layoutIdMap.put(R.layout.dialog_wb_add_hours_items, 113);
    layoutIdMap.put(R.layout.dialog_wb_add_materials_items, 114);
    layoutIdMap.put(R.layout.empty_location_search, 115);
    layoutIdMap.put(R.layout.fragment_about_us, 116);
    layoutIdMap.put(R.layout.fragment_account_security, 117);
    layoutIdMap.put(R.layout.fragment_afresh_vehicle_apply, 118);
    layoutIdMap.put(R.layout.fragment_apply_leave, 119);
    layoutIdMap.put(R.layout.fragment_attendance_punchin, 120);
    layoutIdMap.put(R.layout.fragment_attendance_statistics, 121);
    layoutIdMap.put(R.layout.fragment_card_main, 122);
    layoutIdMap.put(R.layout.fragment_card_vice, 123);
    layoutIdMap.put(R.layout.fragment_dialogue, 124);
    layoutIdMap.put(R.layout.fragment_edit_password, 125);
    layoutIdMap.put(R.layout.fragment_edit_phone, 126);
    layoutIdMap.put(R.layout.fragment_file_details, 127);
    layoutIdMap.put(R.layout.fragment_files, 128);
    layoutIdMap.put(R.layout.fragment_history_leave, 129);
    layoutIdMap.put(R.layout.fragment_history_leave_recycler, 130);
    layoutIdMap.put(R.layout.fragment_history_track, 131);
    layoutIdMap.put(R.layout.fragment_leave, 132);
    layoutIdMap.put(R.layout.fragment_leave_dateil, 133);
    layoutIdMap.put(R.layout.fragment_leave_reviewer, 134);
    layoutIdMap.put(R.layout.fragment_list_selector, 135);
    layoutIdMap.put(R.layout.fragment_location, 136);
    layoutIdMap.put(R.layout.fragment_location_order_info, 137);
    layoutIdMap.put(R.layout.fragment_login, 138);
    layoutIdMap.put(R.layout.fragment_maintenance, 139);
    layoutIdMap.put(R.layout.fragment_maintenance_flow_detail, 140);
    layoutIdMap.put(R.layout.fragment_maintenance_info_edit, 141);
    layoutIdMap.put(R.layout.fragment_maintenance_new_detail, 142);
    layoutIdMap.put(R.layout.fragment_maintenance_search, 143);
    layoutIdMap.put(R.layout.fragment_message, 144);
    layoutIdMap.put(R.layout.fragment_mine, 145);
    layoutIdMap.put(R.layout.fragment_news, 146);
    layoutIdMap.put(R.layout.fragment_one_click_law_enforcement, 147);
    layoutIdMap.put(R.layout.fragment_opinion_audit_leave, 148);
    layoutIdMap.put(R.layout.fragment_order_detail, 149);
    layoutIdMap.put(R.layout.fragment_order_flow, 150);
    layoutIdMap.put(R.layout.fragment_real_time_tracking, 151);
    layoutIdMap.put(R.layout.fragment_recommend, 152);
    layoutIdMap.put(R.layout.fragment_task_apply_car, 153);
    layoutIdMap.put(R.layout.fragment_unit_multiple_choice_list, 154);
    layoutIdMap.put(R.layout.fragment_use_car, 155);
    layoutIdMap.put(R.layout.fragment_use_car_order_list, 156);
    layoutIdMap.put(R.layout.fragment_usecar_order, 157);
    layoutIdMap.put(R.layout.fragment_usecar_order_search, 158);
    layoutIdMap.put(R.layout.fragment_vehicle_alarm, 159);
    layoutIdMap.put(R.layout.fragment_vehicle_alarm_details, 160);
    layoutIdMap.put(R.layout.fragment_vehicle_alarm_list, 161);
    layoutIdMap.put(R.layout.fragment_vehicle_alarm_map, 162);
    layoutIdMap.put(R.layout.fragment_vehicle_alarm_trajectory, 163);
    layoutIdMap.put(R.layout.fragment_vehicle_apply, 164);
    layoutIdMap.put(R.layout.fragment_vehicle_file_list, 165);
    layoutIdMap.put(R.layout.fragment_vehicle_file_search, 166);
    layoutIdMap.put(R.layout.fragment_vehicle_reviewer, 167);
    layoutIdMap.put(R.layout.fragment_videos, 168);
    layoutIdMap.put(R.layout.include_fg_alarm, 169);
    layoutIdMap.put(R.layout.item_blurry_car_number, 170);
    layoutIdMap.put(R.layout.item_car_layout, 171);
    layoutIdMap.put(R.layout.item_car_range_layout, 172);
    layoutIdMap.put(R.layout.item_car_type_layout, 173);
    layoutIdMap.put(R.layout.item_copy_avatar_layout, 174);
    layoutIdMap.put(R.layout.item_day_supplementary_fee_layout, 175);
    layoutIdMap.put(R.layout.item_empty_layout, 176);
    layoutIdMap.put(R.layout.item_error_view, 177);
    layoutIdMap.put(R.layout.item_fee_detail_layout, 178);
    layoutIdMap.put(R.layout.item_file_open_way, 179);
    layoutIdMap.put(R.layout.item_grid_recommend_layout, 180);
    layoutIdMap.put(R.layout.item_grid_video_layout, 181);
    layoutIdMap.put(R.layout.item_history_leave_layout, 182);
    layoutIdMap.put(R.layout.item_history_leave_pending_layout, 183);
    layoutIdMap.put(R.layout.item_history_leave_processed_layout, 184);
    layoutIdMap.put(R.layout.item_leave_detail_review_process_layout, 185);
    layoutIdMap.put(R.layout.item_leave_process_layout, 186);
    layoutIdMap.put(R.layout.item_location_search_vehicle_plate, 187);
    layoutIdMap.put(R.layout.item_maintain_search_vehicle, 188);
    layoutIdMap.put(R.layout.item_maintenance_list, 189);
    layoutIdMap.put(R.layout.item_oil_card_layout, 190);
    layoutIdMap.put(R.layout.item_oil_card_rv, 191);
    layoutIdMap.put(R.layout.item_order_check_in_layout, 192);
    layoutIdMap.put(R.layout.item_order_flow, 193);
    layoutIdMap.put(R.layout.item_order_image, 194);
    layoutIdMap.put(R.layout.item_order_list, 195);
    layoutIdMap.put(R.layout.item_raider_layout, 196);
    layoutIdMap.put(R.layout.item_recommend_layout, 197);
    layoutIdMap.put(R.layout.item_refueling_order_flow, 198);
    layoutIdMap.put(R.layout.item_row_group_layout, 199);
    layoutIdMap.put(R.layout.item_search_history, 200);
    layoutIdMap.put(R.layout.item_search_oil_history, 201);
    layoutIdMap.put(R.layout.item_secondary_card_layout, 202);
    layoutIdMap.put(R.layout.item_select_type, 203);
    layoutIdMap.put(R.layout.item_social_leasing_order_node, 204);
    layoutIdMap.put(R.layout.item_task_layout, 205);
    layoutIdMap.put(R.layout.item_upload_layout, 206);
    layoutIdMap.put(R.layout.item_vehicle_alarm_layout, 207);
    layoutIdMap.put(R.layout.item_vehicle_file, 208);
    layoutIdMap.put(R.layout.item_vehicle_info_view, 209);
    layoutIdMap.put(R.layout.item_vehicle_order_info, 210);
    layoutIdMap.put(R.layout.item_vertical_file_layout, 211);
    layoutIdMap.put(R.layout.item_vertical_video_layout, 212);
    layoutIdMap.put(R.layout.item_view_way_to_adress, 213);
    layoutIdMap.put(R.layout.item_way_details_layout, 214);
    layoutIdMap.put(R.layout.layout_location_vehicle_info, 215);
    layoutIdMap.put(R.layout.menu_avatar_layout, 216);
    layoutIdMap.put(R.layout.pop_account_list, 217);
    layoutIdMap.put(R.layout.pop_dismissed_opinion, 218);
    layoutIdMap.put(R.layout.pop_multi_button_more, 219);
    layoutIdMap.put(R.layout.popup_fliter_data_layout, 220);
    layoutIdMap.put(R.layout.popup_location_search, 221);
    layoutIdMap.put(R.layout.popup_usecar_last_key_hole, 222);
    layoutIdMap.put(R.layout.popup_usecar_next_order, 223);
    layoutIdMap.put(R.layout.row_car_rang_layout, 224);
    layoutIdMap.put(R.layout.row_car_type_layout, 225);
    layoutIdMap.put(R.layout.row_out_rang_layout, 226);
    layoutIdMap.put(R.layout.row_use_way_layout, 227);
    layoutIdMap.put(R.layout.title_layout, 228);
    layoutIdMap.put(R.layout.vehicle_dialog_comm_single_selected, 229);
    layoutIdMap.put(R.layout.vehicle_pop_key_cabinet_tips, 230);
    layoutIdMap.put(R.layout.view_apply_car_use_nature, 231);
    layoutIdMap.put(R.layout.view_call_police_screen, 232);
    layoutIdMap.put(R.layout.view_cost_information, 233);
    layoutIdMap.put(R.layout.view_cus_cost_details, 234);
    layoutIdMap.put(R.layout.view_cus_form_attachment_file, 235);
    layoutIdMap.put(R.layout.view_cus_form_radio, 236);
    // Id 237 is another layout whose binding is built from a View array, in bindLayouts201To250
    // and in the View[] overload of getDataBinder.
    layoutIdMap.put(R.layout.view_cus_maintenance_item, 237);
    layoutIdMap.put(R.layout.view_cus_order_filter, 238);
    layoutIdMap.put(R.layout.view_cus_use_car_address, 239);
    // Ids 240 and 241 on this line and the next are also built from View arrays, on both paths.
    layoutIdMap.put(R.layout.view_cus_wb_hours_items, 240);
    layoutIdMap.put(R.layout.view_cus_wb_materials_items, 241);
    layoutIdMap.put(R.layout.view_cus_wb_total_items, 242);
    layoutIdMap.put(R.layout.view_custom_attachment_file, 243);
    layoutIdMap.put(R.layout.view_dynamic_form_maintenance_items, 244);
    layoutIdMap.put(R.layout.view_form_cus_muti_radio, 245);
    layoutIdMap.put(R.layout.view_form_cus_refueling_vehicle, 246);
    layoutIdMap.put(R.layout.view_input_name_phone_number, 247);
    layoutIdMap.put(R.layout.view_key_value_form, 248);
    layoutIdMap.put(R.layout.view_maintenance_items, 249);
    // Id 250 is the fifth array-built layout and also the last id handled by bindLayouts201To250,
    // since (250 - 1) / 50 = 4.
    layoutIdMap.put(R.layout.view_multi_button, 250);
    layoutIdMap.put(R.layout.view_oil_card_vehicle, 251);
    layoutIdMap.put(R.layout.view_oil_register_oil_price, 252);
    layoutIdMap.put(R.layout.view_order_assign_info, 253);
    layoutIdMap.put(R.layout.view_order_base_info, 254);
    layoutIdMap.put(R.layout.view_order_button, 255);
    layoutIdMap.put(R.layout.view_order_car_list, 256);
    layoutIdMap.put(R.layout.view_order_change_info, 257);
    layoutIdMap.put(R.layout.view_order_cost_info, 258);
    layoutIdMap.put(R.layout.view_order_evaluation_info, 259);
    layoutIdMap.put(R.layout.view_order_personnel_info, 260);
    layoutIdMap.put(R.layout.view_order_vehicle_info, 261);
    layoutIdMap.put(R.layout.view_order_vehicle_keys_info, 262);
    layoutIdMap.put(R.layout.view_other_unit_link_sub_card, 263);
    layoutIdMap.put(R.layout.view_search_history, 264);
    layoutIdMap.put(R.layout.view_selected_vehicle_driver, 265);
    layoutIdMap.put(R.layout.view_show_annex, 266);
    layoutIdMap.put(R.layout.view_show_maintenance_time, 267);
    layoutIdMap.put(R.layout.view_show_user_info, 268);
    layoutIdMap.put(R.layout.view_single_selection, 269);
    layoutIdMap.put(R.layout.view_spelling_order_filter, 270);
    layoutIdMap.put(R.layout.view_vehicle_number_show, 271);
    // 272 is the highest internal id. It gives (272 - 1) / 50 = 5, so it is served by
    // bindLayouts251To300, and it also equals the number of entries in LayoutIds.
    layoutIdMap.put(R.layout.view_way_to_list, 272);
  }

  public static final int LAYOUT_ACTIVITYADDSECONDARYCARDOILCARD = 1;

  // Builds the binding for one of the activity layouts (internal ids 1 to 50),
  // after checking that the view's tag matches the expected layout.
  public final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view, int internalId, Object tag) {
    // internalId is the value taken from layoutIdMap, not the R.layout id. Passing a raw resource
    // id here would reach the default branch and return null instead of a binding.
    switch(internalId) {
      case 1: {
        // The tag must equal this exact string, including the "_0" ending. Because tag is an
        // Object, a non-String tag makes equals return false and ends in the exception below.
        if ("layout/activity_add_secondary_card_oil_card_0".equals(tag)) {
          return new ActivityAddSecondaryCardOilCardBindingImpl(component, view);
        }
        // A known id with the wrong tag throws, while an unknown id returns null. Callers can
        // therefore tell a layout that is not handled here from a view whose tag does not match.
        // For example, id 1 with tag "layout/activity_main_0" gives "The tag for
        // activity_add_secondary_card_oil_card is invalid. Received: layout/activity_main_0".
        throw new IllegalArgumentException("The tag for activity_add_secondary_card_oil_card is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_arrange_driver_0".equals(tag)) {
          return new ActivityArrangeDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arrange_driver is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_associated_unit_0".equals(tag)) {
          return new ActivityAssociatedUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_associated_unit is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_attendance_clocking_in_0".equals(tag)) {
          return new ActivityAttendanceClockingInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_clocking_in is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_attendance_punchin_0".equals(tag)) {
          return new ActivityAttendancePunchinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_punchin is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_car_selected_0".equals(tag)) {
          return new ActivityCarSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_selected is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_change_accounting_amount_0".equals(tag)) {
          return new ActivityChangeAccountingAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_accounting_amount is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_charging_order_apply_0".equals(tag)) {
          return new ActivityChargingOrderApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charging_order_apply is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_check_in_details_0".equals(tag)) {
          return new ActivityCheckInDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_in_details is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_check_in_record_0".equals(tag)) {
          return new ActivityCheckInRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_in_record is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_departure_config_0".equals(tag)) {
          return new ActivityDepartureConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_departure_config is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_fee_details_0".equals(tag)) {
          return new ActivityFeeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fee_details is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_file_preview_0".equals(tag)) {
          return new ActivityFilePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_preview is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_gas_card_registration_0".equals(tag)) {
          return new ActivityGasCardRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gas_card_registration is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_grab_order_records_0".equals(tag)) {
          return new ActivityGrabOrderRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grab_order_records is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_handler_unit_0".equals(tag)) {
          return new ActivityHandlerUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_handler_unit is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_keyhole_info_0".equals(tag)) {
          return new ActivityKeyholeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_keyhole_info is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_leasing_company_details_0".equals(tag)) {
          return new ActivityLeasingCompanyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leasing_company_details is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_lock_opener_list_0".equals(tag)) {
          return new ActivityLockOpenerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_opener_list is invalid. Received: " + tag);
      }
      case 20: {
        // Internal id 20 is paired with R.layout.activity_main in layoutIdMap. Its tag string is
        // also a key in LayoutIds, where getLayoutId maps it back to the same resource.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 21: {
        // This tag check uses the layout name activity_main_fuel_card_search, while the next line
        // builds ActivityMainZentaDorSearchBindingImpl. The tag is tied to the layout, not to the
        // class name.
        if ("layout/activity_main_fuel_card_search_0".equals(tag)) {
          return new ActivityMainZentaDorSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_fuel_card_search is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_maintenance_apply_0".equals(tag)) {
          return new ActivityMaintenanceApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_apply is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_offsite_unit_selector_0".equals(tag)) {
          return new ActivityOffsiteUnitSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offsite_unit_selector is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_oil_card_0".equals(tag)) {
          return new ActivityOilCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oil_card is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_oil_card_distribution_0".equals(tag)) {
          return new ActivityOilCardDistributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oil_card_distribution is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_oil_card_management_main_0".equals(tag)) {
          return new ActivityOilCardManagementMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oil_card_management_main is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_oil_card_manager_0".equals(tag)) {
          return new ActivityOilCardManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oil_card_manager is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_oil_card_recharge_0".equals(tag)) {
          return new ActivityOilCardRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oil_card_recharge is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_oil_card_ring_storage_0".equals(tag)) {
          return new ActivityOilCardRingStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oil_card_ring_storage is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_order_appraise_0".equals(tag)) {
          return new ActivityOrderAppraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_appraise is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_order_complete_config_0".equals(tag)) {
          return new ActivityOrderCompleteConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_complete_config is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_order_evaluation_0".equals(tag)) {
          return new ActivityOrderEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_evaluation is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_order_evaluation_info_0".equals(tag)) {
          return new ActivityOrderEvaluationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_evaluation_info is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_order_sign_0".equals(tag)) {
          return new ActivityOrderSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_sign is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_pdf_preview_0".equals(tag)) {
          return new ActivityPdfPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_preview is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_pre_image_0".equals(tag)) {
          return new ActivityPreImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_image is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_preview_images_0".equals(tag)) {
          return new ActivityPreviewImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_images is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_punchin_take_photos_0".equals(tag)) {
          return new ActivityPunchinTakePhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_punchin_take_photos is invalid. Received: " + tag);
      }
      // Ids 39 to 43 on this and the following cases are the refueling layouts, in the same order
      // as their entries in layoutIdMap.
      case 39: {
        if ("layout/activity_refueling_apply_0".equals(tag)) {
          return new ActivityRefuelingApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refueling_apply is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_refueling_order_details_0".equals(tag)) {
          return new ActivityRefuelingOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refueling_order_details is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_refueling_order_flow_0".equals(tag)) {
          return new ActivityRefuelingOrderFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refueling_order_flow is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_refueling_order_list_0".equals(tag)) {
          return new ActivityRefuelingOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refueling_order_list is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_refueling_order_search_0".equals(tag)) {
          return new ActivityRefuelingOrderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refueling_order_search is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_retrieve_password_0".equals(tag)) {
          return new ActivityRetrievePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_password is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_search_oil_card_0".equals(tag)) {
          return new ActivitySearchOilCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_oil_card is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_search_refueling_0".equals(tag)) {
          return new ActivitySearchRefuelingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_refueling is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_search_unit_0".equals(tag)) {
          return new ActivitySearchUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_unit is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_secondary_card_management_0".equals(tag)) {
          return new ActivitySecondaryCardManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secondary_card_management is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_selcted_task_0".equals(tag)) {
          return new ActivitySelctedTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selcted_task is invalid. Received: " + tag);
      }
      // 50 is the last id in this method because (50 - 1) / 50 = 0, while 51 gives 1 and goes to
      // bindLayouts51To100.
      case 50: {
        if ("layout/activity_select_area_0".equals(tag)) {
          return new ActivitySelectAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_area is invalid. Received: " + tag);
      }
      // Reached for any id outside 1 to 50, for example 51 passed here by mistake, so the caller
      // gets null rather than a binding of the wrong class.
      default:
        return null;
    }
  }

  /**
   * Maps each internal layout id to the binding class for one layout. The view's tag must be the
   * exact string for that layout, or creation fails instead of binding the wrong class.
   */
  // Creates the generated binding for internal layout ids 51 to 100 after checking the view's tag;
  // returns null for any other id.
  public final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view, int internalId, Object tag) {
      // The switch covers exactly ids 51 to 100, the ids for which (id - 1) / 50 equals 1 in
      // getDataBinder.
      switch(internalId) {
        // 51 is the first id of this block: (51 - 1) / 50 = 1.
        case 51: {
          if ("layout/activity_select_department_0".equals(tag)) {
            return new ActivitySelectDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_department is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/activity_selected_drivers_0".equals(tag)) {
            return new ActivitySelectedDriversBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected_drivers is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/activity_selected_leasing_company_0".equals(tag)) {
            return new ActivitySelectedLeasingCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected_leasing_company is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/activity_selected_spelling_order_0".equals(tag)) {
            return new ActivitySelectedSpellingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected_spelling_order is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/activity_selected_station_0".equals(tag)) {
            return new ActivitySelectedStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected_station is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/activity_selected_unit_0".equals(tag)) {
            return new ActivitySelectedUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected_unit is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/activity_selected_vehicles_0".equals(tag)) {
            return new ActivitySelectedVehiclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected_vehicles is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/activity_sl_real_time_tracking_0".equals(tag)) {
            return new ActivitySlRealTimeTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sl_real_time_tracking is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/activity_social_lease_order_assign_0".equals(tag)) {
            return new ActivitySocialLeaseOrderAssignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_lease_order_assign is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/activity_social_leasing_order_node_0".equals(tag)) {
            return new ActivitySocialLeasingOrderNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_leasing_order_node is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/activity_stay_register_0".equals(tag)) {
            return new ActivityStayRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stay_register is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/activity_unblock_delivery_confirm_0".equals(tag)) {
            return new ActivityUnblockDeliveryConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unblock_delivery_confirm is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/activity_unblock_order_delivery_0".equals(tag)) {
            return new ActivityUnblockOrderDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unblock_order_delivery is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/activity_unit_multiple_choice_0".equals(tag)) {
            return new ActivityUnitMultipleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_multiple_choice is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/activity_use_car_edit_0".equals(tag)) {
            return new ActivityUseCarEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_car_edit is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/activity_use_car_order_edit_0".equals(tag)) {
            return new ActivityUseCarOrderEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_car_order_edit is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/activity_usecar_change_order_apply_0".equals(tag)) {
            return new ActivityUsecarChangeOrderApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usecar_change_order_apply is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/activity_vehicle_charging_order_0".equals(tag)) {
            return new ActivityVehicleChargingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_charging_order is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/activity_vehicle_charging_order_details_0".equals(tag)) {
            return new ActivityVehicleChargingOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_charging_order_details is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/activity_vehicle_charging_order_search_0".equals(tag)) {
            return new ActivityVehicleChargingOrderSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_charging_order_search is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/activity_vehicle_profile_details_0".equals(tag)) {
            return new ActivityVehicleProfileDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_profile_details is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/activity_video_details_0".equals(tag)) {
            return new ActivityVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/activity_water_camera_0".equals(tag)) {
            return new ActivityWaterCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_water_camera is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/activity_ywater_camera_0".equals(tag)) {
            return new ActivityYwaterCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ywater_camera is invalid. Received: " + tag);
        }
        // Ids 77 to 84 are the custom_ layouts. Their tags and classes follow the same pattern as
        // the activity layouts before them.
        case 77: {
          if ("layout/custom_alarm_type_selected_layout_0".equals(tag)) {
            return new CustomAlarmTypeSelectedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_alarm_type_selected_layout is invalid. Received: " + tag);
        }
        case 78: {
          if ("layout/custom_cardholder_layout_0".equals(tag)) {
            return new CustomCardholderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_cardholder_layout is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/custom_order_sign_layout_0".equals(tag)) {
            return new CustomOrderSignLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_order_sign_layout is invalid. Received: " + tag);
        }
        case 80: {
          if ("layout/custom_personal_layout_0".equals(tag)) {
            return new CustomPersonalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_personal_layout is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/custom_promotion_method_layout_0".equals(tag)) {
            return new CustomPromotionMethodLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_promotion_method_layout is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/custom_unimpeded_cat_type_layout_0".equals(tag)) {
            return new CustomUnimpededCatTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_unimpeded_cat_type_layout is invalid. Received: " + tag);
        }
        // Case 83 builds its binding from a View array. The single view is wrapped in a
        // one-element array because this binding class is constructed from an array. The same
        // class is also reached with a caller-supplied array through the View[] overload of
        // getDataBinder.
        case 83: {
          if ("layout/custom_vehicle_file_fliter_layout_0".equals(tag)) {
            // The array holds only the root view, so the binding sees a one-element array on this
            // path.
            return new CustomVehicleFileFliterLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for custom_vehicle_file_fliter_layout is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/custom_vehicle_info_layout_0".equals(tag)) {
            return new CustomVehicleInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_vehicle_info_layout is invalid. Received: " + tag);
        }
        // Ids 85 to 114 are the dialog_ layouts. They continue into bindLayouts101To150 at 101.
        case 85: {
          if ("layout/dialog_add_maintenance_project_0".equals(tag)) {
            return new DialogAddMaintenanceProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_maintenance_project is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/dialog_bottom_tip_0".equals(tag)) {
            return new DialogBottomTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_tip is invalid. Received: " + tag);
        }
        case 87: {
          if ("layout/dialog_car_pricing_details_0".equals(tag)) {
            return new DialogCarPricingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_car_pricing_details is invalid. Received: " + tag);
        }
        case 88: {
          if ("layout/dialog_charging_standard_0".equals(tag)) {
            return new DialogChargingStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_charging_standard is invalid. Received: " + tag);
        }
        case 89: {
          if ("layout/dialog_conact_user_layout_0".equals(tag)) {
            return new DialogConactUserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_conact_user_layout is invalid. Received: " + tag);
        }
        case 90: {
          if ("layout/dialog_customer_service_0".equals(tag)) {
            return new DialogCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_customer_service is invalid. Received: " + tag);
        }
        case 91: {
          if ("layout/dialog_dismissed_0".equals(tag)) {
            return new DialogDismissedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dismissed is invalid. Received: " + tag);
        }
        case 92: {
          if ("layout/dialog_file_open_way_0".equals(tag)) {
            return new DialogFileOpenWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_file_open_way is invalid. Received: " + tag);
        }
        case 93: {
          if ("layout/dialog_image_code_layout_0".equals(tag)) {
            return new DialogImageCodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_code_layout is invalid. Received: " + tag);
        }
        case 94: {
          if ("layout/dialog_leave_type_layout_0".equals(tag)) {
            return new DialogLeaveTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_leave_type_layout is invalid. Received: " + tag);
        }
        case 95: {
          if ("layout/dialog_location_bottom_sheet_0".equals(tag)) {
            return new DialogLocationBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_bottom_sheet is invalid. Received: " + tag);
        }
        case 96: {
          if ("layout/dialog_maintenance_manager_0".equals(tag)) {
            return new DialogMaintenanceManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_maintenance_manager is invalid. Received: " + tag);
        }
        case 97: {
          if ("layout/dialog_maintenance_type_0".equals(tag)) {
            return new DialogMaintenanceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_maintenance_type is invalid. Received: " + tag);
        }
        case 98: {
          if ("layout/dialog_oil_card_distribution_layout_0".equals(tag)) {
            return new DialogOilCardDistributionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_oil_card_distribution_layout is invalid. Received: " + tag);
        }
        case 99: {
          if ("layout/dialog_order_payment_0".equals(tag)) {
            return new DialogOrderPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_payment is invalid. Received: " + tag);
        }
        // 100 is the last id in this block: (100 - 1) / 50 = 1, while 101 gives 2.
        case 100: {
          if ("layout/dialog_order_service_cost_layout_0".equals(tag)) {
            return new DialogOrderServiceCostLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_service_cost_layout is invalid. Received: " + tag);
        }
        // Ids outside 51 to 100 end here with null.
        default:
          return null;
      }
  }

  /**
   * This and the following private constants up to LAYOUT_FRAGMENTORDERFLOW are the case labels of
   * bindLayouts101To150. They are compile-time constants, which a switch label requires, and each
   * must equal the layoutIdMap value of its layout. If one drifted, for example to 102 for
   * dialog_order_sign, the two layouts would collide at compile time or one of them would fall
   * through to null.
   */
  private static final int LAYOUT_DIALOGORDERSIGN = 101;

  private static final int LAYOUT_DIALOGORDERSIGNQRCODE = 102;

  private static final int LAYOUT_DIALOGORDERTERMINATIONREPORT = 103;

  private static final int LAYOUT_DIALOGPUNCHINSUCCESS = 104;

  private static final int LAYOUT_DIALOGPUNCHIN = 105;

  private static final int LAYOUT_DIALOGSEARCHLAYOUT = 106;

  private static final int LAYOUT_DIALOGSELECTADDRESS = 107;

  private static final int LAYOUT_DIALOGSELECTAREA = 108;

  private static final int LAYOUT_DIALOGSELECTEDVEHICLEPRICINGRULES = 109;

  private static final int LAYOUT_DIALOGTIMESHRINGSERVICE = 110;

  private static final int LAYOUT_DIALOGUPDATEVERSIONLAYOUT = 111;

  private static final int LAYOUT_DIALOGVEHICLETASKTYPE = 112;

  private static final int LAYOUT_DIALOGWBADDHOURSITEMS = 113;

  private static final int LAYOUT_DIALOGWBADDMATERIALSITEMS = 114;

  /**
   * empty_location_search keeps its internal id 115, between the dialog and the fragment layouts,
   * in alphabetical order.
   */
  private static final int LAYOUT_EMPTYLOCATIONSEARCH = 115;

  private static final int LAYOUT_FRAGMENTABOUTUS = 116;

  private static final int LAYOUT_FRAGMENTACCOUNTSECURITY = 117;

  private static final int LAYOUT_FRAGMENTAFRESHVEHICLEAPPLY = 118;

  private static final int LAYOUT_FRAGMENTAPPLYLEAVE = 119;

  private static final int LAYOUT_FRAGMENTATTENDANCEPUNCHIN = 120;

  private static final int LAYOUT_FRAGMENTATTENDANCESTATISTICS = 121;

  private static final int LAYOUT_FRAGMENTCARDMAIN = 122;

  private static final int LAYOUT_FRAGMENTCARDVICE = 123;

  private static final int LAYOUT_FRAGMENTDIALOGUE = 124;

  private static final int LAYOUT_FRAGMENTEDITPASSWORD = 125;

  private static final int LAYOUT_FRAGMENTEDITPHONE = 126;

  private static final int LAYOUT_FRAGMENTFILEDETAILS = 127;

  private static final int LAYOUT_FRAGMENTFILES = 128;

  private static final int LAYOUT_FRAGMENTHISTORYLEAVE = 129;

  private static final int LAYOUT_FRAGMENTHISTORYLEAVERECYCLER = 130;

  private static final int LAYOUT_FRAGMENTHISTORYTRACK = 131;

  private static final int LAYOUT_FRAGMENTLEAVE = 132;

  private static final int LAYOUT_FRAGMENTLEAVEDATEIL = 133;

  private static final int LAYOUT_FRAGMENTLEAVEREVIEWER = 134;

  private static final int LAYOUT_FRAGMENTLISTSELECTOR = 135;

  private static final int LAYOUT_FRAGMENTLOCATION = 136;

  private static final int LAYOUT_FRAGMENTLOCATIONORDERINFO = 137;

  /**
   * Worked path: R.layout.fragment_login maps to 138 in layoutIdMap, (138 - 1) / 50 = 2 selects
   * bindLayouts101To150, and this constant is the case that matches.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 138;

  private static final int LAYOUT_FRAGMENTMAINTENANCE = 139;

  private static final int LAYOUT_FRAGMENTMAINTENANCEFLOWDETAIL = 140;

  private static final int LAYOUT_FRAGMENTMAINTENANCEINFOEDIT = 141;

  private static final int LAYOUT_FRAGMENTMAINTENANCENEWDETAIL = 142;

  private static final int LAYOUT_FRAGMENTMAINTENANCESEARCH = 143;

  private static final int LAYOUT_FRAGMENTMESSAGE = 144;

  private static final int LAYOUT_FRAGMENTMINE = 145;

  private static final int LAYOUT_FRAGMENTNEWS = 146;

  private static final int LAYOUT_FRAGMENTONECLICKLAWENFORCEMENT = 147;

  private static final int LAYOUT_FRAGMENTOPINIONAUDITLEAVE = 148;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 149;

  /**
   * 150 is the last id of this block: (150 - 1) / 50 = 2, while 151 gives 3.
   */
  private static final int LAYOUT_FRAGMENTORDERFLOW = 150;

  // Creates the binding for internal layout ids 101 to 150 after checking the root view's tag.
  public final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Despite its name, layoutId holds the internal id from layoutIdMap, as in the other bind
    // methods, not an R.layout resource id.
    switch(layoutId) {
      // The case labels are named constants here, not literals. Each name's value must be checked
      // against layoutIdMap rather than read off the label.
      case  LAYOUT_DIALOGORDERSIGN: {
        if ("layout/dialog_order_sign_0".equals(tag)) {
          return new DialogOrderSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERSIGNQRCODE: {
        if ("layout/dialog_order_sign_qrcode_0".equals(tag)) {
          return new DialogOrderSignQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_sign_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERTERMINATIONREPORT: {
        if ("layout/dialog_order_termination_report_0".equals(tag)) {
          return new DialogOrderTerminationReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_termination_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUNCHINSUCCESS: {
        if ("layout/dialog_punch_in_success_0".equals(tag)) {
          return new DialogPunchInSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_punch_in_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUNCHIN: {
        if ("layout/dialog_punchin_0".equals(tag)) {
          return new DialogPunchinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_punchin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHLAYOUT: {
        if ("layout/dialog_search_layout_0".equals(tag)) {
          return new DialogSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTADDRESS: {
        if ("layout/dialog_select_address_0".equals(tag)) {
          return new DialogSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTAREA: {
        if ("layout/dialog_select_area_0".equals(tag)) {
          return new DialogSelectAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_area is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTEDVEHICLEPRICINGRULES: {
        if ("layout/dialog_selected_vehicle_pricing_rules_0".equals(tag)) {
          return new DialogSelectedVehiclePricingRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selected_vehicle_pricing_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIMESHRINGSERVICE: {
        if ("layout/dialog_time_shring_service_0".equals(tag)) {
          return new DialogTimeShringServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_shring_service is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEVERSIONLAYOUT: {
        if ("layout/dialog_update_version_layout_0".equals(tag)) {
          return new DialogUpdateVersionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_version_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVEHICLETASKTYPE: {
        if ("layout/dialog_vehicle_task_type_0".equals(tag)) {
          return new DialogVehicleTaskTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vehicle_task_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWBADDHOURSITEMS: {
        if ("layout/dialog_wb_add_hours_items_0".equals(tag)) {
          return new DialogWbAddHoursItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wb_add_hours_items is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWBADDMATERIALSITEMS: {
        if ("layout/dialog_wb_add_materials_items_0".equals(tag)) {
          return new DialogWbAddMaterialsItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wb_add_materials_items is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYLOCATIONSEARCH: {
        if ("layout/empty_location_search_0".equals(tag)) {
          return new EmptyLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_location_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTUS: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTSECURITY: {
        if ("layout/fragment_account_security_0".equals(tag)) {
          return new FragmentAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_security is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFRESHVEHICLEAPPLY: {
        if ("layout/fragment_afresh_vehicle_apply_0".equals(tag)) {
          return new FragmentAfreshVehicleApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_afresh_vehicle_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLYLEAVE: {
        if ("layout/fragment_apply_leave_0".equals(tag)) {
          return new FragmentApplyLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENDANCEPUNCHIN: {
        if ("layout/fragment_attendance_punchin_0".equals(tag)) {
          return new FragmentAttendancePunchinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_punchin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENDANCESTATISTICS: {
        if ("layout/fragment_attendance_statistics_0".equals(tag)) {
          return new FragmentAttendanceStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDMAIN: {
        if ("layout/fragment_card_main_0".equals(tag)) {
          return new FragmentCardMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDVICE: {
        if ("layout/fragment_card_vice_0".equals(tag)) {
          return new FragmentCardViceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_vice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGUE: {
        if ("layout/fragment_dialogue_0".equals(tag)) {
          return new FragmentDialogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialogue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPASSWORD: {
        if ("layout/fragment_edit_password_0".equals(tag)) {
          return new FragmentEditPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPHONE: {
        if ("layout/fragment_edit_phone_0".equals(tag)) {
          return new FragmentEditPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILEDETAILS: {
        if ("layout/fragment_file_details_0".equals(tag)) {
          return new FragmentFileDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILES: {
        if ("layout/fragment_files_0".equals(tag)) {
          return new FragmentFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_files is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYLEAVE: {
        if ("layout/fragment_history_leave_0".equals(tag)) {
          return new FragmentHistoryLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYLEAVERECYCLER: {
        if ("layout/fragment_history_leave_recycler_0".equals(tag)) {
          return new FragmentHistoryLeaveRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_leave_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYTRACK: {
        if ("layout/fragment_history_track_0".equals(tag)) {
          return new FragmentHistoryTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_track is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAVE: {
        if ("layout/fragment_leave_0".equals(tag)) {
          return new FragmentLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAVEDATEIL: {
        if ("layout/fragment_leave_dateil_0".equals(tag)) {
          return new FragmentLeaveDateilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leave_dateil is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAVEREVIEWER: {
        if ("layout/fragment_leave_reviewer_0".equals(tag)) {
          return new FragmentLeaveReviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leave_reviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTSELECTOR: {
        if ("layout/fragment_list_selector_0".equals(tag)) {
          return new FragmentListSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATION: {
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONORDERINFO: {
        if ("layout/fragment_location_order_info_0".equals(tag)) {
          return new FragmentLocationOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_order_info is invalid. Received: " + tag);
      }
      // The fragment_login case from the worked path at LAYOUT_FRAGMENTLOGIN. A view tagged
      // "layout/fragment_login_0" gets FragmentLoginBindingImpl, and any other tag throws.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINTENANCE: {
        if ("layout/fragment_maintenance_0".equals(tag)) {
          return new FragmentMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINTENANCEFLOWDETAIL: {
        if ("layout/fragment_maintenance_flow_detail_0".equals(tag)) {
          return new FragmentMaintenanceFlowDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_flow_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINTENANCEINFOEDIT: {
        if ("layout/fragment_maintenance_info_edit_0".equals(tag)) {
          return new FragmentMaintenanceInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_info_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINTENANCENEWDETAIL: {
        if ("layout/fragment_maintenance_new_detail_0".equals(tag)) {
          return new FragmentMaintenanceNewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_new_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINTENANCESEARCH: {
        if ("layout/fragment_maintenance_search_0".equals(tag)) {
          return new FragmentMaintenanceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONECLICKLAWENFORCEMENT: {
        if ("layout/fragment_one_click_law_enforcement_0".equals(tag)) {
          return new FragmentOneClickLawEnforcementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_click_law_enforcement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPINIONAUDITLEAVE: {
        if ("layout/fragment_opinion_audit_leave_0".equals(tag)) {
          return new FragmentOpinionAuditLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opinion_audit_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      // The last case in this switch. Ids 101 to 150 each have exactly one case above.
      case  LAYOUT_FRAGMENTORDERFLOW: {
        if ("layout/fragment_order_flow_0".equals(tag)) {
          return new FragmentOrderFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_flow is invalid. Received: " + tag);
      }
    }
    // This switch has no default branch, so any unmatched id leaves it and ends here with null,
    // just as the default branches do in the other bind methods.
    return null;
  }

  public static final int DEPENDENCY_COUNT = 3;
  /**
   * Layouts that belong to these dependencies are not in layoutIdMap, so getDataBinder here
   * returns null for them. Their bindings must come from the mappers listed below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The returned list is a fresh ArrayList on every call, so a caller that changes it does not
    // affect later calls.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Entries are added in this order: base adapters, then com.chad.library, then
    // com.zalterix.dynamicui. Each is a new instance per call. Adding or removing one means updating
    // DEPENDENCY_COUNT and the capacity above.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalterix.dynamicui.DataBinderMapperImpl());
    return result;
  }

  public static final int LAYOUT_FRAGMENTREALTIMETRACKING = 4;

  // Creates the binding for internal layout ids 151..200, checking the view's tag first.
  public final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view, int internalId, Object tag) {
    // Handles ids 151 to 200, for which (id - 1) / 50 equals 3.
    switch(internalId) {
      // 151 is the first id of this block: (151 - 1) / 50 = 3.
      case 151: {
        if ("layout/fragment_real_time_tracking_0".equals(tag)) {
          return new FragmentRealTimeTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_time_tracking is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_task_apply_car_0".equals(tag)) {
          return new FragmentTaskApplyCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_apply_car is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_unit_multiple_choice_list_0".equals(tag)) {
          return new FragmentUnitMultipleChoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unit_multiple_choice_list is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_use_car_0".equals(tag)) {
          return new FragmentUseCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_use_car is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_use_car_order_list_0".equals(tag)) {
          return new FragmentUseCarOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_use_car_order_list is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_usecar_order_0".equals(tag)) {
          return new FragmentUsecarOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_usecar_order is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_usecar_order_search_0".equals(tag)) {
          return new FragmentUsecarOrderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_usecar_order_search is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_vehicle_alarm_0".equals(tag)) {
          return new FragmentVehicleAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_alarm is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_vehicle_alarm_details_0".equals(tag)) {
          return new FragmentVehicleAlarmDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_alarm_details is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_vehicle_alarm_list_0".equals(tag)) {
          return new FragmentVehicleAlarmListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_alarm_list is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_vehicle_alarm_map_0".equals(tag)) {
          return new FragmentVehicleAlarmMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_alarm_map is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_vehicle_alarm_trajectory_0".equals(tag)) {
          return new FragmentVehicleAlarmTrajectoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_alarm_trajectory is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_vehicle_apply_0".equals(tag)) {
          return new FragmentVehicleApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_apply is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_vehicle_file_list_0".equals(tag)) {
          return new FragmentVehicleFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_file_list is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_vehicle_file_search_0".equals(tag)) {
          return new FragmentVehicleFileSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_file_search is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_vehicle_reviewer_0".equals(tag)) {
          return new FragmentVehicleReviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_reviewer is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_videos_0".equals(tag)) {
          return new FragmentVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
      }
      // include_fg_alarm at 169 is the only include_ layout. It is bound the same way as the rest,
      // through its own tag and class.
      case 169: {
        if ("layout/include_fg_alarm_0".equals(tag)) {
          return new IncludeFgAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_fg_alarm is invalid. Received: " + tag);
      }
      // Ids 170 onward are the item_ layouts. They run on into bindLayouts201To250 up to 214.
      case 170: {
        if ("layout/item_blurry_car_number_0".equals(tag)) {
          return new ItemBlurryCarNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blurry_car_number is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_car_layout_0".equals(tag)) {
          return new ItemCarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_layout is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_car_range_layout_0".equals(tag)) {
          return new ItemCarRangeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_range_layout is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_car_type_layout_0".equals(tag)) {
          return new ItemCarTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_type_layout is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_copy_avatar_layout_0".equals(tag)) {
          return new ItemCopyAvatarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_copy_avatar_layout is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_day_supplementary_fee_layout_0".equals(tag)) {
          return new ItemDaySupplementaryFeeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_supplementary_fee_layout is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/item_empty_layout_0".equals(tag)) {
          return new ItemEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_layout is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/item_error_view_0".equals(tag)) {
          return new ItemErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_error_view is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_fee_detail_layout_0".equals(tag)) {
          return new ItemFeeDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fee_detail_layout is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_file_open_way_0".equals(tag)) {
          return new ItemFileOpenWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_open_way is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_grid_recommend_layout_0".equals(tag)) {
          return new ItemGridRecommendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_recommend_layout is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_grid_video_layout_0".equals(tag)) {
          return new ItemGridVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_video_layout is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_history_leave_layout_0".equals(tag)) {
          return new ItemHistoryLeaveLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_leave_layout is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_history_leave_pending_layout_0".equals(tag)) {
          return new ItemHistoryLeavePendingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_leave_pending_layout is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_history_leave_processed_layout_0".equals(tag)) {
          return new ItemHistoryLeaveProcessedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_leave_processed_layout is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_leave_detail_review_process_layout_0".equals(tag)) {
          return new ItemLeaveDetailReviewProcessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leave_detail_review_process_layout is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_leave_process_layout_0".equals(tag)) {
          return new ItemLeaveProcessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leave_process_layout is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_location_search_vehicle_plate_0".equals(tag)) {
          return new ItemLocationSearchVehiclePlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_search_vehicle_plate is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_maintain_search_vehicle_0".equals(tag)) {
          return new ItemMaintainSearchVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintain_search_vehicle is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_maintenance_list_0".equals(tag)) {
          return new ItemMaintenanceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintenance_list is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_oil_card_layout_0".equals(tag)) {
          return new ItemOilCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_oil_card_layout is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_oil_card_rv_0".equals(tag)) {
          return new ItemOilCardRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_oil_card_rv is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_order_check_in_layout_0".equals(tag)) {
          return new ItemOrderCheckInLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_check_in_layout is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_order_flow_0".equals(tag)) {
          return new ItemOrderFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_flow is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_order_image_0".equals(tag)) {
          return new ItemOrderImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_image is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new ItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_raider_layout_0".equals(tag)) {
          return new ItemRaiderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_raider_layout is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_recommend_layout_0".equals(tag)) {
          return new ItemRecommendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_layout is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/item_refueling_order_flow_0".equals(tag)) {
          return new ItemRefuelingOrderFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refueling_order_flow is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_row_group_layout_0".equals(tag)) {
          return new ItemRowGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_group_layout is invalid. Received: " + tag);
      }
      // 200 is the last id of this block: (200 - 1) / 50 = 3, while 201 gives 4.
      case 200: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      // Ids outside 151 to 200 give null.
      default:
        return null;
    }
  }

  public static final int LAYOUT_GROUP_5 = 5;

  // Creates the binding for layout ids 201 to 250 after checking the view's layout tag.
  public final ViewDataBinding bindLayouts201To250(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Handles ids 201 to 250, for which (id - 1) / 50 equals 4. Unmatched ids leave the switch and
    // return null after it, because there is no default branch.
    switch(internalId) {
        // 201 is the first id of this block: (201 - 1) / 50 = 4.
        case  201 :{
          if ("layout/item_search_oil_history_0".equals(tag)) {
            return new ItemSearchOilHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_oil_history is invalid. Received: " + tag);
        }
        case  202 :{
          if ("layout/item_secondary_card_layout_0".equals(tag)) {
            return new ItemSecondaryCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_secondary_card_layout is invalid. Received: " + tag);
        }
        case  203 :{
          if ("layout/item_select_type_0".equals(tag)) {
            return new ItemSelectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_type is invalid. Received: " + tag);
        }
        case  204 :{
          if ("layout/item_social_leasing_order_node_0".equals(tag)) {
            return new ItemSocialLeasingOrderNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_social_leasing_order_node is invalid. Received: " + tag);
        }
        case  205 :{
          if ("layout/item_task_layout_0".equals(tag)) {
            return new ItemTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_layout is invalid. Received: " + tag);
        }
        case  206 :{
          if ("layout/item_upload_layout_0".equals(tag)) {
            return new ItemUploadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_layout is invalid. Received: " + tag);
        }
        case  207 :{
          if ("layout/item_vehicle_alarm_layout_0".equals(tag)) {
            return new ItemVehicleAlarmLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_alarm_layout is invalid. Received: " + tag);
        }
        case  208 :{
          if ("layout/item_vehicle_file_0".equals(tag)) {
            return new ItemVehicleFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_file is invalid. Received: " + tag);
        }
        case  209 :{
          if ("layout/item_vehicle_info_view_0".equals(tag)) {
            return new ItemVehicleInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_info_view is invalid. Received: " + tag);
        }
        case  210 :{
          if ("layout/item_vehicle_order_info_0".equals(tag)) {
            return new ItemVehicleOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_order_info is invalid. Received: " + tag);
        }
        case  211 :{
          if ("layout/item_vertical_file_layout_0".equals(tag)) {
            return new ItemVerticalFileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_file_layout is invalid. Received: " + tag);
        }
        case  212 :{
          if ("layout/item_vertical_video_layout_0".equals(tag)) {
            return new ItemVerticalVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_video_layout is invalid. Received: " + tag);
        }
        case  213 :{
          if ("layout/item_view_way_to_adress_0".equals(tag)) {
            return new ItemViewWayToAdressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_way_to_adress is invalid. Received: " + tag);
        }
        case  214 :{
          if ("layout/item_way_details_layout_0".equals(tag)) {
            return new ItemWayDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_way_details_layout is invalid. Received: " + tag);
        }
        case  215 :{
          if ("layout/layout_location_vehicle_info_0".equals(tag)) {
            return new LayoutLocationVehicleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_vehicle_info is invalid. Received: " + tag);
        }
        case  216 :{
          if ("layout/menu_avatar_layout_0".equals(tag)) {
            return new MenuAvatarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_avatar_layout is invalid. Received: " + tag);
        }
        // Ids 217 to 223 are the pop_ and popup_ layouts, kept in alphabetical order of name.
        case  217 :{
          if ("layout/pop_account_list_0".equals(tag)) {
            return new PopAccountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_account_list is invalid. Received: " + tag);
        }
        case  218 :{
          if ("layout/pop_dismissed_opinion_0".equals(tag)) {
            return new PopDismissedOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_dismissed_opinion is invalid. Received: " + tag);
        }
        case  219 :{
          if ("layout/pop_multi_button_more_0".equals(tag)) {
            return new PopMultiButtonMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_multi_button_more is invalid. Received: " + tag);
        }
        case  220 :{
          if ("layout/popup_fliter_data_layout_0".equals(tag)) {
            return new PopupFliterDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_fliter_data_layout is invalid. Received: " + tag);
        }
        case  221 :{
          if ("layout/popup_location_search_0".equals(tag)) {
            return new PopupLocationSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_location_search is invalid. Received: " + tag);
        }
        case  222 :{
          if ("layout/popup_usecar_last_key_hole_0".equals(tag)) {
            return new PopupUsecarLastKeyHoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_usecar_last_key_hole is invalid. Received: " + tag);
        }
        case  223 :{
          if ("layout/popup_usecar_next_order_0".equals(tag)) {
            return new PopupUsecarNextOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_usecar_next_order is invalid. Received: " + tag);
        }
        case  224 :{
          if ("layout/row_car_rang_layout_0".equals(tag)) {
            return new RowCarRangLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_car_rang_layout is invalid. Received: " + tag);
        }
        case  225 :{
          if ("layout/row_car_type_layout_0".equals(tag)) {
            return new RowCarTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_car_type_layout is invalid. Received: " + tag);
        }
        case  226 :{
          if ("layout/row_out_rang_layout_0".equals(tag)) {
            return new RowOutRangLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_out_rang_layout is invalid. Received: " + tag);
        }
        case  227 :{
          if ("layout/row_use_way_layout_0".equals(tag)) {
            return new RowUseWayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_use_way_layout is invalid. Received: " + tag);
        }
        case  228 :{
          if ("layout/title_layout_0".equals(tag)) {
            return new TitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
        }
        case  229 :{
          if ("layout/vehicle_dialog_comm_single_selected_0".equals(tag)) {
            return new VehicleDialogCommSingleSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_dialog_comm_single_selected is invalid. Received: " + tag);
        }
        case  230 :{
          if ("layout/vehicle_pop_key_cabinet_tips_0".equals(tag)) {
            return new VehiclePopKeyCabinetTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_pop_key_cabinet_tips is invalid. Received: " + tag);
        }
        case  231 :{
          if ("layout/view_apply_car_use_nature_0".equals(tag)) {
            return new ViewApplyCarUseNatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_apply_car_use_nature is invalid. Received: " + tag);
        }
        case  232 :{
          if ("layout/view_call_police_screen_0".equals(tag)) {
            return new ViewCallPoliceScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_call_police_screen is invalid. Received: " + tag);
        }
        case  233 :{
          if ("layout/view_cost_information_0".equals(tag)) {
            return new ViewCostInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cost_information is invalid. Received: " + tag);
        }
        case  234 :{
          if ("layout/view_cus_cost_details_0".equals(tag)) {
            return new ViewCusCostDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cus_cost_details is invalid. Received: " + tag);
        }
        case  235 :{
          if ("layout/view_cus_form_attachment_file_0".equals(tag)) {
            return new ViewCusFormAttachmentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cus_form_attachment_file is invalid. Received: " + tag);
        }
        case  236 :{
          if ("layout/view_cus_form_radio_0".equals(tag)) {
            return new ViewCusFormRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cus_form_radio is invalid. Received: " + tag);
        }
        // Case 237 is one of the five layouts built from a View array. The root view is wrapped so
        // the array-taking constructor receives one element.
        case  237 :{
          if ("layout/view_cus_maintenance_item_0".equals(tag)) {
            return new ViewCusMaintenanceItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_cus_maintenance_item is invalid. Received: " + tag);
        }
        case  238 :{
          if ("layout/view_cus_order_filter_0".equals(tag)) {
            return new ViewCusOrderFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cus_order_filter is invalid. Received: " + tag);
        }
        case  239 :{
          if ("layout/view_cus_use_car_address_0".equals(tag)) {
            return new ViewCusUseCarAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cus_use_car_address is invalid. Received: " + tag);
        }
        // Cases 240 and 241 both wrap the single view in an array. They are also present in the
        // View[] overload of getDataBinder, which passes the caller's whole array instead.
        case  240 :{
          if ("layout/view_cus_wb_hours_items_0".equals(tag)) {
            return new ViewCusWbHoursItemsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_cus_wb_hours_items is invalid. Received: " + tag);
        }
        case  241 :{
          if ("layout/view_cus_wb_materials_items_0".equals(tag)) {
            return new ViewCusWbMaterialsItemsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_cus_wb_materials_items is invalid. Received: " + tag);
        }
        case  242 :{
          if ("layout/view_cus_wb_total_items_0".equals(tag)) {
            return new ViewCusWbTotalItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cus_wb_total_items is invalid. Received: " + tag);
        }
        case  243 :{
          if ("layout/view_custom_attachment_file_0".equals(tag)) {
            return new ViewCustomAttachmentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_attachment_file is invalid. Received: " + tag);
        }
        case  244 :{
          if ("layout/view_dynamic_form_maintenance_items_0".equals(tag)) {
            return new ViewDynamicFormMaintenanceItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dynamic_form_maintenance_items is invalid. Received: " + tag);
        }
        case  245 :{
          if ("layout/view_form_cus_muti_radio_0".equals(tag)) {
            return new ViewFormCusMutiRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_cus_muti_radio is invalid. Received: " + tag);
        }
        case  246 :{
          if ("layout/view_form_cus_refueling_vehicle_0".equals(tag)) {
            return new ViewFormCusRefuelingVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_cus_refueling_vehicle is invalid. Received: " + tag);
        }
        case  247 :{
          if ("layout/view_input_name_phone_number_0".equals(tag)) {
            return new ViewInputNamePhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_input_name_phone_number is invalid. Received: " + tag);
        }
        case  248 :{
          if ("layout/view_key_value_form_0".equals(tag)) {
            return new ViewKeyValueFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_key_value_form is invalid. Received: " + tag);
        }
        case  249 :{
          if ("layout/view_maintenance_items_0".equals(tag)) {
            return new ViewMaintenanceItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_maintenance_items is invalid. Received: " + tag);
        }
        // Case 250 is the last array-built layout and the last id of this block: (250 - 1) / 50 =
        // 4.
        case  250 :{
          if ("layout/view_multi_button_0".equals(tag)) {
            return new ViewMultiButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_multi_button is invalid. Received: " + tag);
        }
    }
    // Reached for ids outside 201 to 250, which no case matches.
    return null;
  }

  public static final int LAYOUT_ONE = 1;
  public static final int LAYOUT_THREE = 3;
  public static final int LAYOUT_FOUR = 4;
  public static final int LAYOUT_FIVE = 5;
  public static final int LAYOUT_SIX = 6;
  public static final int LAYOUT_NINE = 9;
  /**
   * Holds the same SparseIntArray object as layoutIdMap, not a copy. Both getDataBinder overloads
   * read through this name, so a put on either name is seen by both.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = layoutIdMap;

  /**
   * Handles ids 251 to 300, for which (id - 1) / 50 equals 5. Only ids up to 272 exist in
   * layoutIdMap, so ids 273 to 300 would reach the default branch and give null.
   */
  public final ViewDataBinding bindLayouts251To300(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // 251 is the first id of this block: (251 - 1) / 50 = 5.
      case 251: {
        if ("layout/view_oil_card_vehicle_0".equals(tag)) {
          return new ViewOilCardVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oil_card_vehicle is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/view_oil_register_oil_price_0".equals(tag)) {
          return new ViewOilRegisterOilPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oil_register_oil_price is invalid. Received: " + tag);
      }
      // Ids 253 to 262 are the view_order_ layouts, one binding class per order panel layout.
      case 253: {
        if ("layout/view_order_assign_info_0".equals(tag)) {
          return new ViewOrderAssignInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_assign_info is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/view_order_base_info_0".equals(tag)) {
          return new ViewOrderBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_base_info is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/view_order_button_0".equals(tag)) {
          return new ViewOrderButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_button is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/view_order_car_list_0".equals(tag)) {
          return new ViewOrderCarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_car_list is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/view_order_change_info_0".equals(tag)) {
          return new ViewOrderChangeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_change_info is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/view_order_cost_info_0".equals(tag)) {
          return new ViewOrderCostInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_cost_info is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/view_order_evaluation_info_0".equals(tag)) {
          return new ViewOrderEvaluationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_evaluation_info is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/view_order_personnel_info_0".equals(tag)) {
          return new ViewOrderPersonnelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_personnel_info is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/view_order_vehicle_info_0".equals(tag)) {
          return new ViewOrderVehicleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_vehicle_info is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/view_order_vehicle_keys_info_0".equals(tag)) {
          return new ViewOrderVehicleKeysInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_vehicle_keys_info is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/view_other_unit_link_sub_card_0".equals(tag)) {
          return new ViewOtherUnitLinkSubCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_other_unit_link_sub_card is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/view_search_history_0".equals(tag)) {
          return new ViewSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_history is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/view_selected_vehicle_driver_0".equals(tag)) {
          return new ViewSelectedVehicleDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selected_vehicle_driver is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/view_show_annex_0".equals(tag)) {
          return new ViewShowAnnexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_show_annex is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/view_show_maintenance_time_0".equals(tag)) {
          return new ViewShowMaintenanceTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_show_maintenance_time is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/view_show_user_info_0".equals(tag)) {
          return new ViewShowUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_show_user_info is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/view_single_selection_0".equals(tag)) {
          return new ViewSingleSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_single_selection is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/view_spelling_order_filter_0".equals(tag)) {
          return new ViewSpellingOrderFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_spelling_order_filter is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/view_vehicle_number_show_0".equals(tag)) {
          return new ViewVehicleNumberShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_number_show is invalid. Received: " + tag);
      }
      // 272 is the highest internal id in layoutIdMap and the last case in this method.
      case 272: {
        if ("layout/view_way_to_list_0".equals(tag)) {
          return new ViewWayToListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_way_to_list is invalid. Received: " + tag);
      }
      // Any id that is not 251 to 272, including those up to 300 that fall in this block, returns
      // null.
      default:
        return null;
    }
  }

  /**
   * Entry point for binding a single root view. The resource id becomes an internal id, the tag is
   * checked for null, and the call is routed to the bind method for the id's block of 50. An
   * unknown layout gives null, a missing tag throws RuntimeException, and a wrong tag throws
   * IllegalArgumentException from the bind method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that is not in the map, for example a layout
    // owned by one of the mappers from collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is at least 1, so 0 means the layout is not handled here and the method
    // returns null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on, so the bind method checks the same object that was
      // tested for null here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with a plain RuntimeException, separate from the
        // IllegalArgumentException thrown when a tag is present but does not match.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50, each bound by its own method.
      int group = (localizedLayoutId - 1) / 50;
      // Group 0 covers ids 1 to 50. For example, id 20 (activity_main) gives (20 - 1) / 50 = 0.
      if (group == 0) {
        return bindLayouts1To50(component, view, localizedLayoutId, tag);
      }
      // Group 1 covers ids 51 to 100. For example, id 83 gives 82 / 50 = 1 and is handled by the
      // single-view case 83, which wraps the view in an array.
      if (group == 1) {
        return bindLayouts51To100(component, view, localizedLayoutId, tag);
      }
      // Group 2 covers ids 101 to 150. For example, id 138 gives 137 / 50 = 2.
      if (group == 2) {
        return bindLayouts101To150(component, view, localizedLayoutId, tag);
      }
      // Group 3 covers ids 151 to 200. For example, id 200 gives 199 / 50 = 3.
      if (group == 3) {
        return bindLayouts151To200(component, view, localizedLayoutId, tag);
      }
      // Group 4 covers ids 201 to 250. For example, id 201 gives 200 / 50 = 4.
      if (group == 4) {
        return bindLayouts201To250(component, view, localizedLayoutId, tag);
      }
      // Group 5 covers ids 251 to 300. The highest id, 272, gives 271 / 50 = 5, so no stored id
      // gives a group above 5.
      if (group == 5) {
        return bindLayouts251To300(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the resource id is not in layoutIdMap, or when a bind method itself returns
    // null.
    return null;
  }

  /**
   * Returns the R.layout resource id for a tag string, not the internal id. That result can be
   * passed to getDataBinder, which maps it through layoutIdMap. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup uses the same tag strings that the bind methods compare against, so the keys in
    // LayoutIds must stay identical to those strings.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag. Without this check, auto-unboxing the null
    // Integer would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Binds layouts whose binding class takes several root views. Only the five array-built layouts
   * are handled. Any other known layout still returns null here, even though the single-view
   * overload would bind it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are passed to the
      // binding without a tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases are not in numeric order, which has no effect on a switch. Each passes the
      // caller's whole array, unlike the single-view path, which wraps one view.
      switch(localizedLayoutId) {
        case 83: {
          if ("layout/custom_vehicle_file_fliter_layout_0".equals(tag)) {
            return new CustomVehicleFileFliterLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for custom_vehicle_file_fliter_layout is invalid. Received: " + tag);
        }
        case 237: {
          if ("layout/view_cus_maintenance_item_0".equals(tag)) {
            return new ViewCusMaintenanceItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_cus_maintenance_item is invalid. Received: " + tag);
        }
        case 250: {
          if ("layout/view_multi_button_0".equals(tag)) {
            return new ViewMultiButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_multi_button is invalid. Received: " + tag);
        }
        case 240: {
          if ("layout/view_cus_wb_hours_items_0".equals(tag)) {
            return new ViewCusWbHoursItemsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_cus_wb_hours_items is invalid. Received: " + tag);
        }
        case 241: {
          if ("layout/view_cus_wb_materials_items_0".equals(tag)) {
            return new ViewCusWbMaterialsItemsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_cus_wb_materials_items is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout id or for a known layout that is not one of the five array
    // cases.
    return null;
  }

  /**
   * Returns the binding variable name for an id, or null for an id that is not stored, since
   * SparseArray.get returns null for an absent key. Stored ids run from 0 to 38.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * sKeys is the same HashMap object as LayoutIds.layoutIds. Reading it first initializes
   * LayoutIds, whose static block fills the map, so getLayoutId never sees it empty.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = LayoutIds.layoutIds;
  }

  /**
   * Maps generated layout tags to layout resource ids and binding variable ids to their names.
   */
    public static final int LAYOUT = 1;

    /**
     * Maps each tag string to its R.layout id, one entry per layout, so it holds the same 272
     * layouts as layoutIdMap. A layout added to one table needs an entry in the other and a case
     * in a bind method.
     */
    public static class LayoutIds {
        /**
         * 272 is an initial capacity for the 272 entries below, not a limit.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(272);

        static {
            // Each key is the exact string the matching bind method compares with the view tag,
            // for example "layout/activity_add_secondary_card_oil_card_0" for internal id 1.
            layoutIds.put("layout/activity_add_secondary_card_oil_card_0", R.layout.activity_add_secondary_card_oil_card);
            layoutIds.put("layout/activity_arrange_driver_0", R.layout.activity_arrange_driver);
            layoutIds.put("layout/activity_associated_unit_0", R.layout.activity_associated_unit);
            layoutIds.put("layout/activity_attendance_clocking_in_0", R.layout.activity_attendance_clocking_in);
            layoutIds.put("layout/activity_attendance_punchin_0", R.layout.activity_attendance_punchin);
            layoutIds.put("layout/activity_car_selected_0", R.layout.activity_car_selected);
            layoutIds.put("layout/activity_change_accounting_amount_0", R.layout.activity_change_accounting_amount);
            layoutIds.put("layout/activity_charging_order_apply_0", R.layout.activity_charging_order_apply);
            layoutIds.put("layout/activity_check_in_details_0", R.layout.activity_check_in_details);
            layoutIds.put("layout/activity_check_in_record_0", R.layout.activity_check_in_record);
            layoutIds.put("layout/activity_departure_config_0", R.layout.activity_departure_config);
            layoutIds.put("layout/activity_fee_details_0", R.layout.activity_fee_details);
            layoutIds.put("layout/activity_file_preview_0", R.layout.activity_file_preview);
            layoutIds.put("layout/activity_gas_card_registration_0", R.layout.activity_gas_card_registration);
            layoutIds.put("layout/activity_grab_order_records_0", R.layout.activity_grab_order_records);
            layoutIds.put("layout/activity_handler_unit_0", R.layout.activity_handler_unit);
            layoutIds.put("layout/activity_keyhole_info_0", R.layout.activity_keyhole_info);
            layoutIds.put("layout/activity_leasing_company_details_0", R.layout.activity_leasing_company_details);
            layoutIds.put("layout/activity_lock_opener_list_0", R.layout.activity_lock_opener_list);
            layoutIds.put("layout/activity_main_0", R.layout.activity_main);
            layoutIds.put("layout/activity_main_fuel_card_search_0", R.layout.activity_main_fuel_card_search);
            layoutIds.put("layout/activity_maintenance_apply_0", R.layout.activity_maintenance_apply);
            layoutIds.put("layout/activity_offsite_unit_selector_0", R.layout.activity_offsite_unit_selector);
            layoutIds.put("layout/activity_oil_card_0", R.layout.activity_oil_card);
            layoutIds.put("layout/activity_oil_card_distribution_0", R.layout.activity_oil_card_distribution);
            layoutIds.put("layout/activity_oil_card_management_main_0", R.layout.activity_oil_card_management_main);
            layoutIds.put("layout/activity_oil_card_manager_0", R.layout.activity_oil_card_manager);
            layoutIds.put("layout/activity_oil_card_recharge_0", R.layout.activity_oil_card_recharge);
            layoutIds.put("layout/activity_oil_card_ring_storage_0", R.layout.activity_oil_card_ring_storage);
            layoutIds.put("layout/activity_order_appraise_0", R.layout.activity_order_appraise);
            layoutIds.put("layout/activity_order_complete_config_0", R.layout.activity_order_complete_config);
            layoutIds.put("layout/activity_order_evaluation_0", R.layout.activity_order_evaluation);
            layoutIds.put("layout/activity_order_evaluation_info_0", R.layout.activity_order_evaluation_info);
            layoutIds.put("layout/activity_order_sign_0", R.layout.activity_order_sign);
            layoutIds.put("layout/activity_pdf_preview_0", R.layout.activity_pdf_preview);
            layoutIds.put("layout/activity_pre_image_0", R.layout.activity_pre_image);
            layoutIds.put("layout/activity_preview_images_0", R.layout.activity_preview_images);
            layoutIds.put("layout/activity_punchin_take_photos_0", R.layout.activity_punchin_take_photos);
            layoutIds.put("layout/activity_refueling_apply_0", R.layout.activity_refueling_apply);
            layoutIds.put("layout/activity_refueling_order_details_0", R.layout.activity_refueling_order_details);
            layoutIds.put("layout/activity_refueling_order_flow_0", R.layout.activity_refueling_order_flow);
            layoutIds.put("layout/activity_refueling_order_list_0", R.layout.activity_refueling_order_list);
            layoutIds.put("layout/activity_refueling_order_search_0", R.layout.activity_refueling_order_search);
            layoutIds.put("layout/activity_retrieve_password_0", R.layout.activity_retrieve_password);
            layoutIds.put("layout/activity_search_oil_card_0", R.layout.activity_search_oil_card);
            layoutIds.put("layout/activity_search_refueling_0", R.layout.activity_search_refueling);
            layoutIds.put("layout/activity_search_unit_0", R.layout.activity_search_unit);
            layoutIds.put("layout/activity_secondary_card_management_0", R.layout.activity_secondary_card_management);
            layoutIds.put("layout/activity_selcted_task_0", R.layout.activity_selcted_task);
            layoutIds.put("layout/activity_select_area_0", R.layout.activity_select_area);
            layoutIds.put("layout/activity_select_department_0", R.layout.activity_select_department);
            layoutIds.put("layout/activity_selected_drivers_0", R.layout.activity_selected_drivers);
            layoutIds.put("layout/activity_selected_leasing_company_0", R.layout.activity_selected_leasing_company);
            layoutIds.put("layout/activity_selected_spelling_order_0", R.layout.activity_selected_spelling_order);
            layoutIds.put("layout/activity_selected_station_0", R.layout.activity_selected_station);
            layoutIds.put("layout/activity_selected_unit_0", R.layout.activity_selected_unit);
            layoutIds.put("layout/activity_selected_vehicles_0", R.layout.activity_selected_vehicles);
            layoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
            layoutIds.put("layout/activity_sl_real_time_tracking_0", R.layout.activity_sl_real_time_tracking);
            layoutIds.put("layout/activity_social_lease_order_assign_0", R.layout.activity_social_lease_order_assign);
            layoutIds.put("layout/activity_social_leasing_order_node_0", R.layout.activity_social_leasing_order_node);
            layoutIds.put("layout/activity_stay_register_0", R.layout.activity_stay_register);
            layoutIds.put("layout/activity_unblock_delivery_confirm_0", R.layout.activity_unblock_delivery_confirm);
            layoutIds.put("layout/activity_unblock_order_delivery_0", R.layout.activity_unblock_order_delivery);
            layoutIds.put("layout/activity_unit_multiple_choice_0", R.layout.activity_unit_multiple_choice);
            layoutIds.put("layout/activity_use_car_edit_0", R.layout.activity_use_car_edit);
            layoutIds.put("layout/activity_use_car_order_edit_0", R.layout.activity_use_car_order_edit);
            layoutIds.put("layout/activity_usecar_change_order_apply_0", R.layout.activity_usecar_change_order_apply);
            layoutIds.put("layout/activity_user_info_0", R.layout.activity_user_info);
            layoutIds.put("layout/activity_vehicle_charging_order_0", R.layout.activity_vehicle_charging_order);
            layoutIds.put("layout/activity_vehicle_charging_order_details_0", R.layout.activity_vehicle_charging_order_details);
            layoutIds.put("layout/activity_vehicle_charging_order_search_0", R.layout.activity_vehicle_charging_order_search);
            layoutIds.put("layout/activity_vehicle_profile_details_0", R.layout.activity_vehicle_profile_details);
            layoutIds.put("layout/activity_video_details_0", R.layout.activity_video_details);
            layoutIds.put("layout/activity_water_camera_0", R.layout.activity_water_camera);
            layoutIds.put("layout/activity_ywater_camera_0", R.layout.activity_ywater_camera);
            layoutIds.put("layout/custom_alarm_type_selected_layout_0", R.layout.custom_alarm_type_selected_layout);
            layoutIds.put("layout/custom_cardholder_layout_0", R.layout.custom_cardholder_layout);
            layoutIds.put("layout/custom_order_sign_layout_0", R.layout.custom_order_sign_layout);
            layoutIds.put("layout/custom_personal_layout_0", R.layout.custom_personal_layout);
            layoutIds.put("layout/custom_promotion_method_layout_0", R.layout.custom_promotion_method_layout);
            layoutIds.put("layout/custom_unimpeded_cat_type_layout_0", R.layout.custom_unimpeded_cat_type_layout);
            // The key for the layout at internal id 83, one of the array-built layouts.
            // getLayoutId returns its resource id like any other.
            layoutIds.put("layout/custom_vehicle_file_fliter_layout_0", R.layout.custom_vehicle_file_fliter_layout);
            layoutIds.put("layout/custom_vehicle_info_layout_0", R.layout.custom_vehicle_info_layout);
            layoutIds.put("layout/dialog_add_maintenance_project_0", R.layout.dialog_add_maintenance_project);
            layoutIds.put("layout/dialog_bottom_tip_0", R.layout.dialog_bottom_tip);
            layoutIds.put("layout/dialog_car_pricing_details_0", R.layout.dialog_car_pricing_details);
            layoutIds.put("layout/dialog_charging_standard_0", R.layout.dialog_charging_standard);
            layoutIds.put("layout/dialog_conact_user_layout_0", R.layout.dialog_conact_user_layout);
            layoutIds.put("layout/dialog_customer_service_0", R.layout.dialog_customer_service);
            layoutIds.put("layout/dialog_dismissed_0", R.layout.dialog_dismissed);
            layoutIds.put("layout/dialog_file_open_way_0", R.layout.dialog_file_open_way);
            layoutIds.put("layout/dialog_image_code_layout_0", R.layout.dialog_image_code_layout);
            layoutIds.put("layout/dialog_leave_type_layout_0", R.layout.dialog_leave_type_layout);
            layoutIds.put("layout/dialog_location_bottom_sheet_0", R.layout.dialog_location_bottom_sheet);
            layoutIds.put("layout/dialog_maintenance_manager_0", R.layout.dialog_maintenance_manager);
            layoutIds.put("layout/dialog_maintenance_type_0", R.layout.dialog_maintenance_type);
            layoutIds.put("layout/dialog_oil_card_distribution_layout_0", R.layout.dialog_oil_card_distribution_layout);
            layoutIds.put("layout/dialog_order_payment_0", R.layout.dialog_order_payment);
            layoutIds.put("layout/dialog_order_service_cost_layout_0", R.layout.dialog_order_service_cost_layout);
            layoutIds.put("layout/dialog_order_sign_0", R.layout.dialog_order_sign);
            layoutIds.put("layout/dialog_order_sign_qrcode_0", R.layout.dialog_order_sign_qrcode);
            layoutIds.put("layout/dialog_order_termination_report_0", R.layout.dialog_order_termination_report);
            layoutIds.put("layout/dialog_punch_in_success_0", R.layout.dialog_punch_in_success);
            layoutIds.put("layout/dialog_punchin_0", R.layout.dialog_punchin);
            layoutIds.put("layout/dialog_search_layout_0", R.layout.dialog_search_layout);
            layoutIds.put("layout/dialog_select_address_0", R.layout.dialog_select_address);
            layoutIds.put("layout/dialog_select_area_0", R.layout.dialog_select_area);
            layoutIds.put("layout/dialog_selected_vehicle_pricing_rules_0", R.layout.dialog_selected_vehicle_pricing_rules);
            layoutIds.put("layout/dialog_time_shring_service_0", R.layout.dialog_time_shring_service);
            layoutIds.put("layout/dialog_update_version_layout_0", R.layout.dialog_update_version_layout);
            layoutIds.put("layout/dialog_vehicle_task_type_0", R.layout.dialog_vehicle_task_type);
            layoutIds.put("layout/dialog_wb_add_hours_items_0", R.layout.dialog_wb_add_hours_items);
            layoutIds.put("layout/dialog_wb_add_materials_items_0", R.layout.dialog_wb_add_materials_items);
            layoutIds.put("layout/empty_location_search_0", R.layout.empty_location_search);
            layoutIds.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
            layoutIds.put("layout/fragment_account_security_0", R.layout.fragment_account_security);
            layoutIds.put("layout/fragment_afresh_vehicle_apply_0", R.layout.fragment_afresh_vehicle_apply);
            layoutIds.put("layout/fragment_apply_leave_0", R.layout.fragment_apply_leave);
            layoutIds.put("layout/fragment_attendance_punchin_0", R.layout.fragment_attendance_punchin);
            layoutIds.put("layout/fragment_attendance_statistics_0", R.layout.fragment_attendance_statistics);
            layoutIds.put("layout/fragment_card_main_0", R.layout.fragment_card_main);
            layoutIds.put("layout/fragment_card_vice_0", R.layout.fragment_card_vice);
            layoutIds.put("layout/fragment_dialogue_0", R.layout.fragment_dialogue);
            layoutIds.put("layout/fragment_edit_password_0", R.layout.fragment_edit_password);
            layoutIds.put("layout/fragment_edit_phone_0", R.layout.fragment_edit_phone);
            layoutIds.put("layout/fragment_file_details_0", R.layout.fragment_file_details);
            layoutIds.put("layout/fragment_files_0", R.layout.fragment_files);
            layoutIds.put("layout/fragment_history_leave_0", R.layout.fragment_history_leave);
            layoutIds.put("layout/fragment_history_leave_recycler_0", R.layout.fragment_history_leave_recycler);
            layoutIds.put("layout/fragment_history_track_0", R.layout.fragment_history_track);
            layoutIds.put("layout/fragment_leave_0", R.layout.fragment_leave);
            layoutIds.put("layout/fragment_leave_dateil_0", R.layout.fragment_leave_dateil);
            layoutIds.put("layout/fragment_leave_reviewer_0", R.layout.fragment_leave_reviewer);
            layoutIds.put("layout/fragment_list_selector_0", R.layout.fragment_list_selector);
            layoutIds.put("layout/fragment_location_0", R.layout.fragment_location);
            layoutIds.put("layout/fragment_location_order_info_0", R.layout.fragment_location_order_info);
            layoutIds.put("layout/fragment_login_0", R.layout.fragment_login);
            layoutIds.put("layout/fragment_maintenance_0", R.layout.fragment_maintenance);
            layoutIds.put("layout/fragment_maintenance_flow_detail_0", R.layout.fragment_maintenance_flow_detail);
            layoutIds.put("layout/fragment_maintenance_info_edit_0", R.layout.fragment_maintenance_info_edit);
            layoutIds.put("layout/fragment_maintenance_new_detail_0", R.layout.fragment_maintenance_new_detail);
            layoutIds.put("layout/fragment_maintenance_search_0", R.layout.fragment_maintenance_search);
            layoutIds.put("layout/fragment_message_0", R.layout.fragment_message);
            layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
            layoutIds.put("layout/fragment_news_0", R.layout.fragment_news);
            layoutIds.put("layout/fragment_one_click_law_enforcement_0", R.layout.fragment_one_click_law_enforcement);
            layoutIds.put("layout/fragment_opinion_audit_leave_0", R.layout.fragment_opinion_audit_leave);
            layoutIds.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
            layoutIds.put("layout/fragment_order_flow_0", R.layout.fragment_order_flow);
            layoutIds.put("layout/fragment_real_time_tracking_0", R.layout.fragment_real_time_tracking);
            layoutIds.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
            layoutIds.put("layout/fragment_task_apply_car_0", R.layout.fragment_task_apply_car);
            layoutIds.put("layout/fragment_unit_multiple_choice_list_0", R.layout.fragment_unit_multiple_choice_list);
            layoutIds.put("layout/fragment_use_car_0", R.layout.fragment_use_car);
            layoutIds.put("layout/fragment_use_car_order_list_0", R.layout.fragment_use_car_order_list);
            layoutIds.put("layout/fragment_usecar_order_0", R.layout.fragment_usecar_order);
            layoutIds.put("layout/fragment_usecar_order_search_0", R.layout.fragment_usecar_order_search);
            layoutIds.put("layout/fragment_vehicle_alarm_0", R.layout.fragment_vehicle_alarm);
            layoutIds.put("layout/fragment_vehicle_alarm_details_0", R.layout.fragment_vehicle_alarm_details);
            layoutIds.put("layout/fragment_vehicle_alarm_list_0", R.layout.fragment_vehicle_alarm_list);
            layoutIds.put("layout/fragment_vehicle_alarm_map_0", R.layout.fragment_vehicle_alarm_map);
            layoutIds.put("layout/fragment_vehicle_alarm_trajectory_0", R.layout.fragment_vehicle_alarm_trajectory);
            layoutIds.put("layout/fragment_vehicle_apply_0", R.layout.fragment_vehicle_apply);
            layoutIds.put("layout/fragment_vehicle_file_list_0", R.layout.fragment_vehicle_file_list);
            layoutIds.put("layout/fragment_vehicle_file_search_0", R.layout.fragment_vehicle_file_search);
            layoutIds.put("layout/fragment_vehicle_reviewer_0", R.layout.fragment_vehicle_reviewer);
            layoutIds.put("layout/fragment_videos_0", R.layout.fragment_videos);
            layoutIds.put("layout/include_fg_alarm_0", R.layout.include_fg_alarm);
            layoutIds.put("layout/item_blurry_car_number_0", R.layout.item_blurry_car_number);
            layoutIds.put("layout/item_car_layout_0", R.layout.item_car_layout);
            layoutIds.put("layout/item_car_range_layout_0", R.layout.item_car_range_layout);
            layoutIds.put("layout/item_car_type_layout_0", R.layout.item_car_type_layout);
            layoutIds.put("layout/item_copy_avatar_layout_0", R.layout.item_copy_avatar_layout);
            layoutIds.put("layout/item_day_supplementary_fee_layout_0", R.layout.item_day_supplementary_fee_layout);
            layoutIds.put("layout/item_empty_layout_0", R.layout.item_empty_layout);
            layoutIds.put("layout/item_error_view_0", R.layout.item_error_view);
            layoutIds.put("layout/item_fee_detail_layout_0", R.layout.item_fee_detail_layout);
            layoutIds.put("layout/item_file_open_way_0", R.layout.item_file_open_way);
            layoutIds.put("layout/item_grid_recommend_layout_0", R.layout.item_grid_recommend_layout);
            layoutIds.put("layout/item_grid_video_layout_0", R.layout.item_grid_video_layout);
            layoutIds.put("layout/item_history_leave_layout_0", R.layout.item_history_leave_layout);
            layoutIds.put("layout/item_history_leave_pending_layout_0", R.layout.item_history_leave_pending_layout);
            layoutIds.put("layout/item_history_leave_processed_layout_0", R.layout.item_history_leave_processed_layout);
            layoutIds.put("layout/item_leave_detail_review_process_layout_0", R.layout.item_leave_detail_review_process_layout);
            layoutIds.put("layout/item_leave_process_layout_0", R.layout.item_leave_process_layout);
            layoutIds.put("layout/item_location_search_vehicle_plate_0", R.layout.item_location_search_vehicle_plate);
            layoutIds.put("layout/item_maintain_search_vehicle_0", R.layout.item_maintain_search_vehicle);
            layoutIds.put("layout/item_maintenance_list_0", R.layout.item_maintenance_list);
            layoutIds.put("layout/item_oil_card_layout_0", R.layout.item_oil_card_layout);
            layoutIds.put("layout/item_oil_card_rv_0", R.layout.item_oil_card_rv);
            layoutIds.put("layout/item_order_check_in_layout_0", R.layout.item_order_check_in_layout);
            layoutIds.put("layout/item_order_flow_0", R.layout.item_order_flow);
            layoutIds.put("layout/item_order_image_0", R.layout.item_order_image);
            layoutIds.put("layout/item_order_list_0", R.layout.item_order_list);
            layoutIds.put("layout/item_raider_layout_0", R.layout.item_raider_layout);
            layoutIds.put("layout/item_recommend_layout_0", R.layout.item_recommend_layout);
            layoutIds.put("layout/item_refueling_order_flow_0", R.layout.item_refueling_order_flow);
            layoutIds.put("layout/item_row_group_layout_0", R.layout.item_row_group_layout);
            layoutIds.put("layout/item_search_history_0", R.layout.item_search_history);
            layoutIds.put("layout/item_search_oil_history_0", R.layout.item_search_oil_history);
            layoutIds.put("layout/item_secondary_card_layout_0", R.layout.item_secondary_card_layout);
            layoutIds.put("layout/item_select_type_0", R.layout.item_select_type);
            layoutIds.put("layout/item_social_leasing_order_node_0", R.layout.item_social_leasing_order_node);
            layoutIds.put("layout/item_task_layout_0", R.layout.item_task_layout);
            layoutIds.put("layout/item_upload_layout_0", R.layout.item_upload_layout);
            layoutIds.put("layout/item_vehicle_alarm_layout_0", R.layout.item_vehicle_alarm_layout);
            layoutIds.put("layout/item_vehicle_file_0", R.layout.item_vehicle_file);
            layoutIds.put("layout/item_vehicle_info_view_0", R.layout.item_vehicle_info_view);
            layoutIds.put("layout/item_vehicle_order_info_0", R.layout.item_vehicle_order_info);
            layoutIds.put("layout/item_vertical_file_layout_0", R.layout.item_vertical_file_layout);
            layoutIds.put("layout/item_vertical_video_layout_0", R.layout.item_vertical_video_layout);
            layoutIds.put("layout/item_view_way_to_adress_0", R.layout.item_view_way_to_adress);
            layoutIds.put("layout/item_way_details_layout_0", R.layout.item_way_details_layout);
            layoutIds.put("layout/layout_location_vehicle_info_0", R.layout.layout_location_vehicle_info);
            layoutIds.put("layout/menu_avatar_layout_0", R.layout.menu_avatar_layout);
            layoutIds.put("layout/pop_account_list_0", R.layout.pop_account_list);
            layoutIds.put("layout/pop_dismissed_opinion_0", R.layout.pop_dismissed_opinion);
            layoutIds.put("layout/pop_multi_button_more_0", R.layout.pop_multi_button_more);
            layoutIds.put("layout/popup_fliter_data_layout_0", R.layout.popup_fliter_data_layout);
            layoutIds.put("layout/popup_location_search_0", R.layout.popup_location_search);
            layoutIds.put("layout/popup_usecar_last_key_hole_0", R.layout.popup_usecar_last_key_hole);
            layoutIds.put("layout/popup_usecar_next_order_0", R.layout.popup_usecar_next_order);
            layoutIds.put("layout/row_car_rang_layout_0", R.layout.row_car_rang_layout);
            layoutIds.put("layout/row_car_type_layout_0", R.layout.row_car_type_layout);
            layoutIds.put("layout/row_out_rang_layout_0", R.layout.row_out_rang_layout);
            layoutIds.put("layout/row_use_way_layout_0", R.layout.row_use_way_layout);
            layoutIds.put("layout/title_layout_0", R.layout.title_layout);
            layoutIds.put("layout/vehicle_dialog_comm_single_selected_0", R.layout.vehicle_dialog_comm_single_selected);
            layoutIds.put("layout/vehicle_pop_key_cabinet_tips_0", R.layout.vehicle_pop_key_cabinet_tips);
            layoutIds.put("layout/view_apply_car_use_nature_0", R.layout.view_apply_car_use_nature);
            layoutIds.put("layout/view_call_police_screen_0", R.layout.view_call_police_screen);
            layoutIds.put("layout/view_cost_information_0", R.layout.view_cost_information);
            layoutIds.put("layout/view_cus_cost_details_0", R.layout.view_cus_cost_details);
            layoutIds.put("layout/view_cus_form_attachment_file_0", R.layout.view_cus_form_attachment_file);
            layoutIds.put("layout/view_cus_form_radio_0", R.layout.view_cus_form_radio);
            layoutIds.put("layout/view_cus_maintenance_item_0", R.layout.view_cus_maintenance_item);
            layoutIds.put("layout/view_cus_order_filter_0", R.layout.view_cus_order_filter);
            layoutIds.put("layout/view_cus_use_car_address_0", R.layout.view_cus_use_car_address);
            layoutIds.put("layout/view_cus_wb_hours_items_0", R.layout.view_cus_wb_hours_items);
            layoutIds.put("layout/view_cus_wb_materials_items_0", R.layout.view_cus_wb_materials_items);
            layoutIds.put("layout/view_cus_wb_total_items_0", R.layout.view_cus_wb_total_items);
            layoutIds.put("layout/view_custom_attachment_file_0", R.layout.view_custom_attachment_file);
            layoutIds.put("layout/view_dynamic_form_maintenance_items_0", R.layout.view_dynamic_form_maintenance_items);
            layoutIds.put("layout/view_form_cus_muti_radio_0", R.layout.view_form_cus_muti_radio);
            layoutIds.put("layout/view_form_cus_refueling_vehicle_0", R.layout.view_form_cus_refueling_vehicle);
            layoutIds.put("layout/view_input_name_phone_number_0", R.layout.view_input_name_phone_number);
            layoutIds.put("layout/view_key_value_form_0", R.layout.view_key_value_form);
            layoutIds.put("layout/view_maintenance_items_0", R.layout.view_maintenance_items);
            layoutIds.put("layout/view_multi_button_0", R.layout.view_multi_button);
            layoutIds.put("layout/view_oil_card_vehicle_0", R.layout.view_oil_card_vehicle);
            layoutIds.put("layout/view_oil_register_oil_price_0", R.layout.view_oil_register_oil_price);
            layoutIds.put("layout/view_order_assign_info_0", R.layout.view_order_assign_info);
            layoutIds.put("layout/view_order_base_info_0", R.layout.view_order_base_info);
            layoutIds.put("layout/view_order_button_0", R.layout.view_order_button);
            layoutIds.put("layout/view_order_car_list_0", R.layout.view_order_car_list);
            layoutIds.put("layout/view_order_change_info_0", R.layout.view_order_change_info);
            layoutIds.put("layout/view_order_cost_info_0", R.layout.view_order_cost_info);
            layoutIds.put("layout/view_order_evaluation_info_0", R.layout.view_order_evaluation_info);
            layoutIds.put("layout/view_order_personnel_info_0", R.layout.view_order_personnel_info);
            layoutIds.put("layout/view_order_vehicle_info_0", R.layout.view_order_vehicle_info);
            layoutIds.put("layout/view_order_vehicle_keys_info_0", R.layout.view_order_vehicle_keys_info);
            layoutIds.put("layout/view_other_unit_link_sub_card_0", R.layout.view_other_unit_link_sub_card);
            layoutIds.put("layout/view_search_history_0", R.layout.view_search_history);
            layoutIds.put("layout/view_selected_vehicle_driver_0", R.layout.view_selected_vehicle_driver);
            layoutIds.put("layout/view_show_annex_0", R.layout.view_show_annex);
            layoutIds.put("layout/view_show_maintenance_time_0", R.layout.view_show_maintenance_time);
            layoutIds.put("layout/view_show_user_info_0", R.layout.view_show_user_info);
            layoutIds.put("layout/view_single_selection_0", R.layout.view_single_selection);
            layoutIds.put("layout/view_spelling_order_filter_0", R.layout.view_spelling_order_filter);
            layoutIds.put("layout/view_vehicle_number_show_0", R.layout.view_vehicle_number_show);
            // The last of the 272 entries, matching internal id 272 in layoutIdMap.
            layoutIds.put("layout/view_way_to_list_0", R.layout.view_way_to_list);
        }
    }

    /**
     * Binding variable ids run from 0 to 38 without gaps, each stored with its name in
     * alphabetical order after "_all".
     */
    public static class BindingVariables {
        /**
         * 39 is the initial capacity, equal to the number of ids 0 to 38 put below.
         */
        public static final SparseArray<String> bindingNames = new SparseArray<>(39);

        static {
            // Id 0 is "_all", which data binding uses to mean all variables of a binding rather
            // than a single one.
            bindingNames.put(0, "_all");
            bindingNames.put(1, "adapter");
            bindingNames.put(2, "bean");
            bindingNames.put(3, "carPricingRules");
            bindingNames.put(4, "dispatchFile");
            bindingNames.put(5, "emptyViewClick");
            bindingNames.put(6, "flow");
            bindingNames.put(7, "groupData");
            bindingNames.put(8, "hintText");
            bindingNames.put(9, "item");
            bindingNames.put(10, "itemViewModel");
            bindingNames.put(11, "maintenanceData");
            bindingNames.put(12, "maintenanceDetailsBean");
            bindingNames.put(13, "oilCardInfo");
            bindingNames.put(14, "onClick");
            bindingNames.put(15, "onClickListener");
            bindingNames.put(16, "onRowClick");
            bindingNames.put(17, "onViewClick");
            bindingNames.put(18, "orderData");
            bindingNames.put(19, "orderDetailsBean");
            bindingNames.put(20, "orderInfo");
            bindingNames.put(21, "orderType");
            bindingNames.put(22, "orderVehicleCodeBean");
            bindingNames.put(23, "rangeAdapter");
            bindingNames.put(24, "recordAdapter");
            bindingNames.put(25, "reviewProcess");
            bindingNames.put(26, "reviewer");
            bindingNames.put(27, "rowClick");
            bindingNames.put(28, "rowData");
            bindingNames.put(29, "searchHistoryBean");
            bindingNames.put(30, "selectTypeBean");
            bindingNames.put(31, "title");
            bindingNames.put(32, "vehicleBlurryBean");
            bindingNames.put(33, "vehicleData");
            bindingNames.put(34, "vehicleInfo");
            bindingNames.put(35, "vehicleLocationDetailBean");
            bindingNames.put(36, "vehiclePricingRules");
            bindingNames.put(37, "vfAdapter");
            // 38 is the highest id, so convertBrIdToString returns null for 39 and above.
            bindingNames.put(38, "viewModel");
        }
    }

  /**
   * Binding variable names by id, read by convertBrIdToString: the table that BindingVariables fills.
   */
  public static class InnerBrLookup {
    /**
     * sKeys is the same SparseArray object as BindingVariables.bindingNames. Reading it
     * initializes BindingVariables first, so the names are already stored.
     */
    public static final SparseArray<String> sKeys = BindingVariables.bindingNames;
  }
}
