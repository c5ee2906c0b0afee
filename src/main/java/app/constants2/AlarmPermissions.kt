/*
 * Two permission strings, one for vehicle alarms and one for terminal alarms.
 */
package app.constants2

object AlarmPermissions {
    const val vehicleAlarmPermission = "app_official_vehicle_alarm"
    const val terminalAlarmPermission = "app_official_terminal_alarm"
}
