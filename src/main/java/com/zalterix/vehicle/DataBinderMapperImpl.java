package com.zalterix.vehicle;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps each data-bound layout resource id to its own small number, so every such layout can be
 * told apart by a value in the dense range 1 to 272. The keys are R.layout ids and the values are
 * the layout numbers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The initial capacity of 272 equals the number of put calls below, so filling the map never
   * reallocates. Capacity is only a starting size: a 273rd entry would make the array grow, not
   * fail. This static block is the only place shown that writes to the map.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(272);

  static {
    // The JVM runs this static block once, when the class is first initialised. It finishes before
    // any other thread can read layoutIdMap through this class, so no lookup sees a half-filled
    // map. SparseIntArray.get returns 0 for a key that was never put, and numbering starts at 1 so
    // that a 0 result can only mean the layout has no entry here. Each number must stay unique,
    // because reusing one would make two layouts indistinguishable. Putting the same layout twice
    // keeps only the later number. SparseIntArray keeps its keys sorted, so the order of these
    // puts changes only insertion cost, never what get returns.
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
    // Numbers follow the layout names in sorted order without gaps. Slotting a new layout into
    // that order means renumbering every entry after it. Appending it as 273 keeps the existing
    // numbers but breaks the name order.
    layoutIdMap.put(R.layout.activity_main, 20);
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
    // The custom_ group starts at 77, one past the last activity_ entry at 76. Each prefix group
    // picks up exactly where the previous one ended, so a gap or overlap at a group boundary
    // points to a miscount.
    layoutIdMap.put(R.layout.custom_alarm_type_selected_layout, 77);
    layoutIdMap.put(R.layout.custom_cardholder_layout, 78);
    layoutIdMap.put(R.layout.custom_order_sign_layout, 79);
    layoutIdMap.put(R.layout.custom_personal_layout, 80);
    layoutIdMap.put(R.layout.custom_promotion_method_layout, 81);
    layoutIdMap.put(R.layout.custom_unimpeded_cat_type_layout, 82);
    layoutIdMap.put(R.layout.custom_vehicle_file_fliter_layout, 83);
    layoutIdMap.put(R.layout.custom_vehicle_info_layout, 84);
    // The dialog_ layouts take 85 through 114, which is 30 entries.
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
    // A single empty_ layout sits between the dialog_ and fragment_ groups, keeping the count
    // continuous: dialog_ ends at 114, this is 115 and fragment_ starts at 116.
    layoutIdMap.put(R.layout.empty_location_search, 115);
    // The fragment_ layouts take 116 through 168, which is 53 entries and the largest run after
    // item_.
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
    // The single include_ layout is 169, so item_ starts at 170.
    layoutIdMap.put(R.layout.include_fg_alarm, 169);
    // The item_ layouts take 170 through 214, which is 45 entries.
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
    // The single layout_, menu_ and title_ entries each take one number (215, 216 and 228) inside
    // the sequence. They shift everything after them just as a larger group would.
    layoutIdMap.put(R.layout.layout_location_vehicle_info, 215);
    layoutIdMap.put(R.layout.menu_avatar_layout, 216);
    // The pop_ and popup_ names are separate prefixes sorted next to each other. Together they run
    // from 217 to 223, with pop_ first because it sorts earlier.
    layoutIdMap.put(R.layout.pop_account_list, 217);
    layoutIdMap.put(R.layout.pop_dismissed_opinion, 218);
    layoutIdMap.put(R.layout.pop_multi_button_more, 219);
    layoutIdMap.put(R.layout.popup_fliter_data_layout, 220);
    layoutIdMap.put(R.layout.popup_location_search, 221);
    layoutIdMap.put(R.layout.popup_usecar_last_key_hole, 222);
    layoutIdMap.put(R.layout.popup_usecar_next_order, 223);
    // The row_ layouts take 224 through 227.
    layoutIdMap.put(R.layout.row_car_rang_layout, 224);
    layoutIdMap.put(R.layout.row_car_type_layout, 225);
    layoutIdMap.put(R.layout.row_out_rang_layout, 226);
    layoutIdMap.put(R.layout.row_use_way_layout, 227);
    layoutIdMap.put(R.layout.title_layout, 228);
    // The vehicle_ layouts are 229 and 230, placed by name between title_ and view_ rather than
    // grouped with other vehicle-related names.
    layoutIdMap.put(R.layout.vehicle_dialog_comm_single_selected, 229);
    layoutIdMap.put(R.layout.vehicle_pop_key_cabinet_tips, 230);
    // The view_ layouts take 231 through 272, which is 42 entries and the last group.
    layoutIdMap.put(R.layout.view_apply_car_use_nature, 231);
    layoutIdMap.put(R.layout.view_call_police_screen, 232);
    layoutIdMap.put(R.layout.view_cost_information, 233);
    layoutIdMap.put(R.layout.view_cus_cost_details, 234);
    layoutIdMap.put(R.layout.view_cus_form_attachment_file, 235);
    layoutIdMap.put(R.layout.view_cus_form_radio, 236);
    layoutIdMap.put(R.layout.view_cus_maintenance_item, 237);
    layoutIdMap.put(R.layout.view_cus_order_filter, 238);
    layoutIdMap.put(R.layout.view_cus_use_car_address, 239);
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
    // This is the last entry. Its number, 272, must match the capacity passed to the
    // SparseIntArray constructor for that sizing to stay exact. Adding a layout here means raising
    // both this number and the capacity.
    layoutIdMap.put(R.layout.view_way_to_list, 272);
  }

}
