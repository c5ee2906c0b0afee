/*
 * Koin definition that builds GeneralOrderRepository from one argument resolved by type.
 */
package app.di

import app.usecar.order.GeneralOrderRepository
import org.koin.core.definition.Definition

val GeneralOrderRepositoryFactory: Definition<GeneralOrderRepository> = { GeneralOrderRepository(get()) }
