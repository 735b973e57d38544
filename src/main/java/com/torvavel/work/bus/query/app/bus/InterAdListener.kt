/*
 * Finishes the ad cycle InterAdFlowCollector starts: close or load failure clears isLoadAd so a
 * new load may start, close also restarts the idle timer, and a loaded ad is shown immediately,
 * then setCreateTime runs.
 */
package com.torvavel.work.bus.query.app.bus

import app.ad.AdListener

class InterAdListener(private val activity: BusInfoActivity) : AdListener() {
    override fun onAdClose() {
        super.onAdClose()
        activity.isLoadAd = false
        activity.handler.removeCallbacks(activity.idleRunnable)
        activity.handler.postDelayed(activity.idleRunnable, activity.INACTIVITY_TIMEOUT)
    }

    override fun onAdLoadFailed(errorCode: Int, errorMsg: String?) {
        super.onAdLoadFailed(errorCode, errorMsg)
        activity.isLoadAd = false
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        activity.customInterAd?.show(activity)
        activity.setCreateTime()
    }

}
