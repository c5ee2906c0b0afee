/*
 * Callback interface with one method that receives a RowSetting, which may be null.
 */
package app.cardholder

interface RowSettingCallback {
    fun onRowSetting(rowSetting: RowSetting?)
}
