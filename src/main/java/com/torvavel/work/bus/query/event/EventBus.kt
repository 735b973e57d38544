package com.torvavel.work.bus.query.event

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's event bus. post(event, key) may be called from any thread; every callback runs on
 * the main thread, for the events posted after it was registered under that key.
 *
 * - observe: bound to the owner's lifecycle. An event reaches it while the owner is at least
 *   STARTED; one posted while the owner is stopped is kept (the latest) and delivered once the
 *   owner has started again. Removed when the owner is destroyed, or by unregister.
 * - subscribe: delivered at once, whatever the owner's state, until unsubscribe/unregister (or
 *   the owner's destruction, when it is a LifecycleOwner).
 */
class EventBus private constructor() {

    private class Registration(
        val owner: Any,
        val key: Any,
        val type: Class<*>,
        val lifecycleBound: Boolean,
        val callback: (Any) -> Unit,
    ) {
        var pending: Any? = null
        var lifecycleObserver: LifecycleEventObserver? = null
    }

    private val registrations = CopyOnWriteArrayList<Registration>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun <T> observe(owner: LifecycleOwner, key: Any, type: Class<T>, observer: (T) -> Unit) {
        register(owner, key, type, true, observer)
    }

    fun <T> subscribe(owner: Any, key: Any, type: Class<T>, callback: EventCallback<T>) {
        register(owner, key, type, false) { callback.call(it) }
    }

    fun <T> subscribe(owner: Any, key: Any, type: Class<T>, callback: (T) -> Unit) {
        register(owner, key, type, false, callback)
    }

    fun post(event: Any, key: Any) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(event, key)
        } else {
            mainHandler.post { dispatch(event, key) }
        }
    }

    fun unregister(owner: Any) {
        onMain {
            registrations.filter { it.owner === owner }.forEach { remove(it) }
        }
    }

    fun unsubscribe(owner: Any) {
        unregister(owner)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> register(owner: Any, key: Any, type: Class<T>, lifecycleBound: Boolean, callback: (T) -> Unit) {
        val registration = Registration(owner, key, type, lifecycleBound) { callback(it as T) }
        onMain {
            registrations.add(registration)
            if (owner is LifecycleOwner) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_START) {
                        // Delivered after the start has finished, so a callback may run fragment
                        // transactions.
                        mainHandler.post { deliverPending(registration) }
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        remove(registration)
                    }
                }
                registration.lifecycleObserver = observer
                owner.lifecycle.addObserver(observer)
            }
        }
    }

    private fun dispatch(event: Any, key: Any) {
        for (registration in registrations) {
            if (registration.key != key || !registration.type.isInstance(event)) {
                continue
            }
            val owner = registration.owner
            if (registration.lifecycleBound && owner is LifecycleOwner &&
                !owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            ) {
                registration.pending = event
            } else {
                registration.callback(event)
            }
        }
    }

    private fun deliverPending(registration: Registration) {
        val owner = registration.owner as LifecycleOwner
        val event = registration.pending ?: return
        if (registrations.contains(registration) && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            registration.pending = null
            registration.callback(event)
        }
    }

    private fun remove(registration: Registration) {
        registrations.remove(registration)
        val owner = registration.owner
        registration.lifecycleObserver?.let { (owner as LifecycleOwner).lifecycle.removeObserver(it) }
        registration.lifecycleObserver = null
    }

    private fun onMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            mainHandler.post(action)
        }
    }

    companion object {
        private val bus by lazy { EventBus() }

        @JvmStatic
        fun getDefault(): EventBus = bus

        @JvmStatic
        fun getInstance(): EventBus = bus
    }
}
