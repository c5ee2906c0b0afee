/*
 * Builds a MaintenanceDetailsViewModel through Koin's getViewModel, tied to the given
 * ViewModelStoreOwner and using the stored qualifier and parameter supplier.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class MaintenanceViewModelLazy(
  private val owner: ViewModelStoreOwner,
  private val qualifier: Qualifier,
  private val parameters: Function0<DefinitionParameters>
) : Function0<ViewModel> {
  override fun invoke(): ViewModel {
    // The parameter supplier is handed over as a function, not evaluated here; one owner's store
    // keeps a single instance.
    return owner.getViewModel(
      clazz = MaintenanceDetailsViewModel::class,
      qualifier = qualifier,
      parameters = parameters)
  }
}
