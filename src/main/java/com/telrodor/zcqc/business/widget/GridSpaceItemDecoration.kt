package com.telrodor.zcqc.business.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of spacePx between the cells of a vertical grid of spanCount columns; with includeEdge
 * the same gap is also kept on the outer edges.
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val spacePx: Int,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // The column is taken from the position, which assumes every item takes exactly one
        // column.
        val column = position % spanCount
        if (includeEdge) {
            // For example, with 3 columns and 30px: left is 30/20/10 and right is 10/20/30, so
            // every edge and gap is 30px.
            outRect.left = spacePx - column * spacePx / spanCount
            outRect.right = (column + 1) * spacePx / spanCount
            if (position < spanCount) outRect.top = spacePx
            outRect.bottom = spacePx
        } else {
            // Without edges, left is 0/10/20 and right is 20/10/0 for the same 3 columns and 30px.
            // Inner gaps stay 30px and the outer edges get none.
            outRect.left = column * spacePx / spanCount
            outRect.right = spacePx - (column + 1) * spacePx / spanCount
            if (position >= spanCount) outRect.top = spacePx
        }
    }
}
