package com.torvavel.work.bus.query.app.main.adapter

import com.torvavel.work.bus.query.app.R

/**
 * Binds the last HomeCenterBean row of a station as HomeCenterProvider does, in its own layout.
 */
class HomeBottomProvider : HomeCenterProvider() {
    /**
     * Must differ from every other provider registered on the same adapter, because nodes are
     * routed to providers by this value.
     */
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.rv_home_bottom_item
}
