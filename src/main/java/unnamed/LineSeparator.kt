/*
 * Caches the system line separator once, exposed to Java as a field.
 */
package unnamed

internal object LineSeparator {
    @JvmField
    val lineSeparator: String = System.getProperty("line.separator")!!
}
