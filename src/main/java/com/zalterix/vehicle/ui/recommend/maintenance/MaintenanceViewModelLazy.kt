package com.zalterix.vehicle.ui.recommend.maintenance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import bj.a_2
import qi.c

class MaintenanceViewModelLazy(
  private val owner: ViewModelStoreOwner,
  private val qualifier: a_2,
  private val parameters: Function0<Any>
) : Function0<ViewModel> {
  override fun invoke(): ViewModel {
    // Invoked each time a view model is needed.
    return c.c(owner,
      MaintenanceDetailsViewModel::class,
      qualifier,
      parameters)
  }
}
