package com.torvavel.work.bus.query.app.base

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.torvavel.work.bus.query.ResultCodes
import com.torvavel.work.bus.query.api.ApiResult
import com.torvavel.work.bus.query.base.BaseAndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The app's view model base: coroutine launching with the loading state, and the check of an
 * ApiService answer.
 */
@HiltViewModel
open class BaseViewModel @Inject constructor(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Runs block in viewModelScope, with the loading shown while it runs when showLoading is set.
     * A failure (e.g. no connection) is logged and sent as a message instead of crashing.
     */
    fun launch(showLoading: Boolean = true, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch {
            if (showLoading) {
                showLoading()
            }
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "request failed")
                sendMessage(e.message)
            } finally {
                if (showLoading) {
                    hideLoading()
                }
            }
        }

    /**
     * True when the answer to the request named type came back with status RESULT_OK; otherwise
     * its message is sent when showToast is set.
     */
    fun isSuccess(result: ApiResult<*>?, showToast: Boolean = true, type: String = ""): Boolean {
        if (result != null && result.status == ResultCodes.RESULT_OK) {
            return true
        }
        Timber.w("%s failed: %s", type, result?.msg)
        if (showToast) {
            sendMessage(result?.msg)
        }
        return false
    }
}
