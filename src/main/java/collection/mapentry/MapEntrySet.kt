package collection.mapentry

internal abstract class MapEntrySet<E, K, V> : AbstractMutableSet<E>() where E : Map.Entry<K, V> {
    /**
     * remove and contains are final; subclasses override removeEntry and matchesEntry, which take
     * plain entries instead.
     */
    final override fun remove(element: E): Boolean {
        return removeEntry(element)
    }

    // Erasure of E is Map.Entry, so the cast only checks for an entry
    @Suppress("UNCHECKED_CAST")
    open fun removeEntry(entry: Map.Entry<*, *>): Boolean {
        return super.remove(entry as E)
    }

    final override fun contains(element: E): Boolean {
        return matchesEntry(element)
    }

    abstract fun matchesEntry(element: Map.Entry<K, V>): Boolean
}
