package com.zalterix.vehicle;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps each internal layout id to the binding class for one layout. The view's tag must be the
 * exact string for that layout, or creation fails instead of binding the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the generated binding for internal layout ids 51 to 100 after checking the view's tag;
  // returns null for any other id.
  public final ViewDataBinding createBindingForInternalId(DataBindingComponent component, View view, int internalId, Object tag) {
      // Ids in this switch run only from 51 to 100. Any other id falls through to the default and
      // returns null rather than throwing, so an unknown id and a bad tag are reported
      // differently.
      switch(internalId) {
        // Each case follows the same three-part rule: the id, the tag literal and the binding
        // class must all name the same layout. Changing one without the others either throws here
        // or builds a binding for the wrong view tree.
        case 51: {
          // The literal is the receiver of equals, so a null tag yields false and reaches the
          // throw below instead of a NullPointerException. A tag that is not a String, or a String
          // with any other suffix or layout name, is also rejected, because the match is exact.
          if ("layout/activity_select_department_0".equals(tag)) {
            return new ActivitySelectDepartmentBindingImpl(component, view);
          }
          // The message includes the received tag, so a null or mismatched tag shows up as text,
          // for example "Received: null".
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
        // Case order does not affect lookup. Java rejects duplicate case labels at compile time,
        // so reusing an id for a new layout cannot pass silently.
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
        // This is the only case in this range that builds its binding from an array of root views
        // rather than a single view.
        case 83: {
          if ("layout/custom_vehicle_file_fliter_layout_0".equals(tag)) {
            // The constructor for this binding takes a View array, so the lone view is wrapped in
            // a one-element array. If that constructor's parameters change, this call must change
            // with it.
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
        // This is the highest id handled here. A new layout numbered above 100 needs its own case,
        // or it gets null from the default branch.
        case 100: {
          if ("layout/dialog_order_service_cost_layout_0".equals(tag)) {
            return new DialogOrderServiceCostLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_service_cost_layout is invalid. Received: " + tag);
        }
        // Returning null here leaves the unmatched id for the caller to handle. Throwing instead
        // would turn every id outside 51 to 100 into a failure.
        default:
          return null;
      }
  }
}
