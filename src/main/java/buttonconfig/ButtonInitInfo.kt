package buttonconfig

/** The order buttons' input of the order package. */
typealias ButtonInitInfo<T> = order.ButtonInitInfo<T>
