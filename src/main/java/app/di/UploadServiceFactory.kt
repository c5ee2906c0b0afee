package app.di

import app.usecar.order.TimeshareLeaseOrderRepository
import org.koin.core.definition.Definition

/**
 * Provides TimeshareLeaseOrderRepository under that type, despite the factory's name.
 */
val UploadServiceFactory: Definition<TimeshareLeaseOrderRepository> = { TimeshareLeaseOrderRepository(get()) }
