/*
 * Waits 200 ms, then passes count's value at that moment to showUpSureDialog.
 */
package com.torvavel.work.bus.query.app.bus

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun BusInfoActivity.showUpBottomDelayed(count: Ref.IntRef) {
    delay(200L)
    showUpSureDialog(count = count.element)
}
