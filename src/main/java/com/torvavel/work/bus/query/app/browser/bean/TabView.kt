/*
 * Tab callbacks; page show, hide and remove each return a coroutine Job the caller can join or
 * cancel.
 */
package com.torvavel.work.bus.query.app.browser.bean

import kotlinx.coroutines.Job

interface TabView {

    fun onPageShow(page: Page): Job

    fun onPageHide(page: Page): Job

    fun onPageRemove(page: Page): Job

    fun onPageTitle(title: String)

    fun onPageLogo(logo: String)

}
