package app.di

import com.zalterix.vehicle.model.repository.OrderRepository
import org.koin.core.definition.Definition

/**
 * Koin definition that builds OrderRepository from three arguments, each resolved separately by
 * type.
 */
val OrderRepositoryFactory: Definition<OrderRepository> = { OrderRepository(get(), get(), get()) }
