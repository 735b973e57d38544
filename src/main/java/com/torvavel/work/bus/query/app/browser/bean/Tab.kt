package com.torvavel.work.bus.query.app.browser.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class Tab(
    val id: String = UUID.randomUUID().toString(),
    var logo: String = "",
    var title: String = "",
    var image: String = "",
    var isCurrent: Boolean = false,
    var pages: LinkedHashMap<String, Page> = LinkedHashMap(),
) : Parcelable {

    // Drops pages from the end until the given page's id is free, then appends it
    fun addLast(page: Page) {
        // Re-adding an existing id drops that page and every page after it, then puts it last.
        while (pages.containsKey(page.id)) {
            val pageLast = pages.values.lastOrNull() ?: return
            remove(pageLast)
        }

        pages[page.id] = page
    }

    fun remove(page: Page) {
        pages.remove(page.id)
    }
}
