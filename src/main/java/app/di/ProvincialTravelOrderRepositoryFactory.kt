package app.di

import app.usecar.order.ProvincialTravelOrderRepository
import org.koin.core.definition.Definition

/**
 * Koin definition that builds ProvincialTravelOrderRepository from one constructor argument
 * resolved from the container.
 */
val ProvincialTravelOrderRepositoryFactory: Definition<ProvincialTravelOrderRepository> = { ProvincialTravelOrderRepository(get()) }
