package app.util3

//移除空值,并返回map
fun MutableMap<String, Any?>.removeNullValues(): Map<String, Any?> {
    // This collects the entries to keep, the non-null ones.
    val toRemove = mutableMapOf<String, Any?>()
    entries.forEach { entry ->
        if (entry.value != null) {
            toRemove[entry.key] = entry.value
        }
    }
    // Null entries are removed from the receiver as well.
    values.removeAll { it == null }
    return toRemove
}
