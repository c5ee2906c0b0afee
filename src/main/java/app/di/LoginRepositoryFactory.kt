package app.di

import com.zalterix.vehicle.model.repository.LoginRepository
import org.koin.core.definition.Definition

/**
 * Koin definition that builds LoginRepository, resolving its single constructor argument from the
 * container.
 */
val LoginRepositoryFactory: Definition<LoginRepository> = { LoginRepository(get()) }
