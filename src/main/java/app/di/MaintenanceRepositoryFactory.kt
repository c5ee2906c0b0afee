package app.di

import com.zalterix.vehicle.model.repository.MaintenanceRepository
import org.koin.core.definition.Definition

/**
 * Koin definition that builds MaintenanceRepository from one container-resolved constructor
 * argument.
 */
val MaintenanceRepositoryFactory: Definition<MaintenanceRepository> = { MaintenanceRepository(get()) }
