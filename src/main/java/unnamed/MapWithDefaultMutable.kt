/*
 * Mutable map that forwards every call to a wrapped map and adds a per-key fallback function.
 */
package unnamed

internal class MapWithDefaultMutable<K, V> constructor(private val map: MutableMap<K, V>, private val default: (K) -> V) : MutableMap<K, V> by map, MutableMapWithDefault<K, V> {

    /**
     * Equality, hash and text come from the wrapped map, so this wrapper equals that map.
     */
    override fun equals(other: Any?): Boolean = getMap().equals(other)
    override fun hashCode(): Int = getMap().hashCode()
    override fun toString(): String = getMap().toString()

    /**
     * A stored null is returned as null; default(key) runs only when the key is absent and is
     * never stored.
     */
    override fun getOrImplicitDefault(key: K): V = getMap().let { map ->
        map[key] ?: if (!map.containsKey(key)) default(key) else null as V }

    override fun getMap(): MutableMap<K, V> = map

}
