package ui

import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module

/**
 * Loads and unloads modules in the running Koin context.
 */
object KoinHelper {
    fun load(modules: List<Module>) = loadKoinModules(modules)

    fun unload(modules: List<Module>) = unloadKoinModules(modules)
}
