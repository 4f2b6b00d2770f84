package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.dividerSpace
import com.telrodor.zcqc.business.model.ConfigItem
import com.telrodor.zcqc.business.page.adapter.FilterAdapter
import com.telrodor.zcqc.frame.ext.dp2px

/**
 * A row of quick-filter chips (config screen_type): tapping a chip reports its id, tapping the
 * selected chip again clears it and reports -1.
 */
fun RecyclerView.setupFilter(list: ArrayList<ConfigItem>?, width: Int, block: (id: Int) -> Unit) {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    dividerSpace(6.dp2px())
    val filterAdapter = FilterAdapter(width)
    adapter = filterAdapter
    filterAdapter.setList(list)
    // Kept in this closure per call: setting up the row again starts with nothing selected.
    var selectIndex = -1
    filterAdapter.setOnItemClickListener { _, _, position ->
        selectIndex = if (selectIndex == position) -1 else position
        filterAdapter.setSelectedPosition(selectIndex)
        // Reports the chip's id from the data, not its position.
        block(if (selectIndex == -1) -1 else filterAdapter.data[position].id)
    }
}
