/*
 * Koin definition that builds ChargingRepository from one argument resolved by its type.
 */
package app.di

import app.charging.ChargingRepository
import org.koin.core.definition.Definition

val ChargingRepositoryFactory: Definition<ChargingRepository> = { ChargingRepository(get()) }
