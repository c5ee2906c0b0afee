package app.key

/**  版本升级  */
const val VERSION_BEAN = "VERSION_BEAN"
