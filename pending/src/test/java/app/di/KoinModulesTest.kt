package app.di

import android.app.Application
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternal
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.scope.ScopeDefinition
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinModulesTest {
    @After
    fun tearDown() = stopKoin()

    @OptIn(KoinInternal::class)
    @Test
    fun everyRegisteredDefinitionResolves() {
        // Started as App.initKoin starts it.
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(KoinModules.getAllModules())
        }.koin
        val root = koin.scopeRegistry.rootScope
        val definitions = koin.scopeRegistry.scopeDefinitions.getValue(ScopeDefinition.ROOT_SCOPE_ID).definitions
        for (definition in definitions) {
            assertNotNull(definition.toString(), root.get(definition.primaryType, definition.qualifier, null))
        }
    }
}
