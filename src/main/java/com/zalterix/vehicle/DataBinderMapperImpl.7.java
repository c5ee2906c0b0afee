package com.zalterix.vehicle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalterix.vehicle.databinding.CustomVehicleFileFliterLayoutBindingImpl;
import com.zalterix.vehicle.databinding.ViewCusMaintenanceItemBindingImpl;
import com.zalterix.vehicle.databinding.ViewCusWbHoursItemsBindingImpl;
import com.zalterix.vehicle.databinding.ViewCusWbMaterialsItemsBindingImpl;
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
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ONE = 1;
  public static final int LAYOUT_THREE = 3;
  public static final int LAYOUT_FOUR = 4;
  public static final int LAYOUT_FIVE = 5;
  public static final int LAYOUT_SIX = 6;
  public static final int LAYOUT_NINE = 9;
  /**
   * Maps resource layout ids to internal ids 1 to 272. The capacity matches the highest internal
   * id; 0 is reserved for "not mapped".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(272);

  /**
   * Binds internal ids 251 to 272 from a single root view. Ids outside that range reach the
   * default and return null, so callers must route only group 5 here.
   */
  public final ViewDataBinding bindLayouts251To300(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case 251: {
        // The tag must equal the full string exactly. A different or mismatched tag means the view
        // did not come from this layout, and it throws instead of binding the wrong class.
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
      case 272: {
        if ("layout/view_way_to_list_0".equals(tag)) {
          return new ViewWayToListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_way_to_list is invalid. Received: " + tag);
      }
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup returns 0 for an unknown key, so a layout id with no entry falls through to null.
    // Mapped internal ids run from 1 to 272.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag picks the binding. A missing tag is treated as an error rather than as
      // "no binding", so it throws before any dispatch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50, each bound by its own method.
      int group = (localizedLayoutId - 1) / 50;
      if (group == 0) {
        return bindLayouts1To50(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        return bindLayouts51To100(component, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        return bindLayouts101To150(component, view, localizedLayoutId, tag);
      }
      if (group == 3) {
        return bindLayouts151To200(component, view, localizedLayoutId, tag);
      }
      if (group == 4) {
        return bindLayouts201To250(component, view, localizedLayoutId, tag);
      }
      if (group == 5) {
        return bindLayouts251To300(component, view, localizedLayoutId, tag);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag. Callers treat 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which is turned into 0 here so it is never unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only these five internal ids are bound from a view array; any other mapped id returns null
      // here. The tag comes from the first view only, so views[0] must be the tagged root. Case
      // order does not affect matching.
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
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns whatever InnerBrLookup holds for localId, with no range check here.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Maps a layout tag string to its layout id for getLayoutId. The capacity matches the number of
   * internal layout ids.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(272);
  }
}
