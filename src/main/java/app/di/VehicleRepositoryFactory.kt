package app.di

import app.vehicle.VehicleRepository
import org.koin.core.definition.Definition

/**
 * Koin definition that builds VehicleRepository from one argument resolved through get().
 */
val VehicleRepositoryFactory: Definition<VehicleRepository> = { VehicleRepository(get()) }
