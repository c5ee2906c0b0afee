package app.di

import app.zentador.repository.ZentaDorRepository
import org.koin.core.definition.Definition

/**
 * Registers ZentaDorRepository; lookups by that type receive this one instance.
 */
val ZentaDorRepositoryFactory: Definition<ZentaDorRepository> = { ZentaDorRepository(get()) }
