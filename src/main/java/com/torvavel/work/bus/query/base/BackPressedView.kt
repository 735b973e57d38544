package com.torvavel.work.bus.query.base

/**
 * A screen part that handles the back press itself; onBackPressed returns true when it did.
 */
interface BackPressedView {
    fun onBackPressed(): Boolean
}
