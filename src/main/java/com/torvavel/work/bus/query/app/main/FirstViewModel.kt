package com.torvavel.work.bus.query.app.main

import android.app.Application
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torvavel.work.bus.query.ResultCodes
import com.torvavel.work.bus.query.api.ApiService
import com.torvavel.work.bus.query.app.Constants
import com.torvavel.work.bus.query.app.base.BaseViewModel
import com.torvavel.work.bus.query.app.main.bean.BusLineSearchBean
import com.torvavel.work.bus.query.app.main.bean.CityBean
import com.torvavel.work.bus.query.app.main.bean.CityListBean
import com.torvavel.work.bus.query.app.main.bean.HomeCenterBean
import com.torvavel.work.bus.query.app.main.bean.HomeIndexBean
import com.torvavel.work.bus.query.app.main.bean.HomeStateBean
import com.torvavel.work.bus.query.app.main.bean.HomeTopBean
import com.torvavel.work.bus.query.bus.BusCity
import com.torvavel.work.bus.query.data.AppDatabase
import com.torvavel.work.bus.query.data.Repository
import com.torvavel.work.bus.query.util.MmkvPrefs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * View model of the first-run, city and home screens: the city list (stored in BusCity), the
 * nearby stations with their lines and next buses, the line history, and the saved routes.
 */
@HiltViewModel
class FirstViewModel @Inject constructor(private val repository: Repository, application: Application) :
    BaseViewModel(application) {

    private val apiService by lazy { repository.getRetrofitService(ApiService::class.java) }
    private val database by lazy { repository.getRoomDatabase(AppDatabase::class.java, null) }
    private val busCityDao by lazy { database.getBusCityDao() }
    internal val busLineHistoryDao by lazy { database.getBusLineHistoryDao() }
    private val busTfroneStartAndEndDao by lazy { database.getBusTfroneStartAndEndDao() }
    private val busLineLoader by lazy { BusLineLoader(apiService, database.getBusLineDao()) }

    /**
     * City step of the first-city screen: 0 waiting, 1 city list loaded, 2 loading failed (offer a
     * reload), 3 locating failed, 4 city located and stored.
     */
    private val _cityFlow = MutableStateFlow(0)
    val cityFlow = _cityFlow.asSharedFlow()

    // Headers of the city picker; type -1 until loaded, which the screens skip.
    private val _currentCityFlow = MutableStateFlow(CityListBean())
    val currentCityFlow = _currentCityFlow.asSharedFlow()
    private val _locationCityFlow = MutableStateFlow(CityListBean())
    val locationCityFlow = _locationCityFlow.asSharedFlow()
    private val _hotCityFlow = MutableStateFlow(CityListBean())
    val hotCityFlow = _hotCityFlow.asSharedFlow()

    /** The A-Z list: a letter row (isLetter) before the cities of each letter. */
    private val _cityBeansFlow = MutableSharedFlow<List<CityBean>>(replay = 1)
    val cityBeansFlow = _cityBeansFlow.asSharedFlow()

    /** Position of each letter row in the A-Z list. */
    val cityPosList: MutableMap<String, Int> = HashMap()

    /** Results of searchCities. */
    private val _cityListBeansFlow = MutableSharedFlow<List<CityBean>>(replay = 1)
    val cityListBeansFlow = _cityListBeansFlow.asSharedFlow()

    private val cityList: MutableList<BusCity> = ArrayList()

    // Home list: nearby stations (HomeTopBean) each followed by their lines (HomeCenterBean).
    internal val homeList: MutableList<BaseNode> = ArrayList()
    internal val _homeBeanFlow = MutableSharedFlow<List<BaseNode>>(replay = 1)
    val homeBeanFlow = _homeBeanFlow.asSharedFlow()
    private val _homeBeanIndexFlow = MutableSharedFlow<HomeIndexBean>(extraBufferCapacity = 64)
    val homeBeanIndexFlow = _homeBeanIndexFlow.asSharedFlow()

    // History list: the lines opened before in this city.
    internal val homeHistoryList: MutableList<BaseNode> = ArrayList()
    internal val _homeHistoryBeanFlow = MutableSharedFlow<List<BaseNode>>(replay = 1)
    val homeHistoryFlow = _homeHistoryBeanFlow.asSharedFlow()
    private val _homeHistoryBeanIndexFlow = MutableSharedFlow<HomeIndexBean>(extraBufferCapacity = 64)
    val homeHistoryBeanIndexFlow = _homeHistoryBeanIndexFlow.asSharedFlow()

    internal val _startHomeFlow = MutableSharedFlow<HomeStateBean>(replay = 1)
    val startHomeFlow = _startHomeFlow.asSharedFlow()

    private val _homeInterFlow = MutableStateFlow(true)
    val homeInterFlow = _homeInterFlow.asSharedFlow()

    private val _busLineSearchListFlow = MutableSharedFlow<List<BusLineSearchBean>>(replay = 1)
    val busLineSearchListFlow = _busLineSearchListFlow.asSharedFlow()

    /** The stored city list, fetched from the service (and stored) when none is stored. */
    private suspend fun loadCities(): List<BusCity> {
        val stored = busCityDao.getBusCitys()
        if (stored.isNotEmpty()) {
            return stored
        }
        val response = apiService.getBusCity(Constants.name, Constants.signMD5(Constants.name, "YOUR_SIGN_KEY", "city"))
        val cities = response.returl_list
        if (response.status != ResultCodes.RESULT_OK || cities.isNullOrEmpty()) {
            return emptyList()
        }
        busCityDao.insert(cities)
        return cities
    }

    /** Loads the city list for the first-city screen: cityFlow 1 when there, 2 when it failed. */
    fun getHotCities() = launch {
        val cities = try {
            loadCities()
        } catch (e: Exception) {
            emptyList()
        }
        cityList.clear()
        cityList.addAll(cities)
        _cityFlow.emit(if (cities.isEmpty()) 2 else 1)
    }

    fun resetState() {
        _cityFlow.value = 0
    }

    fun setState(state: Int) {
        _cityFlow.value = state
    }

    /** Fills the city picker: current, located and hot cities, and the A-Z list. */
    fun getSelectHotCities() = launch {
        val cities = loadCities()
        cityList.clear()
        cityList.addAll(cities)

        _currentCityFlow.emit(CityListBean().apply {
            type = 1
            title = "当前城市"
            cityList.add(storedCity("key_hand_city", "key_hand_city_id"))
        })
        _locationCityFlow.emit(CityListBean().apply {
            type = 2
            title = "定位城市"
            cityList.add(storedCity("key_auto_city", "key_auto_city_id"))
        })
        _hotCityFlow.emit(CityListBean().apply {
            type = 3
            title = "热门城市"
            cityList.addAll(cities.take(HOT_CITY_COUNT).map { toCityBean(it) })
        })

        val beans = ArrayList<CityBean>()
        cityPosList.clear()
        cities.sortedWith(BusCityKeyComparator()).forEach { busCity ->
            val letter = busCity.first.uppercase()
            if (!cityPosList.containsKey(letter)) {
                cityPosList[letter] = beans.size
                beans.add(CityBean().apply {
                    city = letter
                    key = letter
                    first = letter
                    isLetter = true
                })
            }
            beans.add(toCityBean(busCity))
        }
        _cityBeansFlow.emit(beans)
    }

    /** Cities whose name, short or full pinyin starts with or holds key. */
    fun searchCities(key: String) = launch(false) {
        val word = key.trim().lowercase()
        val found = cityList.filter {
            it.city.contains(word) || it.key.lowercase().startsWith(word) || it.full.lowercase().startsWith(word)
        }.map { toCityBean(it) }
        _cityListBeansFlow.emit(found)
    }

    private fun storedCity(nameKey: String, idKey: String) = CityBean().apply {
        city = MmkvPrefs.getString(nameKey, "")
        cityid = if (city == "") "-1" else MmkvPrefs.getString(idKey, "-1")
    }

    private fun toCityBean(busCity: BusCity) = CityBean().apply {
        cityid = busCity.cityid
        city = busCity.city
        key = busCity.key
        full = busCity.full
        first = busCity.first
    }

    /** The chosen city's id, from the city list by name. */
    private suspend fun handCityId(): String {
        val name = MmkvPrefs.getString("key_hand_city", "")
        val cities = cityList.ifEmpty { loadCities() }
        return cities.firstOrNull { it.city == name }?.cityid ?: MmkvPrefs.getString("key_hand_city_id", "0")
    }

    /** Stations near the chosen city's position, each followed by its lines. */
    fun getSearchNearlyBus() = launch(false) {
        val cityId = handCityId()
        val latitude = MmkvPrefs.getDouble("key_hand_city_latitude", 0.0)
        val longitude = MmkvPrefs.getDouble("key_hand_city_longitude", 0.0)
        homeList.clear()
        val response = try {
            apiService.getBusNearby(
                appid = Constants.name,
                cityid = cityId,
                lat = latitude.toString(),
                lng = longitude.toString(),
                signmd5 = Constants.signMD5(Constants.name, "YOUR_SIGN_KEY", "nearby")
            )
        } catch (e: Exception) {
            null
        }
        if (response == null || !isSuccess(response, false, "nearby")) {
            NearlyBusStartState(this@FirstViewModel).execute()
            return@launch
        }
        response.returl_list.orEmpty().forEach { station ->
            val lines = station.lines.orEmpty()
            if (lines.isEmpty()) {
                return@forEach
            }
            homeList.add(HomeTopBean().apply {
                title = station.bus_staname
                distance = station.distance
            })
            lines.forEachIndexed { index, line ->
                homeList.add(HomeCenterBean().apply {
                    this.cityId = cityId
                    title = station.bus_staname
                    bus = station.bus_staname
                    busName = line
                    isBottom = index == lines.size - 1
                })
            }
        }
        NearlyBusHomeListState(this@FirstViewModel).execute()
    }

    /** Shows the nearby list again (back on its tab). */
    fun getBusHome() = launch(false) {
        NearlyBusHomeListState(this@FirstViewModel).execute()
    }

    /** The lines opened before in the chosen city, newest first. */
    fun getBusHistory() = launch(false) {
        val cityId = handCityId()
        val rows = busLineHistoryDao.getBusLines(cityId)
        homeHistoryList.clear()
        rows.forEachIndexed { index, history ->
            homeHistoryList.add(HomeCenterBean().apply {
                this.cityId = history.cityId
                busName = history.bus_staname
                title = history.bus_cuestan
                bus = history.bus_cuestan
                itemType = when {
                    rows.size == 1 -> 5
                    index == 0 -> 1
                    index == rows.size - 1 -> 3
                    else -> 2
                }
            })
        }
        BusHistoryHomeState(this@FirstViewModel).execute()
    }

    /** The next buses of busName at station title, for the nearby row at index. */
    fun getBusLine(title: String, busName: String, index: Int) = launch(false) {
        _homeBeanIndexFlow.emit(loadRow(homeList, title, busName, index))
    }

    /** The next buses of busName at station title, for the history row at index. */
    fun getHistoryBusLine(title: String, busName: String, index: Int) = launch(false) {
        _homeHistoryBeanIndexFlow.emit(loadRow(homeHistoryList, title, busName, index))
    }

    private suspend fun loadRow(list: MutableList<BaseNode>, title: String, busName: String, index: Int): HomeIndexBean {
        val row = list.getOrNull(index) as? HomeCenterBean
        val bean = HomeCenterBean().apply {
            itemType = row?.itemType ?: 0
            isBottom = row?.isBottom ?: false
            cityId = row?.cityId ?: handCityId()
            this.title = title
            bus = title
            this.busName = busName
        }
        try {
            busLineLoader.load(bean)
        } catch (e: Exception) {
            bean.isLoading = false
            bean.isError = true
        }
        if (row != null && row.busName == busName) {
            list[index] = bean
        }
        return HomeIndexBean().apply {
            this.index = index
            this.bean = bean
        }
    }

    /** Stores the opened line in the history. */
    fun setHistoryLine(node: HomeCenterBean) = launch(false) {
        HistoryLineSaver(node, this@FirstViewModel).execute()
    }

    /** The routes planned before. */
    fun getBusLineSearch() = launch(false) {
        val rows = busTfroneStartAndEndDao.getBusTfroneStartAndEnd()
        _busLineSearchListFlow.emit(rows.map {
            BusLineSearchBean().apply {
                uuid = it.uuid
                start = it.start
                end = it.endAdd
                startImlgn = it.startImlgn
                endImlgn = it.endImlgn
            }
        })
    }

    companion object {
        private const val HOT_CITY_COUNT = 8
    }
}
