package app.params

import app.exceptions.ResponseException

object ParametersBuilder {


    @JvmStatic
    fun create(): ParametersHolder {
        return ParametersHolder()
    }


    @JvmStatic
    fun createFrom(vararg parameters: Any?): ParametersHolder {
        // More than five arguments throws ResponseException before any holder is built.
        if (parameters.size > 5) throw ResponseException("Can't build DefinitionParameters for more than 5 arguments")
        return ParametersHolder(*parameters)
    }

}
