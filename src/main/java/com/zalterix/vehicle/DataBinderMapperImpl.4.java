package com.zalterix.vehicle;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Maps internal layout ids to the binding classes of this package, and lists other mappers through
 * collectDependencies. Each id, its tag literal and its BindingImpl class belong together.
 * Changing one without the others makes that layout either throw or return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run without gaps from 101 to 150, in the same order as the binding imports. Two
   * constants with the same value would make the switch below fail to compile with a duplicate
   * case label. A new layout therefore takes the next free number, 151, plus a matching case.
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
   * Highest id in use. 150 - 101 + 1 = 50 layouts, each with exactly one case below.
   */
  private static final int LAYOUT_FRAGMENTORDERFLOW = 150;

  // Creates the binding for internal layout ids 101 to 150 after checking the root view's tag.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case either returns or throws, so control never falls into the next case. A new case
    // must keep that shape. Without its return or throw, the view would be checked against the
    // next layout's tag and rejected with that layout's name in the message.
    switch(layoutId) {
      case  LAYOUT_DIALOGORDERSIGN: {
        // The tag must match exactly, including the "layout/" prefix and the "_0" suffix. A tag
        // without the suffix, or one from another layout, fails here. The literal is on the left
        // of equals, so a null tag does not raise NullPointerException; it just fails the check
        // and reaches the exception below. Every case below follows this same pattern with its own
        // literal.
        if ("layout/dialog_order_sign_0".equals(tag)) {
          return new DialogOrderSignBindingImpl(component, view);
        }
        // A known id paired with a view of the wrong tag is a hard error, not a null result, so a
        // view from a different layout is never handed to this binding class. The message includes
        // the received tag, which prints as "null" when the view has none.
        throw new IllegalArgumentException("The tag for dialog_order_sign is invalid. Received: " + tag);
      }
      // Id 102 accepts only "layout/dialog_order_sign_qrcode_0". The tag
      // "layout/dialog_order_sign_0" belongs to id 101 and is rejected here, even though the two
      // layout names share a prefix.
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
      // Separate from id 129: "layout/fragment_history_leave_0" does not match this literal, so
      // each of the two layouts binds only to its own class.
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
      // Separate from id 136. A view tagged "layout/fragment_location_0" passed with this id
      // throws instead of producing FragmentLocationBindingImpl.
      case  LAYOUT_FRAGMENTLOCATIONORDERINFO: {
        if ("layout/fragment_location_order_info_0".equals(tag)) {
          return new FragmentLocationOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_order_info is invalid. Received: " + tag);
      }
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
      case  LAYOUT_FRAGMENTORDERFLOW: {
        if ("layout/fragment_order_flow_0".equals(tag)) {
          return new FragmentOrderFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_flow is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150. A null result means this mapper has no binding for
    // the id. That differs from the exceptions above, where the id is known but the view does not
    // match it. A layout resource id passed in directly, instead of one of the internal numbers,
    // also ends up here.
    return null;
  }

  /**
   * Must equal the number of mappers added in collectDependencies. With three entries, it also
   * matches the initial capacity of the list built there.
   */
  public static final int DEPENDENCY_COUNT = 3;
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, so a caller that changes it does not alter what later
    // calls return.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Entries are added in this order: base adapters, then com.chad.library, then
    // com.zalterix.dynamicui. Each is a new instance per call. Adding or removing one means updating
    // DEPENDENCY_COUNT and the capacity above.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalterix.dynamicui.DataBinderMapperImpl());
    return result;
  }

}
