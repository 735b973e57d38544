/*
 * Page callbacks that do nothing by default; provideGroupPage returns null.
 */
package com.torvavel.work.bus.query.app.browser.bean

interface PageView {

    fun updateQuery(query: String) {
    }

    fun updateVerticalOffset(verticalOffset: Int) {
    }

    fun provideGroupPage(): Page? {
        return null
    }
}
