package com.torvavel.work.bus.query.base

import android.app.Application

/**
 * BaseViewModel that holds the Application, like androidx's AndroidViewModel.
 */
open class BaseAndroidViewModel(private val application: Application) : BaseViewModel() {

    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T
}
