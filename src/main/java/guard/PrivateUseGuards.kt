/*
 * Both methods ignore their argument and always throw UnsupportedOperationException, so every call
 * fails at runtime.
 */
package guard

object PrivateUseGuards {
    /**
     * JvmStatic lets Java call these as static methods.
     */
    @JvmStatic
    fun guardPrivateUse(o: Any?) {
        throw UnsupportedOperationException("This function can only be used privately")
    }

    @JvmStatic
    fun guardPrivateUseAlt(o: Any?) {
        throw UnsupportedOperationException("This function can only be used privately")
    }
}
