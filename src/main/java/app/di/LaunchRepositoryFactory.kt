package app.di

import com.zalterix.vehicle.model.repository.LaunchRepository
import org.koin.core.definition.Definition

/**
 * Koin definition that builds LaunchRepository from one container-resolved constructor argument.
 */
val LaunchRepositoryFactory: Definition<LaunchRepository> = { LaunchRepository(get()) }
