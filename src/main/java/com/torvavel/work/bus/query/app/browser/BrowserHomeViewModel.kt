/*
 * Serves a fixed list of eight site links to the home screen through a state flow. getLinkList
 * refills the list in place and then publishes it from viewModelScope, so observers of linkFlow
 * see the empty list first and the links only after that call.
 */
package com.torvavel.work.bus.query.app.browser

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.torvavel.work.bus.query.api.ApiService
import com.torvavel.work.bus.query.app.browser.bean.Link
import com.torvavel.work.bus.query.base.BaseAndroidViewModel
import com.torvavel.work.bus.query.data.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BrowserHomeViewModel @Inject constructor(
    private val repository: Repository,
    application: Application,
) : BaseAndroidViewModel(application) {

    /**
     * Created on first access from the repository's Retrofit factory.
     */
    private val apiService: ApiService by lazy {
        repository.getRetrofitService(ApiService::class.java)
    }

    /**
     * Mutated in place by getLinkList and then published through the flow.
     */
    private val linkList: ArrayList<Link> = arrayListOf()
    private val _linkFlow: MutableStateFlow<List<Link>> = MutableStateFlow(emptyList())
    /**
     * Read-only view. Because it is backed by a StateFlow, a new collector gets the latest list at
     * once.
     */
    val linkFlow: SharedFlow<List<Link>> = _linkFlow.asSharedFlow()

    fun getLinkList() {
        // Replaces the links, as a recreated view calls this again, and the flow is then given
        // this same list object.
        linkList.clear()
        linkList.addAll(listOf(
            Link(url = "https://www.reddit.com/", name = "Reddit"),
            Link(url = "https://github.com/", name = "Github"),
            Link(url = "https://twitter.com/", name = "Twitter"),
            Link(url = "https://www.facebook.com/", name = "Facebook"),
            Link(url = "https://www.google.com/", name = "Google"),
            Link(url = "https://www.youtube.com/", name = "Youtube"),
            Link(url = "https://www.instagram.com/", name = "Instagram"),
            Link(url = "https://www.wikipedia.org/", name = "Wikipedia"),
        ))
        // Runs in viewModelScope, so the emission is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            _linkFlow.emit(linkList)
        }
    }

}
