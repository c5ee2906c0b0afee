package com.zalterix.vehicle;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout's internal id and root view tag to the binding class for that layout. Each id is
 * tied to one tag string and one binding constructor, so adding, renaming or removing a layout
 * means changing the case, the tag literal and the import together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int LAYOUT_GROUP_5 = 5;

  // Creates the binding for layout ids 201 to 250 after checking the view's layout tag.
  public final ViewDataBinding getDataBinder2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids here run from 201 to 250 with no gaps. Every case either returns or throws, so no
    // case falls through into the next.
    switch(internalId) {
        case  201 :{
          // The tag is compared by calling equals on the literal, so a null tag never matches. It
          // ends in the exception below with "Received: null" rather than a NullPointerException.
          // Only the tag ending in "_0" is accepted; the same layout name with any other suffix is
          // rejected.
          if ("layout/item_search_oil_history_0".equals(tag)) {
            return new ItemSearchOilHistoryBindingImpl(component, view);
          }
          // A known id with the wrong tag throws instead of returning null. A view inflated from a
          // different layout is reported here rather than quietly getting no binding. The message
          // includes the received tag so the mismatch can be traced.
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
          // The tag has to match the layout name character for character, including the spelling
          // "adress". Correcting the spelling here without renaming the layout makes every
          // inflation of this layout throw.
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
          // The "layout/" prefix is part of every tag and is not stripped. This layout's own name
          // also begins with "layout", so the literal correctly reads "layout/layout_...".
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
          // The same exact-match rule applies to "fliter": the literal must stay identical to the
          // layout's name.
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
        case  237 :{
          if ("layout/view_cus_maintenance_item_0".equals(tag)) {
            // This binding is built from an array of root views, not a single view, so the one
            // root view is wrapped in a one-element array. The binding classes for ids 240, 241
            // and 250 take the same form; keep it if any of these cases is edited.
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
        case  240 :{
          if ("layout/view_cus_wb_hours_items_0".equals(tag)) {
            // Array form, as for id 237.
            return new ViewCusWbHoursItemsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_cus_wb_hours_items is invalid. Received: " + tag);
        }
        case  241 :{
          if ("layout/view_cus_wb_materials_items_0".equals(tag)) {
            // Array form, as for id 237.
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
        case  250 :{
          if ("layout/view_multi_button_0".equals(tag)) {
            // Array form, as for id 237.
            return new ViewMultiButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_multi_button is invalid. Received: " + tag);
        }
    }
    // An id outside 201 to 250 reaches this point and yields null, which the caller has to treat
    // as "not handled here" rather than as an error. An id inside the range never gets here, even
    // with a bad tag, because each case throws first.
    return null;
  }

}
