package com.zalterix.vehicle;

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

/**
 * Maps an internal layout id plus the view's tag to the binding class for that activity layout.
 * Each id has exactly one binding class and one accepted tag, so adding a layout means adding a
 * case, its import and any id constant together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Must equal the case label that builds ActivityAddSecondaryCardOilCardBindingImpl below. If
   * only one of the two changes, callers using this constant get a different binding or null.
   */
  public static final int LAYOUT_ACTIVITYADDSECONDARYCARDOILCARD = 1;

  // Builds the binding for one of the activity layouts (internal ids 1 to 50),
  // after checking that the view's tag matches the expected layout.
  public final ViewDataBinding createActivityBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // Ids 1 to 50 follow the alphabetical order of the layout names, for example
    // activity_selcted_task (49) before activity_select_area (50). A new layout placed in the
    // middle of that order would shift every later id and case label.
    switch(internalId) {
      // Every case ends in a return or a throw, so nothing falls into the next case. A new case
      // must keep that shape, or a tag mismatch would silently try the following layout.
      case 1: {
        // The equals call is made on the literal, so a null tag returns false instead of throwing
        // NullPointerException. A null tag therefore reaches the IllegalArgumentException below
        // with "Received: null". The match is exact and case-sensitive, and only the "_0" variant
        // of each layout tag is accepted. Any other suffix is treated as invalid.
        if ("layout/activity_add_secondary_card_oil_card_0".equals(tag)) {
          // The component and view are passed through unchanged. The binding is built directly on
          // the view the caller already inflated, not on a new one.
          return new ActivityAddSecondaryCardOilCardBindingImpl(component, view);
        }
        // A known id with the wrong tag fails loudly rather than returning null. This separates a
        // view inflated from a different layout, which is an error, from an id this method does
        // not handle at all, which the default case covers.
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
        // The comparison is exact, so "layout/activity_main_fuel_card_search_0" does not match
        // here even though it starts with "layout/activity_main". That tag only matches case 21.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 21: {
        // Shares the "activity_main" prefix with case 20. Only the full tag string decides the
        // match, never the prefix.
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
        // The tag, the binding class and the layout name in the message all use the spelling
        // "selcted". They must stay identical to each other for this case to match.
        if ("layout/activity_selcted_task_0".equals(tag)) {
          return new ActivitySelctedTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selcted_task is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/activity_select_area_0".equals(tag)) {
          return new ActivitySelectAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_area is invalid. Received: " + tag);
      }
      // Any id outside 1 to 50, including 0 and negative values, reaches this branch. The tag is
      // not checked here.
      default:
        // Null means this method does not handle the id, as opposed to the exceptions above, which
        // mean the id is known but the tag is wrong. Callers must check for null before using the
        // result.
        return null;
    }
  }
}
