/*
 * After a 200 ms pause, type 1 clears the stored down reminder, cancels work tagged key_down_tips
 * and reopens the down bottom dialog. Other types scan the adapter's stations, skipping everything
 * when data is null: a selected station at index 0 only gets a toast, one whose sid matches the
 * stored tipsId turns the up reminder off, and any other opens the up bottom dialog.
 */
package com.torvavel.work.bus.query.app.bus

import androidx.work.WorkManager
import app.busevent.BusQueryInfo
import app.busevent.BusTipsInfo
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.bus.bean.BusInfoBean
import com.torvavel.work.bus.query.app.bus.bean.getBusUpTipsBean
import com.torvavel.work.bus.query.app.bus.bean.putBusDownTipsBean
import com.torvavel.work.bus.query.app.bus.bean.putBusUpTipsBean
import kotlinx.coroutines.delay

internal suspend fun BusInfoActivity.handleUpReSure(type: Int) {
    delay(200L)
    if (type==1) {
        putBusDownTipsBean(BusQueryInfo())
        WorkManager.getInstance(this).cancelAllWorkByTag("key_down_tips")
        binding.tvDown.text=getString(R.string.down_bus_tips_select)
        showDownBottomDialog()
        return
    }
    // Read once, so every selected station compares against the same stored tipsId.
    val bean = getBusUpTipsBean()

    mAdapterStation?.data?.let {
        for ((index, node) in it.withIndex()) {
            if (node is BusInfoBean) {
                if (node.isSelect) {
                    if (index == 0) {
                        showToast(R.string.up_bus_tips_open_first)
                    } else if (bean.tipsId == node.sid) {
                        putBusUpTipsBean(BusTipsInfo())
                        WorkManager.getInstance(this).cancelAllWorkByTag("key_up_tips")
                        binding.switchUp.setChecked(false)
                        showToast(R.string.up_bus_tips_close)
                    } else {
                        showUpBottomDialog(bean = node, index = index)
                    }
                }
            }
        }
    }
}
