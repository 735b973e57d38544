/*
 * On each true value, loads an ad when isDayToOpen allows it, otherwise restarts the idle timer so
 * one idleRunnable stays pending; false values are ignored.
 */
package com.torvavel.work.bus.query.app.bus

import com.oblaria.ads.AdManager
import kotlinx.coroutines.flow.FlowCollector

class InterAdFlowCollector(private val activity: BusInfoActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            if (activity.isDayToOpen()) {
                if (!activity.isLoadAd) {
                    // Set before loading so further true values start no second load until
                    // InterAdListener clears it.
                    activity.isLoadAd = true
                    activity.customInterAd?.loadAd(
                        AdManager.posIdEleventh,
                        InterAdListener(activity)
                    )
                }
            } else {
                activity.handler.removeCallbacks(activity.idleRunnable)
                activity.handler.postDelayed(activity.idleRunnable, activity.INACTIVITY_TIMEOUT)
            }
        }
    }
}
