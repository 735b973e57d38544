package com.torvavel.work.bus.query

import com.torvavel.work.bus.query.di.module.ConfigModule
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.rules.ExternalResource
import stubs.bus.BusServer
import java.net.BindException

/**
 * Tests' helper: the bus data stand-in server (stubs.bus.BusServer) running, and the app's base
 * URL (the setting bus.api.url) pointing at it. The app reads that URL when its Application is
 * created, so use it as a class rule, which runs before Robolectric creates the Application:
 *
 *     companion object { @get:ClassRule @JvmStatic val server = BusServerRule() }
 *
 * One server serves the whole run: on the port of bus.api.url (given, or the default), or on a
 * free port when the default one is taken.
 */
class BusServerRule : ExternalResource() {
    override fun before() {
        start()
    }

    companion object {
        /** Robolectric may load this class more than once; the marker is the JVM's. */
        private const val RUNNING = "stubs.bus.server"

        /** Starts the server unless it runs; returns its base URL. */
        fun start(): String = synchronized(System.getProperties()) {
            System.getProperty(RUNNING) ?: run {
                val given = System.getProperty(ConfigModule.BUS_API_URL_PROPERTY)
                val server = try {
                    BusServer.start((given ?: ConfigModule.DEFAULT_BUS_API_URL).toHttpUrl().port)
                } catch (taken: BindException) {
                    if (given != null) throw taken
                    BusServer.start(0)
                }
                val url = given ?: "http://127.0.0.1:${server.address.port}/"
                System.setProperty(ConfigModule.BUS_API_URL_PROPERTY, url)
                System.setProperty(RUNNING, url)
                url
            }
        }
    }
}
