package app.di

import com.zalterix.vehicle.model.repository.LocationRepository
import org.koin.core.definition.Definition

/**
 * Koin definition that builds LocationRepository from one argument resolved by type.
 */
val LocationRepositoryFactory: Definition<LocationRepository> = { LocationRepository(get()) }
