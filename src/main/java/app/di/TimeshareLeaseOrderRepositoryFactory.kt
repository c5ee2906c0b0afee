package app.di

import app.usecar.order.TimeshareLeaseOrderRepository
import org.koin.core.definition.Definition

/**
 * Koin definition that builds TimeshareLeaseOrderRepository from one argument resolved by its
 * type.
 */
val TimeshareLeaseOrderRepositoryFactory: Definition<TimeshareLeaseOrderRepository> = { TimeshareLeaseOrderRepository(get()) }
