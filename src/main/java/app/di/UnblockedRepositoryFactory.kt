package app.di

import com.zalterix.vehicle.model.repository.UnblockedRepository
import org.koin.core.definition.Definition

/**
 * Koin definition that builds UnblockedRepository from one container-resolved constructor
 * argument.
 */
val UnblockedRepositoryFactory: Definition<UnblockedRepository> = { UnblockedRepository(get()) }
