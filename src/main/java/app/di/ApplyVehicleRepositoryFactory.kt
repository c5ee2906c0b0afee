/*
 * Koin definition that builds ApplyVehicleRepository from one container-resolved constructor
 * argument.
 */
package app.di

import com.zalterix.vehicle.model.repository.ApplyVehicleRepository
import org.koin.core.definition.Definition

val ApplyVehicleRepositoryFactory: Definition<ApplyVehicleRepository> = { ApplyVehicleRepository(get()) }
