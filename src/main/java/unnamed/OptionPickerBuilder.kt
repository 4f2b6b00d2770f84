package unnamed

import android.content.Context
import android.view.View

/**
 * Builds a picker of linked options on wheels (PickerUtils.showCityPicker): the second wheel shows
 * the list that belongs to the first wheel's item. The listener gets the selected indexes; the
 * third index is always 0, as no third level is offered.
 */
class OptionPickerBuilder(context: Context, internal val listener: (Int, Int, Int, View?) -> Unit) :
    WheelPickerBuilder<OptionPickerBuilder>(context) {
    internal var labels = arrayOf("", "")
    internal var cyclic = booleanArrayOf(false, false)
    internal var selectOptions = intArrayOf(0, 0)

    /**
     * The third label is dropped because only two wheels exist; setCyclic and setSelectOptions do
     * the same.
     */
    fun setLabels(label1: String, label2: String, label3: String) = apply { labels = arrayOf(label1, label2) }

    fun setCyclic(cyclic1: Boolean, cyclic2: Boolean, cyclic3: Boolean) = apply { cyclic = booleanArrayOf(cyclic1, cyclic2) }

    fun setSelectOptions(option1: Int, option2: Int, option3: Int) = apply { selectOptions = intArrayOf(option1, option2) }

    fun build() = OptionPicker(this)
}

class OptionPicker internal constructor(private val builder: OptionPickerBuilder) : WheelPicker(builder) {
    private val firstWheel = addWheel(builder.cyclic[0])
    private val secondWheel = addWheel(builder.cyclic[1])
    private var secondItems: List<List<String>>? = null

    init {
        // Turning the first wheel refills the second, which keeps its index where the new list
        // allows.
        firstWheel.setOnItemSelectedListener { index -> showSecond(index, secondWheel.currentItem) }
    }

    /**
     * The wheels' lists, selected at the builder's options; without a second level only one wheel
     * shows.
     */
    fun setPicker(options1Items: List<String>, options2Items: List<List<String>>? = null) {
        secondItems = options2Items
        firstWheel.adapter = adapterOf(options1Items, builder.labels[0])
        // Out-of-range options are clamped: 5 on a list of 3 selects 2, and an empty list selects
        // 0.
        firstWheel.currentItem = builder.selectOptions[0].coerceIn(0, (options1Items.size - 1).coerceAtLeast(0))
        secondWheel.visibility = if (options2Items == null) View.GONE else View.VISIBLE
        showSecond(firstWheel.currentItem, builder.selectOptions[1])
    }

    private fun showSecond(first: Int, selected: Int) {
        // With no second level, or no list at this index, the second wheel is left as it is.
        val items = secondItems?.getOrNull(first) ?: return
        secondWheel.adapter = adapterOf(items, builder.labels[1])
        secondWheel.currentItem = selected.coerceIn(0, (items.size - 1).coerceAtLeast(0))
    }

    override fun onSubmit(view: View) {
        // Without a second level the second index is reported as 0.
        builder.listener(firstWheel.currentItem, if (secondItems == null) 0 else secondWheel.currentItem, 0, view)
    }
}
