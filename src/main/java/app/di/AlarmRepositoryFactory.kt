/*
 * Koin definition that builds AlarmRepository, resolving its only constructor argument from the
 * container.
 */
package app.di

import com.zalterix.vehicle.model.repository.AlarmRepository
import org.koin.core.definition.Definition

val AlarmRepositoryFactory: Definition<AlarmRepository> = { AlarmRepository(get()) }
