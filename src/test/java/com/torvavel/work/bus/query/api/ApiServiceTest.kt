/*
 * Calls ApiService endpoints on the server the class rule started and checks the answers it
 * computes: nearby stations, a line's two directions, live buses under a fixed clock, transfer
 * plans and dictionary lookups. The Retrofit service comes from App's repository, so requests go
 * to the base URL the rule set. BusServer.clock is static, so tests that pin it depend on
 * realClock running after each test to restore the system clock for the tests that follow.
 */
package com.torvavel.work.bus.query.api

import androidx.test.core.app.ApplicationProvider
import com.torvavel.work.bus.query.App
import com.torvavel.work.bus.query.BusServerRule
import com.torvavel.work.bus.query.ResultCodes
import com.torvavel.work.bus.query.bus.BusLine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bus.BusServer
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId

/** The stand-in server's computed answers, through the app's own ApiService and Retrofit. */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    companion object {
        /**
         * A class rule is needed because the server and its URL must exist before Robolectric
         * creates App, which reads that URL.
         */
        @get:ClassRule
        @JvmStatic
        val server = BusServerRule()
    }

    /**
     * Initialised for each test instance after the Application exists, so each test gets the
     * service from the live App.
     */
    private val api = ApplicationProvider.getApplicationContext<App>().repository.getRetrofitService(ApiService::class.java)

    @After
    fun realClock() {
        // Resets the shared static clock so a fixed time does not leak into the next test.
        BusServer.clock = Clock.systemDefaultZone()
    }

    /**
     * Fetches the real-time answer for one direction of a line; the !! fails the test if the list
     * is missing.
     */
    private suspend fun rt(line: BusLine) = api.getBusRt("t", line.cityId, line.bus_linestrid, line.bus_linenum, line.bus_staname, "s").returl_list!!

    /**
     * Builds a clock frozen at today's hour:minute in the default zone; for example, at(8, 1) is
     * 08:01 today, so buses stay put between calls.
     */
    private fun at(hour: Int, minute: Int): Clock {
        val zone = ZoneId.systemDefault()
        return Clock.fixed(LocalDate.now().atTime(hour, minute).atZone(zone).toInstant(), zone)
    }

    @Test
    fun nearbyStationsComeNearestFirstWithTheirLines() = runBlocking {
        val nearby = api.getBusNearby("t", "1001", "29.8005", "113.6003", "s").returl_list!!
        assertEquals("市民广场", nearby[0].bus_staname)
        assertEquals(listOf("1路", "2路"), nearby[0].lines)
        // Checks nearest-first order by comparing the distances with a sorted copy of themselves.
        assertEquals(nearby.map { it.distance }.sorted(), nearby.map { it.distance })
    }

    @Test
    fun aLineComesUpThenDownKeyedByNameAndCity() = runBlocking {
        // Destructuring takes the first two entries: the up direction, then the down direction.
        val (up, down) = api.getBusLine("t", "1001", "1路", "s").returl_list!!
        assertEquals(listOf("火车站", "高新区", "1路1001"), listOf(up.bus_stastan, up.bus_endstan, up.busLineId))
        assertEquals(listOf("高新区", "火车站"), listOf(down.bus_stastan, down.bus_endstan))
        // The down direction's station ids must be the up direction's ids in reverse.
        assertEquals(rt(up).stations!!.map { it.sid }.reversed(), rt(down).stations!!.map { it.sid })
    }

    @Test
    fun busesRunByTheClockAndTimetable() = runBlocking {
        val up = api.getBusLine("t", "1001", "1路", "s").returl_list!![0]
        BusServer.clock = at(5, 0)
        // At 05:00, no bus is on the up direction.
        assertEquals(0, rt(up).buses!!.size)
        // The last bus is the one least far along: the one that left at 08:00.
        BusServer.clock = at(8, 1)
        val before = rt(up).buses!!.last()
        BusServer.clock = at(8, 4)
        val after = rt(up).buses!!.last()
        // Between 08:01 and 08:04, the last bus goes from dis_stat 2 to 3, and its lating changes.
        assertEquals(listOf(2, 3), listOf(before.dis_stat, after.dis_stat))
        assertTrue(before.distance > 0 && before.lating != after.lating)
    }

    @Test
    fun plansTransferOnceWhereNoLineJoinsTheEndsAndFailWhenNoneDoes() = runBlocking {
        val start = api.getBusTfroneStart("t", "云泽市", "火车站", "s").returl_list!![0]
        val end = api.getBusTfroneEnd("t", "云泽市", "云泽大学", "s").returl_list!![0]
        val plans = api.getBusTfrtwo("t", "火车站", start.imlgn, "云泽大学", end.imlgn, "s").returl_list!!
        assertEquals(listOf(1, 3, 4, 1, 3, 4, 2), plans[0].lineinfo.map { it.stype })
        // The non-empty hcbus values name the lines ridden in order: 1路, then 5路.
        assertEquals(listOf("1路", "5路"), plans[0].lineinfo.map { it.hcbus }.filter { it.isNotEmpty() })
        // Every returned plan must have exactly two legs with stype 1, not just the first plan.
        assertTrue(plans.all { plan -> plan.lineinfo.count { it.stype == 1 } == 2 })

        // The end point is in 白鹭市, which no line reaches from 火车站, so the plan request must come
        // back with a status other than RESULT_OK.
        val far = api.getBusTfroneEnd("t", "白鹭市", "渔港", "s").returl_list!![0]
        val none = api.getBusTfrtwo("t", "火车站", start.imlgn, "渔港", far.imlgn, "s")
        assertNotEquals(ResultCodes.RESULT_OK, none.status)
    }

    @Test
    fun aCharacterTheDictionaryLacksIsAnError() = runBlocking {
        val miss = api.getDictionary("t", "龘", "s")
        assertNotEquals(ResultCodes.RESULT_OK, miss.status)
        // The error message must name the character that was looked up.
        assertTrue(miss.msg.contains("龘"))
    }
}
