/*
 * Builds Koin DefinitionParameters, either empty or from up to five values in order. Six or more
 * values throw a ResponseException.
 */
package app.params

import app.exceptions.ResponseException
import org.koin.core.parameter.DefinitionParameters

object ParametersBuilder {


    @JvmStatic
    fun create(): DefinitionParameters {
        return DefinitionParameters()
    }


    @JvmStatic
    fun createFrom(vararg parameters: Any?): DefinitionParameters {
        if (parameters.size > 5) throw ResponseException("Can't build DefinitionParameters for more than 5 arguments")
        return DefinitionParameters(parameters.toList())
    }

}
