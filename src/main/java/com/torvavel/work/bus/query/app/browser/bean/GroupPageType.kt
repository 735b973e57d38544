/*
 * Kinds of page a Page can hold; Page defaults to HOME.
 */
package com.torvavel.work.bus.query.app.browser.bean

enum class GroupPageType {

    HOME,

    SEARCH,

    NORMAL
}
