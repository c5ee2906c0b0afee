package com.zalterix.vehicle;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps an internal layout id plus the tag stored on the inflated root view to the matching
 * ViewDataBinding implementation. The tag check keeps a binding class from being built over a view
 * inflated from some other layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This is a compile-time constant, so Java copies its value into any class that reads it.
   * Changing the number only takes effect in those classes once they are recompiled too.
   */
  public static final int LAYOUT_FRAGMENTREALTIMETRACKING = 4;

  // Creates the binding for internal layout ids 151..200, checking the view's tag first.
  public final ViewDataBinding createBindingForInternalId(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each case ties three things together: the internal id, one exact tag string of the form
    // "layout/<name>_0", and one binding class. The ids run consecutively from 151 to 200, with
    // layout names in alphabetical order. When editing, change all three in step. A tag that
    // differs by any character, including a different numeric suffix, is rejected.
    switch(internalId) {
      case 151: {
        // The literal is the receiver of equals, so a null tag just fails the match and reaches
        // the throw below with "Received: null" instead of raising a NullPointerException. The
        // same holds in every case.
        if ("layout/fragment_real_time_tracking_0".equals(tag)) {
          return new FragmentRealTimeTrackingBindingImpl(component, view);
        }
        // A known id with the wrong tag throws, while an unknown id returns null from the default
        // branch. Callers can tell "not this mapper's id" from "view does not match this id's
        // layout". Keep the two outcomes distinct when adding cases.
        throw new IllegalArgumentException("The tag for fragment_real_time_tracking is invalid. Received: " + tag);
      }
      // Worked example: a view tagged "layout/fragment_recommend_0" with internalId 152 gets a
      // FragmentRecommendBindingImpl. The same tag with internalId 151 throws, because each id
      // accepts exactly one tag string.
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
        // This is the first id the method handles; ids below 151 fall to the null default. The
        // component argument is handed unchanged to every constructor in this switch.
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
        // Include layouts use the same "layout/<name>_0" tag form as fragments and list items, so
        // this case follows the same check-then-throw rule.
        if ("layout/fragment_videos_0".equals(tag)) {
          // From here to 200 the layouts are list-item rows. Like the fragment cases, each row's
          // root view must carry its exact tag, or creating its binding fails with
          // IllegalArgumentException.
          return new FragmentVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/include_fg_alarm_0".equals(tag)) {
          return new IncludeFgAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_fg_alarm is invalid. Received: " + tag);
      }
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
          // This is the last id the method handles. A layout that would sort after
          // item_search_history needs its own id beyond this range, and ids from 201 upward fall
          // to the null default until a case is added.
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
      case 200: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      // Any id outside 151..200 lands here and yields null, not an exception. Callers must check
      // the result. A null here does not mean the tag was wrong; a wrong tag with a known id has
      // already thrown above.
      default:
        return null;
    }
  }
}
