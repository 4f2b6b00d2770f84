// Stand-in for BRV's RecyclerView extensions (BRV is not served on Maven Central): only what this app calls.
package com.drake.brv.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation

/** Installs a new [BindingAdapter] configured by [block]. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

fun RecyclerView.linear(@RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, false)
    return this
}

fun RecyclerView.grid(spanCount: Int = 1): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

/** Blank space of [space] px between items (a linear list puts it along its own direction). */
fun RecyclerView.dividerSpace(space: Int, orientation: DividerOrientation = DividerOrientation.HORIZONTAL): RecyclerView {
    addItemDecoration(SpaceDecoration(space, orientation))
    return this
}

val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView has no BindingAdapter")

var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) {
        bindingAdapter.models = value
    }

/** Same as assigning [models]. */
@JvmName("replaceModels")
fun RecyclerView.setModels(models: List<Any?>?) {
    bindingAdapter.models = models
}

val RecyclerView.mutable: ArrayList<Any?>
    get() = bindingAdapter.mutable

fun RecyclerView.addModels(models: List<Any?>?) {
    bindingAdapter.addModels(models)
}

private class SpaceDecoration(private val space: Int, private val orientation: DividerOrientation) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                val span = lm.spanCount
                val column = lm.spanSizeLookup.getSpanIndex(position, span)
                val row = lm.spanSizeLookup.getSpanGroupIndex(position, span)
                val vertical = lm.orientation == RecyclerView.VERTICAL
                val across = orientation != DividerOrientation.HORIZONTAL   // space between columns
                val along = orientation != DividerOrientation.VERTICAL      // space between rows
                if (vertical) {
                    if (across) { outRect.left = column * space / span; outRect.right = space - (column + 1) * space / span }
                    if (along && row > 0) outRect.top = space
                } else {
                    if (across) { outRect.top = column * space / span; outRect.bottom = space - (column + 1) * space / span }
                    if (along && row > 0) outRect.left = space
                }
            }
            is LinearLayoutManager -> if (position > 0) {
                if (lm.orientation == RecyclerView.VERTICAL) outRect.top = space else outRect.left = space
            }
        }
    }
}
