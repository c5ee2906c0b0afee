package app.di

import com.zalterix.vehicle.model.repository.MineRepository
import org.koin.core.definition.Definition

/**
 * Koin definition that builds MineRepository from one argument resolved through get().
 */
val MineRepositoryFactory: Definition<MineRepository> = { MineRepository(get()) }
