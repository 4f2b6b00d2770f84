/*
 * Iterates a ShortArray from index 0 to the end.
 */
package unnamed

import java.util.NoSuchElementException

internal class ShortArrayIterator(private val array: ShortArray) : ShortIterator() {
    private var index = 0
    override fun hasNext() = index < array.size
    override fun nextShort(): Short {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so hasNext stays false, then surface the overrun as
            // NoSuchElementException.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
