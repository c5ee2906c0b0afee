package app.di

import com.zalterix.vehicle.model.repository.RecommendRepository
import org.koin.core.definition.Definition

/**
 * Koin definition that builds RecommendRepository from one argument resolved through get().
 */
val RecommendRepositoryFactory: Definition<RecommendRepository> = { RecommendRepository(get()) }
