/*
 * Serves the city list and line search screens. It reads the covered cities from the Room table,
 * or from the service when that table is empty, and derives the chosen city id from them plus
 * saved preferences. History, search and opening a line each resolve that id first, then publish
 * through flows that replay their latest value, while historyStateFlow tells the screen which list
 * to show. Opening a line loads it through BusLineLoader, records it in the search history and
 * emits the bean marked to open.
 */
package com.torvavel.work.bus.query.app.city

import android.app.Application
import com.torvavel.work.bus.query.api.ApiService
import com.torvavel.work.bus.query.app.Constants
import com.torvavel.work.bus.query.app.base.BaseViewModel
import com.torvavel.work.bus.query.app.city.bean.BusHistoryBean
import com.torvavel.work.bus.query.app.main.BusLineLoader
import com.torvavel.work.bus.query.app.main.bean.HomeCenterBean
import com.torvavel.work.bus.query.bean.City
import com.torvavel.work.bus.query.bus.BusCity
import com.torvavel.work.bus.query.bus.BusNameHistory
import com.torvavel.work.bus.query.data.AppDatabase
import com.torvavel.work.bus.query.data.Repository
import com.torvavel.work.bus.query.util.MmkvPrefs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * View model of the city list and of the line search: search history (BusNameHistory), line
 * search on the service, and opening a line.
 */
@HiltViewModel
class CityViewModel @Inject constructor(private val repository: Repository, application: Application) :
    BaseViewModel(application) {

    /**
     * The service, database and DAOs are built on first use, and the DAOs and the line loader
     * share one lazily opened database.
     */
    private val apiService by lazy { repository.getRetrofitService(ApiService::class.java) }
    private val database by lazy { repository.getRoomDatabase(AppDatabase::class.java, null) }
    private val busCityDao by lazy { database.getBusCityDao() }
    private val busNameHistoryDao by lazy { database.getBusNameHistoryDao() }
    private val busLineLoader by lazy { BusLineLoader(apiService, database.getBusLineDao()) }

    /**
     * replay = 1 hands the latest list to a collector that subscribes after the emit, such as a
     * recreated screen.
     */
    private val _cityFlow = MutableSharedFlow<List<City>>(replay = 1)
    val cityFlow = _cityFlow.asSharedFlow()

    private val _historyFlow = MutableSharedFlow<List<BusHistoryBean>>(replay = 1)
    val historyFlow = _historyFlow.asSharedFlow()

    private val _searchFlow = MutableSharedFlow<List<BusHistoryBean>>(replay = 1)
    val searchFlow = _searchFlow.asSharedFlow()

    /** 1 no history, 2 history shown, 3 search results shown, 4 no search result. */
    private val _historyStateFlow = MutableStateFlow(0)
    /**
     * Starts at 0, a value no method here emits, so collectors see 0 until the first history or
     * search result arrives.
     */
    val historyStateFlow = _historyStateFlow.asSharedFlow()

    /** The line to open; only a bean with isStart set opens it. */
    private val _homeCenterBeanFlow = MutableStateFlow(HomeCenterBean())
    val homeCenterBeanFlow = _homeCenterBeanFlow.asSharedFlow()

    /**
     * Reads the stored cities first and calls the service only when the table is empty. A failed
     * or empty response stores nothing and yields an empty list, so the next call tries the
     * service again.
     */
    private suspend fun loadCities(): List<BusCity> {
        val stored = busCityDao.getBusCitys()
        if (stored.isNotEmpty()) {
            return stored
        }
        val response = apiService.getBusCity(Constants.name, Constants.signMD5(Constants.name, "YOUR_SIGN_KEY", "city"))
        val cities = response.returl_list
        if (!isSuccess(response, type = "city") || cities.isNullOrEmpty()) {
            return emptyList()
        }
        busCityDao.insert(cities)
        return cities
    }

    /** The cities the service covers. */
    fun getHotCities() = launch {
        _cityFlow.emit(loadCities().map { City(it.city) })
    }

    /**
     * Looks up the saved city name among the loaded cities. With no match, including an empty
     * list, it falls back to the saved id, or "0" when none was saved; for example, a name
     * matching a city whose cityid is "12" gives "12".
     */
    private suspend fun handCityId(): String {
        val name = MmkvPrefs.getString("key_hand_city", "")
        return loadCities().firstOrNull { it.city == name }?.cityid ?: MmkvPrefs.getString("key_hand_city_id", "0")
    }

    /** The lines searched before in the chosen city. */
    fun getBusHistory() = launch(false) {
        val cityId = handCityId()
        // All stored history is read and then filtered by city in memory; itemType 1 marks history
        // rows, while search results use 2 in the same bean type.
        val history = busNameHistoryDao.getBusNames().filter { it.cityId == cityId }.map {
            BusHistoryBean().apply {
                title = it.bus_staname
                start = it.bus_stastan
                end = it.bus_endstan
                itemType = 1
            }
        }
        _historyFlow.emit(history)
        _historyStateFlow.emit(if (history.isEmpty()) 1 else 2)
    }

    /** Lines of the chosen city whose name holds key. */
    fun searchBus(key: String) = launch(false) {
        val response = apiService.getBusSearch(
            appid = Constants.name,
            cityid = handCityId(),
            bus_linenum = key,
            signmd5 = Constants.signMD5(Constants.name, "YOUR_SIGN_KEY", "search")
        )
        // A failed check and a null list both count as no result, which sets state 4.
        val found = if (isSuccess(response, false, "search")) response.returl_list.orEmpty() else emptyList()
        _searchFlow.emit(found.map {
            BusHistoryBean().apply {
                title = it.bus_linenum
                start = it.bus_stastan
                end = it.bus_endstan
                itemType = 2
            }
        })
        _historyStateFlow.emit(if (found.isEmpty()) 4 else 3)
    }

    /** Opens the line named title: stores it in the search history and loads its next buses. */
    fun getBusLine(title: String) = launch {
        val cityId = handCityId()
        val bean = busLineLoader.load(HomeCenterBean().apply {
            this.cityId = cityId
            busName = title
        })
        // Only the first line is used; with none, nothing is stored or emitted, so the screen gets
        // no signal.
        val busLine = bean.busLine?.firstOrNull()
        if (busLine == null) {
            return@launch
        }
        // The id joins the title and the city id, so title "5" in city "12" gives "512".
        busNameHistoryDao.insert(
            BusNameHistory(title + cityId, title, busLine.bus_stastan, busLine.bus_endstan, cityId, System.currentTimeMillis())
        )
        bean.isStart = true
        _homeCenterBeanFlow.emit(bean)
    }

    fun clearHistory() = launch(false) {
        // Removes the history of every city, not only the chosen city that getBusHistory shows.
        busNameHistoryDao.deleteAll()
        _historyFlow.emit(emptyList())
        _historyStateFlow.emit(1)
    }
}
