/*
 * Koin definition that builds CommRepository from one argument resolved through get().
 */
package app.di

import app.comm.repository.CommRepository
import org.koin.core.definition.Definition

val CommRepositoryFactory: Definition<CommRepository> = { CommRepository(get()) }
