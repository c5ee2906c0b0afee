/*
 * Checks that every definition registered in Koin's root scope can be resolved from the root
 * scope, using the Koin instance already started in the global context.
 */
package app.di

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternal
import org.koin.core.context.GlobalContext
import org.koin.core.scope.ScopeDefinition
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {
    /**
     * The scope registry used below is internal Koin API, so this test has to opt in.
     */
    @OptIn(KoinInternal::class)
    @Test
    fun everyRegisteredDefinitionResolves() {
        // Koin as App.initKoin started it.
        val koin = GlobalContext.get()
        val root = koin.scopeRegistry.rootScope
        val definitions = koin.scopeRegistry.scopeDefinitions.getValue(ScopeDefinition.ROOT_SCOPE_ID).definitions
        for (definition in definitions) {
            // The definition's text is the failure message, so a failure names the definition that
            // did not resolve.
            assertNotNull(definition.toString(), root.get(definition.primaryType, definition.qualifier, null))
        }
    }
}
