package com.torvavel.work.bus.query.event

/**
 * Callback for EventBus.subscribe; call runs on the main thread.
 */
abstract class EventCallback<T> {
    abstract fun call(event: T)
}
