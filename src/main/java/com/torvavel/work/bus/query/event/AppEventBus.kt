package com.torvavel.work.bus.query.event

/**
 * The name some screens post through; it is the app's one EventBus, so their events reach the
 * same observers.
 */
object AppEventBus {
    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()
}
