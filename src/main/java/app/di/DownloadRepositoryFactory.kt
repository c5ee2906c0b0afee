/*
 * Koin definition that builds DownloadRepository from one container-resolved constructor argument.
 */
package app.di

import com.zalterix.vehicle.model.repository.DownloadRepository
import org.koin.core.definition.Definition

val DownloadRepositoryFactory: Definition<DownloadRepository> = { DownloadRepository(get()) }
