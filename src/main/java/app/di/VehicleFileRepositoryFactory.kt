package app.di

import com.zalterix.vehicle.model.repository.VehicleFileRepository
import org.koin.core.definition.Definition

/**
 * Koin definition that builds VehicleFileRepository, resolving its single constructor argument
 * from the container.
 */
val VehicleFileRepositoryFactory: Definition<VehicleFileRepository> = { VehicleFileRepository(get()) }
