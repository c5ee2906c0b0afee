package app.di

import com.zalterix.vehicle.model.repository.UnitRepository
import org.koin.core.definition.Definition

/**
 * Koin definition that builds UnitRepository, resolving its only argument through get().
 */
val UnitRepositoryFactory: Definition<UnitRepository> = { UnitRepository(get()) }
