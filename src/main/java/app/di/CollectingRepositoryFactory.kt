/*
 * Koin definition that builds CollectingRepository, resolving its one constructor argument from
 * the container.
 */
package app.di

import app.collecting.CollectingRepository
import org.koin.core.definition.Definition

val CollectingRepositoryFactory: Definition<CollectingRepository> = { CollectingRepository(get()) }
