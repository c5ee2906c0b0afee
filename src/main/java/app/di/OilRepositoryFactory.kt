package app.di

import com.zalterix.vehicle.model.repository.OilRepository
import org.koin.core.definition.Definition

/**
 * Koin definition that builds OilRepository, resolving its only argument by type.
 */
val OilRepositoryFactory: Definition<OilRepository> = { OilRepository(get()) }
