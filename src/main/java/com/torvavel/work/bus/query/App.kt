package com.torvavel.work.bus.query

import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.torvavel.work.bus.query.data.DataRepository
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The application. Hilt_App injects [repository] before this onCreate body runs.
 */
@HiltAndroidApp
class App : Hilt_App() {

    /**
     * Set by AppMembersInjector, which writes the field directly.
     */
    @Inject
    lateinit var repository: DataRepository

    override fun onCreate() {
        super.onCreate()
        // MmkvPrefs reads and writes through the default MMKV instance, which needs this first.
        MMKV.initialize(this)
        // In a merged manifest the library's own provider does this; it registers the activity
        // callbacks AppUtils.isAppForeground relies on.
        Utils.init(this)
    }
}
