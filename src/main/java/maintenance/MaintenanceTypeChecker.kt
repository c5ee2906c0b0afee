package maintenance

/**
 * Maintenance types 1 (unit apply) and 2 (unit register) are the applicant's own unit's; 3 and 4
 * are cross-unit.
 */
object MaintenanceTypeChecker {
    fun isUnitMaintenance(maintenanceType: Int): Boolean = maintenanceType == 1 || maintenanceType == 2
}
