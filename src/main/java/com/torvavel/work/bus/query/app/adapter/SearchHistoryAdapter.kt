/*
 * Builds each tag view in code instead of inflating a layout: a centred TextView showing the
 * entry's word, with padding and margins scaled by screen density.
 */
package com.torvavel.work.bus.query.app.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torvavel.work.bus.query.bean.SearchHistory
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * The looked-up words as tags of a TagFlowLayout. The list is the caller's: after changing it,
 * call notifyDataChanged.
 */
class SearchHistoryAdapter(list: List<SearchHistory>) : TagAdapter<SearchHistory>(list) {

    override fun getView(parent: FlowLayout, position: Int, t: SearchHistory): View {
        // 8 dp in pixels: at density 2.0 this is 16 px, so text gets 32 px left and right, 16 px
        // top and bottom, and 8 px margins.
        val padding = (8 * parent.resources.displayMetrics.density).toInt()
        return TextView(parent.context).apply {
            text = t.word
            gravity = Gravity.CENTER
            setPadding(padding * 2, padding, padding * 2, padding)
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(padding / 2, padding / 2, padding / 2, padding / 2) }
        }
    }
}
