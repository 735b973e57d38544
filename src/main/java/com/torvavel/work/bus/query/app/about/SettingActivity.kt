/*
 * Binds one switch to a stored preference: initData reads the current state from AdManager, then
 * writes each later toggle through MmkvPrefs.
 */
package com.torvavel.work.bus.query.app.about

import android.os.Bundle
import com.oblaria.ads.AdManager
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.databinding.SettingActivityBinding
import com.torvavel.work.bus.query.base.BaseViewModel
import com.torvavel.work.bus.query.util.MmkvPrefs
import dagger.hilt.android.AndroidEntryPoint

/**
 * Settings: the personalised-content switch, stored under "personalTypeValue" ("1" on, "0" off),
 * the key AdManager.isPersonalTypeEnabled reads; and back.
 */
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<BaseViewModel, SettingActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.setting_activity

    override fun initData(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
        // The checked state is set before the listener is attached, so this initial assignment
        // does not write the preference back.
        binding.switchUp.isChecked = AdManager.getInstance().isPersonalTypeEnabled
        // Each toggle is stored at once; nothing else is notified here, so readers see the new
        // value only when they next read the key.
        binding.switchUp.setOnCheckedChangeListener { _, isChecked ->
            MmkvPrefs.putString("personalTypeValue", if (isChecked) "1" else "0")
        }
    }
}
