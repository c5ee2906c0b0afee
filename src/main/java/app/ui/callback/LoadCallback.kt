/*
 * Callback reporting either a loaded RowSetting on success or a failure without details.
 */
package app.ui.callback

import app.cardholder.RowSetting

interface LoadCallback {
    fun onSuccess(rowSetting: RowSetting)
    fun onFailure()
}
