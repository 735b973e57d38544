package com.torvavel.work.bus.query

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper in steps, with real time between them, until cond holds: Room and the
 * stand-in servers answer on their own threads.
 */
fun idleUntil(cond: () -> Boolean): Boolean {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (cond()) return true
        Thread.sleep(20)
    }
    return false
}
