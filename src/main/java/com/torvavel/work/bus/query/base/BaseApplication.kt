package com.torvavel.work.bus.query.base

import android.app.Application

/**
 * Base of the app's Application (Hilt_App extends it).
 */
open class BaseApplication : Application()
