/*
 * Five alarm view permissions, each paired with a handle permission formed by appending ":handle".
 * All ten start with the text of AlarmPermissions.vehicleAlarmPermission, so a prefix check would
 * match every one of them.
 */
package app.constants2

object VehicleAlarmPermissions {
    // 车辆报警权限
    const val alarmOverviewPermission = "app_official_vehicle_alarm_overview"
    const val overSpeedAlarmPermission = "app_official_vehicle_alarm_over_speed"
    const val offlineAlarmPermission = "app_official_vehicle_alarm_offline"
    const val noTaskAlarmPermission = "app_official_vehicle_alarm_no_task"
    const val outageAlarmPermission = "app_official_vehicle_alarm_outage"

    // 车辆报警处理权限
    const val alarmOverviewHandlePermission = "app_official_vehicle_alarm_overview:handle"
    const val overSpeedHandlePermission = "app_official_vehicle_alarm_over_speed:handle"
    const val offlineHandlePermission = "app_official_vehicle_alarm_offline:handle"
    const val noTaskHandlePermission = "app_official_vehicle_alarm_no_task:handle"
    const val outageHandlePermission = "app_official_vehicle_alarm_outage:handle"
}
