package com.zalterix.vehicle;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps generated layout tags to layout resource ids and binding variable ids to their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public static final int LAYOUT = 1;

    /**
     * Lookup table from a layout's root tag string to its R.layout id. Keys follow the pattern
     * "layout/" + resource name + "_0", so the tag for activity_main is "layout/activity_main_0".
     * A tag spelled any other way, such as one without the "_0" suffix, will not be found.
     */
    public static class LayoutIds {
        /**
         * The initial capacity of 272 equals the number of entries put below. HashMap rounds it up
         * to a 512-slot table with a resize threshold of 384 (512 × 0.75), so all 272 puts fit
         * without a rehash. Adding more than 112 further layouts would cause one resize during
         * loading, so raise this number along with the entry count.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(272);

        static {
            // This block runs once, when LayoutIds is first initialized. The JVM finishes it
            // before any thread can read layoutIds, because other threads wait on class
            // initialization. For an unknown tag, get returns null, and unboxing that null into an
            // int throws NullPointerException, so check for null before converting. Each key must
            // be unique, because a second put with the same key silently replaces the earlier id.
            // The alphabetical order is only for reading; HashMap lookup does not depend on it.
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
            layoutIds.put("layout/view_way_to_list_0", R.layout.view_way_to_list);
        }
    }

    /**
     * Table from a binding variable id to its variable name. Lookups go only by the integer, so
     * each id must keep the name it is paired with here. An id with no entry yields null from get.
     */
    public static class BindingVariables {
        /**
         * Capacity 39 matches the 39 ids, 0 through 38, put below, so the backing arrays never
         * grow during initialization.
         */
        public static final SparseArray<String> bindingNames = new SparseArray<>(39);

        static {
            // Id 0 is "_all", the data binding name for a change notice that covers every
            // property. The ids run densely from 0 in ascending order. SparseArray keeps its keys
            // sorted and finds them by binary search, so ascending puts each land at the end
            // instead of shifting earlier entries.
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
            bindingNames.put(38, "viewModel");
        }
    }
}
