/*
 * Tests each DAO of AppDatabase on a database opened through Room.databaseBuilder under the file
 * name bus.db, as the app opens it. open() builds it before each test and close() closes it after.
 * Calls run inside runBlocking so that suspend DAO calls and Flow.first can be awaited. The
 * assertions record the replace rules, orderings, row limits and delete scopes that the queries
 * keep.
 */
package com.torvavel.work.bus.query.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.torvavel.work.bus.query.bean.SearchHistory
import com.torvavel.work.bus.query.bus.BusCity
import com.torvavel.work.bus.query.bus.BusLine
import com.torvavel.work.bus.query.bus.BusLineHistory
import com.torvavel.work.bus.query.bus.BusNameHistory
import com.torvavel.work.bus.query.bus.BusTfrone
import com.torvavel.work.bus.query.bus.BusTfroneStartAndEnd
import com.torvavel.work.bus.query.bus.BusTfrtwo
import com.torvavel.work.bus.query.bus.BusTwoLineInfo
import com.torvavel.work.bus.query.similar.bean.Photo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Room layer as the app opens it: Room.databaseBuilder finds the given AppDatabase_Impl. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // A named database file rather than an in-memory builder, so the generated implementation
        // is built as in the app.
        db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "bus.db").build()
    }

    @After
    fun close() = db.close()

    @Test
    fun citiesAreReplacedOnTheirId() = runBlocking {
        val dao = db.getBusCityDao()
        dao.insert(listOf(BusCity("1", "北京", "beijing", "北京市", "B"), BusCity("2", "上海", "shanghai", "上海市", "S")))
        // Inserting cityid "1" again replaces the row: two cities remain, and city 1's key is
        // "bj", not "beijing".
        dao.insert(listOf(BusCity("1", "北京", "bj", "北京市", "B")))
        val cities = dao.getBusCitys().associateBy { it.cityid }
        assertEquals(2, cities.size)
        assertEquals("bj", cities["1"]!!.key)
    }

    @Test
    fun linesAreReadByLineId() = runBlocking {
        val dao = db.getBusLineDao()
        dao.insert(listOf(BusLine("u0", "1路1", "A", "B", "s1", "1", "1路", "1"), BusLine("u1", "1路1", "B", "A", "s2", "1", "1路", "1")))
        dao.insert(BusLine("u2", "2路1", "C", "D", "s3", "2", "2路", "1"))
        // Both rows with lineId "1路1" come back in insertion order, u0 then u1. An unknown line
        // gives an empty list.
        assertEquals(listOf("u0", "u1"), dao.getBusLines("1路1").map { it.uuid })
        assertEquals(3, dao.getBusLines().size)
        assertTrue(dao.getBusLines("9路1").isEmpty())
    }

    @Test
    fun lineHistoryIsPerCityNewestFirstAndCapped() = runBlocking {
        val dao = db.getBusLineHistoryDao()
        // This inserts twelve lines for city 1 with times 1 to 12, then 5路1 again with time 100,
        // and one line for city 2.
        dao.insert((1..12).map { BusLineHistory("${it}路1", "${it}路", "站$it", "1", it.toLong()) })
        dao.insert(BusLineHistory("5路1", "5路", "站5", "1", 100))
        dao.insert(BusLineHistory("1路2", "1路", "站", "2", 50))
        val lines = dao.getBusLines("1")
        // At most 10 rows come back for city 1, newest first: 5路1 at time 100, then 12 and 11.
        // City 2's line is left out.
        assertEquals(10, lines.size)
        assertEquals(listOf("5路1", "12路1", "11路1"), lines.take(3).map { it.busLineId })
    }

    @Test
    fun nameHistoryIsClearedByDeleteAll() = runBlocking {
        val dao = db.getBusNameHistoryDao()
        dao.insert(BusNameHistory("a", "1路", "A", "B", "1", 1))
        dao.insert(listOf(BusNameHistory("b", "2路", "C", "D", "1", 2)))
        // Newest first: b with time 2 comes before a with time 1.
        assertEquals(listOf("b", "a"), dao.getBusNames().map { it.uuid })
        dao.deleteAll()
        assertTrue(dao.getBusNames().isEmpty())
    }

    @Test
    fun transferPlansKeepTheirStepsAndAreDeletedPerSearch() = runBlocking {
        val places = db.getBusTfroneDao()
        places.insert(BusTfrone("116.4,39.9", "天安门", "东城区", "天安门"))
        assertEquals("116.4,39.9", places.getBusTfrone("天安门")!!.imlgn)
        val searches = db.getBusTfroneStartAndEndDao()
        searches.insert(BusTfroneStartAndEnd("g1", "天安门", "西单", "116.4,39.9", "116.3,39.9"))
        assertEquals("g1", searches.getBusTfroneStartAndEndSingle("天安门", "西单", "116.4,39.9", "116.3,39.9")!!.uuid)

        val dao = db.getBusTfrtwoDao()
        val steps = listOf(BusTwoLineInfo(1, "天安门", "1路", ""), BusTwoLineInfo(4, "西单", "", ""))
        // The steps list is stored in one row, and reading it back gives an equal list.
        dao.insert(BusTfrtwo("p1", "g1", "3km", "2元", "20", "300", "1路", steps))
        dao.insert(BusTfrtwo("p2", "g2", "5km", "2元", "30", "500", "2路", steps))
        assertEquals(steps, dao.getBusTfrtwos("g1").single().lineinfo)
        assertEquals("g2", dao.getBusTfrtwoInfo("p2")!!.lineId)
        // deleteAll takes a search id and removes only the plans of g1; g2's plan stays.
        dao.deleteAll("g1")
        assertTrue(dao.getBusTfrtwos("g1").isEmpty())
        assertEquals(1, dao.getBusTfrtwos("g2").size)
    }

    @Test
    fun searchHistoryKeepsOneRowPerWordNewestFirst() = runBlocking {
        val dao = db.getSearchHistoryDao()
        dao.insert(SearchHistory(word = "车", timestamp = 1))
        dao.insert(SearchHistory(word = "站", timestamp = 2))
        // The second "车" with timestamp 3 keeps a single row for the word and moves it ahead of
        // "站" with timestamp 2.
        dao.insert(SearchHistory(word = "车", timestamp = 3))
        assertEquals(listOf("车", "站"), dao.getHistoryFlow(10).first().map { it.word })
        // The argument caps the number of rows returned.
        assertEquals(1, dao.getHistoryFlow(1).first().size)
        dao.deleteAll()
        assertTrue(dao.getHistoryFlow(10).first().isEmpty())
    }

    @Test
    fun photosAreStoredAndDeletedByTheirId() = runBlocking {
        val dao = db.getSimilarPhotoDao()
        dao.insert(Photo("p1", "g", "/a.jpg", byteArrayOf(1, 2), 10, 100))
        dao.insert(Photo("p2", "g", "/b.jpg", byteArrayOf(3), 20, 200))
        assertEquals(listOf<Byte>(1, 2), dao.getPhoto("p1")!!.finder.toList())
        // A Photo carrying only the id "p1", with every other field empty, still deletes p1, so
        // deletion matches on the photo id.
        dao.deletePhoto(Photo("p1", "", "", byteArrayOf()))
        assertEquals(listOf("p2"), dao.getPhotoList().map { it.photoId })
        // The plain list and the Flow read the same table.
        assertEquals(listOf("p2"), dao.getPhotos().first().map { it.photoId })
    }
}
