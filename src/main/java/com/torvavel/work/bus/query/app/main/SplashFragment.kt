package com.torvavel.work.bus.query.app.main

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ad.ResultCallback
import com.oblaria.ads.AdManager
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.databinding.SplashFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The splash after consent: the ad layer is initialised, then, after the splash time, the app
 * goes on to the location and city steps (MainActivity.startPermissionAndSelectCity), whether the
 * initialisation succeeded or failed.
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<FirstViewModel, SplashFragmentBinding>() {

    companion object {
        private const val SPLASH_TIME = 1000L

        fun newInstance() = SplashFragment()
    }

    override fun getLayoutId(): Int = R.layout.splash_fragment

    override fun initData(savedInstanceState: Bundle?) {
        AdManager.getInstance().initWithCallback(requireContext(), object : ResultCallback() {
            override fun success() {
                goOn()
            }

            override fun fail(failCode: Int, failMsg: String?) {
                goOn()
            }
        })
    }

    private fun goOn() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(SPLASH_TIME)
            (activity as? MainActivity)?.startPermissionAndSelectCity()
        }
    }
}
