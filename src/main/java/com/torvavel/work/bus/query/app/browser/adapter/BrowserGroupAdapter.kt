/*
 * Tree list adapter that shows every node through a single link provider.
 */
package com.torvavel.work.bus.query.app.browser.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class BrowserGroupAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(LinkProvider())
    }

    /**
     * Always 1, LinkProvider's itemViewType, so each row is bound by it.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return 1
    }
}
