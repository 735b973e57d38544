/*
 * Shows the QR tab, where tapping the image opens the app registered for the alipays scheme or
 * shows a toast. showInterAd loads and shows one interstitial at a time and resets MainActivity's
 * timer when the ad closes or fails to load. The loader is created in initData and released in
 * onDestroy, so showInterAd depends on initData having run.
 */
package com.torvavel.work.bus.query.app.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.oblaria.ads.AdManager
import com.oblaria.ads.InterstitialAdLoader
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.base.BaseFragment
import com.torvavel.work.bus.query.app.databinding.QrFragmentBinding
import app.ad.AdListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QrFragment : Hilt_QrFragment<FirstViewModel, QrFragmentBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.qr_fragment
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.ivQr.setOnClickListener {
            openAlipayTaxiCode(requireContext())
        }
        customInterAd = InterstitialAdLoader(requireContext())
    }

    private var customInterAd: InterstitialAdLoader? = null

    override fun onDestroy() {
        super.onDestroy()
        customInterAd?.release()
    }

    companion object {
        fun newInstance(): QrFragment {
            return QrFragment()
        }
    }

    /**
     * 打开支付宝，未安装时提示安装
     * @param context
     */
    fun openAlipayTaxiCode(context: Context) {
        // startActivity throws ActivityNotFoundException when no app handles the scheme; that and
        // any other exception show the install prompt instead.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("alipays://platformapi/startapp?appId=200011235")
            startActivity(intent)
        } catch (e: Exception) {
            showToast(R.string.install_alipay)
        }
    }

    private var isLoadAd = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showInterAd() {
        // isLoadAd blocks a new request from the start of a load until the ad closes or fails. A
        // loaded ad keeps the flag set while it is on screen.
        if (isLoadAd) return
        isLoadAd = true
        customInterAd?.loadAd(AdManager.posIdTenth, object : AdListener() {
            override fun onAdClose() {
                super.onAdClose()
                isLoadAd = false
                (activity as MainActivity).resetTimer()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // The ad is shown as soon as it loads; the timer is reset only on close or
                // failure, not here.
                customInterAd?.show(requireActivity())
            }

            override fun onAdLoadFailed(errorCode: Int, errorMsg: String?) {
                super.onAdLoadFailed(errorCode, errorMsg)
                isLoadAd = false
                (activity as MainActivity).resetTimer()
            }
        })
    }
}
