/*
 * Read-only map delegating all lookups to a wrapped map, plus a fallback function for missing
 * keys.
 */
package unnamed

internal class MapWithDefaultReadOnly<K, V> constructor(private val map: Map<K, V>, private val default: (K) -> V) : Map<K, V> by map, MapWithDefault<K, V> {

    /**
     * Identity rules mirror the wrapped map, so equal contents compare equal.
     */
    override fun equals(other: Any?): Boolean = getMap().equals(other)
    override fun hashCode(): Int = getMap().hashCode()
    override fun toString(): String = getMap().toString()

    /**
     * Absent keys get default(key), which is not cached; present keys holding null stay null.
     */
    override fun getOrImplicitDefault(key: K): V = getMap().let { map ->
        map[key] ?: if (!map.containsKey(key)) default(key) else null as V }

    override fun getMap(): Map<K, V> = map

}
