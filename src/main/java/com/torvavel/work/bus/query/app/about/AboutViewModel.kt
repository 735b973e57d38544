package com.torvavel.work.bus.query.app.about

import android.app.Application
import com.torvavel.work.bus.query.app.base.BaseViewModel
import com.torvavel.work.bus.query.data.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the about screen, which needs nothing beyond the base.
 */
@HiltViewModel
class AboutViewModel @Inject constructor(private val repository: Repository, application: Application) :
    BaseViewModel(application)
