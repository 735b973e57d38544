/*
 * Hilt-injected ViewModel for a browser tab; it only holds a Retrofit API service, which is
 * created lazily on first use.
 */
package com.torvavel.work.bus.query.app.browser

import android.app.Application
import com.torvavel.work.bus.query.api.ApiService
import com.torvavel.work.bus.query.base.BaseAndroidViewModel
import com.torvavel.work.bus.query.data.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BrowserTabViewModel @Inject constructor(
    private val repository: Repository,
    application: Application,
) : BaseAndroidViewModel(application) {

    /**
     * Built only when first read.
     */
    private val apiService: ApiService by lazy {
        repository.getRetrofitService(ApiService::class.java)
    }

}
