package unnamed

/**
 * An item that a picker shows by a text of its own.
 */
interface PickerTextProvider {
    fun getPickerViewText(): String
}
