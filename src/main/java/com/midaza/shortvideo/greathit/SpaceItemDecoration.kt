package com.midaza.shortvideo.greathit

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Uses system display density, so it is fixed when the decoration is created and ignores later
     * density changes.
     */
    var spacing = dpToPx(20f) // Convert 20dp to pixels


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Bottom margin for every item
        outRect.bottom = spacing

        // If it's the first item, add an additional top margin
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = spacing
        }
    }

    fun dpToPx(dp: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 2.75, 20dp gives
        // 55.5, which becomes 55.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
