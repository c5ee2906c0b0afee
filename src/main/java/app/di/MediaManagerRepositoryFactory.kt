package app.di

import com.zalterix.vehicle.model.repository.MediaManagerRepository
import org.koin.core.definition.Definition

/**
 * Koin definition that builds MediaManagerRepository with no constructor arguments, so it needs
 * nothing else from the container.
 */
val MediaManagerRepositoryFactory: Definition<MediaManagerRepository> = {
    MediaManagerRepository()
}
