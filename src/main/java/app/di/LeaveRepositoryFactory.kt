package app.di

import com.zalterix.vehicle.model.repository.LeaveRepository
import org.koin.core.definition.Definition

/**
 * Koin definition that builds LeaveRepository, resolving its only argument through get().
 */
val LeaveRepositoryFactory: Definition<LeaveRepository> = { LeaveRepository(get()) }
