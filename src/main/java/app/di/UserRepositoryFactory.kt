package app.di

import app.comm.repository.UserRepository
import org.koin.core.definition.Definition

/**
 * Koin definition that builds UserRepository from one argument resolved by type.
 */
val UserRepositoryFactory: Definition<UserRepository> = { UserRepository(get()) }
