/*
 * Keeps the browser's tabs and the current page for the UI. getTab marks the tab whose id matches
 * as current, appending a new current tab if none matches, and publishes copies of all tabs on
 * tabFlow. openPage pushes a new page onto pageEvent.
 */
package com.torvavel.work.bus.query.app.browser

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.torvavel.work.bus.query.api.ApiService
import com.torvavel.work.bus.query.app.browser.bean.GroupPageType
import com.torvavel.work.bus.query.app.browser.bean.Page
import com.torvavel.work.bus.query.app.browser.bean.Tab
import com.torvavel.work.bus.query.base.BaseAndroidViewModel
import com.torvavel.work.bus.query.data.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BrowserViewModel @Inject constructor(
    private val repository: Repository,
    application: Application,
) : BaseAndroidViewModel(application) {

    private val apiService: ApiService by lazy {
        repository.getRetrofitService(ApiService::class.java)
    }

    val tabList: MutableList<Tab> = ArrayList()
    private val _tabFlow: MutableStateFlow<List<Tab>> = MutableStateFlow(emptyList())
    val tabFlow: SharedFlow<List<Tab>> = _tabFlow.asSharedFlow()

    /**
     * Starts with a HOME-type page, which new collectors receive before any openPage call.
     */
    internal val _pageEvent: MutableStateFlow<Page> = MutableStateFlow(Page(url = "", type = GroupPageType.HOME))
    val pageEvent: Flow<Page> = _pageEvent.asSharedFlow()

    /**
     * Example: with tabs "a" and "b", getTab("B") flags only b, ignoring case, and returns it.
     * getTab(null) clears every flag and appends a new current Tab.
     */
    fun getTab(tabId: String?) = tabList.let { list ->
        list.forEach { tab ->
            tab.isCurrent = tab.id.equals(tabId, ignoreCase = true)
        }
        // If ids repeat, every matching tab is flagged current, but the last one is returned.
        list.findLast { it.isCurrent } ?: Tab(
            isCurrent = true,
        ).also {
            tabList.add(it)
        }
    }.also {
        viewModelScope.launch {
            // Emits copies, so later changes to isCurrent on the tabs in tabList don't change what
            // collectors already hold.
            _tabFlow.emit(tabList.map { it.copy() })
        }
    }

    fun openPage(type: GroupPageType, url: String) {
        viewModelScope.launch {
            _pageEvent.emit(Page(type = type, url = url))
        }
    }

}
