package app.dispatch.model

/**
 * The alarm screening choices: index is the handle status (0 not handled, 1 handled, -1 none)
 * and key its label; value the area, label the enterprise, extra the handling enterprise and
 * hint the department. Empty fields are left out of the request.
 */
data class OrderFilterState(
    var index: Int = -1,
    var key: String? = null,
    var value: String? = null,
    var label: String? = null,
    var extra: String? = null,
    var hint: String? = null
)
