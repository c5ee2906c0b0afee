/*
 * Koin definition that builds AddressRepository from one argument taken from the container by
 * type.
 */
package app.di

import app.repository.address.AddressRepository
import org.koin.core.definition.Definition

val AddressRepositoryFactory: Definition<AddressRepository> = { AddressRepository(get()) }
