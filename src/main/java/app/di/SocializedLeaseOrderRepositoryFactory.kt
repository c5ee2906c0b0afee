package app.di

import app.usecar.order.SocializedLeaseOrderRepository
import org.koin.core.definition.Definition

/**
 * Koin definition that builds SocializedLeaseOrderRepository, resolving its single constructor
 * argument from the container.
 */
val SocializedLeaseOrderRepositoryFactory: Definition<SocializedLeaseOrderRepository> = { SocializedLeaseOrderRepository(get()) }
