/*
 * Builds the bus-line card for one station: it looks up the cached lines in Room, then fills a
 * fresh HomeCenterBean with real-time positions and departure times from the remote API.
 * getBusLine chooses the direction and emits the result on homeCenterBeanFlow, while
 * getBusHomeBean does the fetching and the wait-state arithmetic. Departure times are cached in
 * MmkvPrefs, keyed by station name plus line id, so later calls skip that request. The real-time
 * data decides waitType and waitNextType by comparing each bus's station ordinal with the index of
 * the user's station.
 */
package com.torvavel.work.bus.query.app.bus

import android.app.Application
import com.amap.api.maps2d.AMapUtils
import com.amap.api.maps2d.model.LatLng
import com.torvavel.work.bus.query.api.ApiService
import com.torvavel.work.bus.query.app.Constants
import com.torvavel.work.bus.query.app.base.BaseViewModel
import com.torvavel.work.bus.query.app.main.bean.HomeCenterBean
import com.torvavel.work.bus.query.bus.BusLine
import com.torvavel.work.bus.query.data.AppDatabase
import com.torvavel.work.bus.query.data.Repository
import com.torvavel.work.bus.query.util.MmkvPrefs
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.math.ceil

/**
 * Hilt supplies the Repository and Application; the DAO and API service come from the repository
 * and are only created when first used.
 */
@HiltViewModel
class BusInfoViewModel @Inject constructor(
    private val repository: Repository,
    application: Application
) : BaseViewModel(application) {

    /**
     * The lazy delegate means the Retrofit service is first requested on the first getBusHomeBean
     * call, not at construction.
     */
    private val apiService by lazy {
        repository.getRetrofitService(ApiService::class.java)
    }

    /**
     * The lazy delegate defers opening the Room database until getBusLine first queries it.
     */
    private val busLineDao by lazy {
        repository.getRoomDatabase(AppDatabase::class.java, null).getBusLineDao()
    }

    /**
     * It starts with an empty HomeCenterBean, so a collector gets that default before any lookup
     * finishes; the public side is exposed read-only through asSharedFlow.
     */
    private val _homeCenterBeanFlow = MutableStateFlow(HomeCenterBean())
    val homeCenterBeanFlow = _homeCenterBeanFlow.asSharedFlow()

    private val _homeInterFlow = MutableStateFlow(true)
    val homeInterFlow = _homeInterFlow.asSharedFlow()

    /**
     * It runs inside BaseViewModel's launch, passing showLoading through. Every path emits exactly
     * one bean: the caller's own bean when no lines are cached, otherwise an enriched copy for the
     * chosen direction.
     */
    fun getBusLine(
        bean: HomeCenterBean,
        isUp: Boolean,
        showLoading: Boolean,
    ) {
        launch(showLoading) {
            // The lookup key is the bus name and the city id joined with no separator, so both
            // must match what was used when the lines were stored.
            val busLines = busLineDao.getBusLines(bean.busName + bean.cityId)
            // With no cached lines, the input bean is emitted unchanged and no network request is
            // made.
            if (busLines.isEmpty()) {
                _homeCenterBeanFlow.emit(bean)
            } else {
                // The up direction reads the first stored line and the other direction reads the
                // second, so the down case expects at least two entries.
                if (!isUp) {
                    val busHomeBean = getBusHomeBean(
                        bean,
                        busLines[1],
                        busLines
                    )
                    _homeCenterBeanFlow.emit(busHomeBean)
                } else {
                    val busHomeBean = getBusHomeBean(
                        bean,
                        busLines[0],
                        busLines
                    )
                    _homeCenterBeanFlow.emit(busHomeBean)
                }
            }
        }
    }

    /**
     * It returns a new bean rather than mutating the input. If the real-time request does not
     * succeed, the result carries only the copied fields and isStart, and no wait information.
     */
    private suspend fun getBusHomeBean(
        bean: HomeCenterBean,
        busLine: BusLine,
        busLines: MutableList<BusLine>,
    ): HomeCenterBean {
        // These fields are copied here so the returned bean is usable even when the real-time
        // branch below is skipped.
        val homeCenterBean = HomeCenterBean().apply {
            this.busLine = busLines
            itemType = bean.itemType
            bus = bean.bus
            cityId = bean.cityId
            busName = bean.busName
            title = bean.title
            isBottom = bean.isBottom
            isStart = true
        }
        // The cache key is station name plus line id; an empty string means nothing is cached yet.
        var times =
            MmkvPrefs.getString(busLine.bus_staname + busLine.bus_linestrid, "")

        val rtAppid = Constants.name
        val rtKey = "YOUR_SIGN_KEY"
        val rtQm = "rtbus"
        // The signature is built from appid, key and the query method name. rtQm is also passed to
        // isSuccess for the same request.
        val rtSignmd5 = Constants.signMD5(rtAppid, rtKey, rtQm)
        // The real-time request is issued before the departure-time check, so it happens on every
        // call whatever the cache holds.
        val rtResponse = apiService.getBusRt(
            appid = rtAppid,
            cityid = bean.cityId,
            bus_linestrid = busLine.bus_linestrid,
            bus_linenum = busLine.bus_linenum,
            bus_staname = busLine.bus_staname,
            signmd5 = rtSignmd5
        )

        // Departure times are cached per station and line; fetch them only when missing
        if (times == "") {
            val appid = Constants.name
            val key = "YOUR_SIGN_KEY"
            val qm = "btimept"
            val signmd5 = Constants.signMD5(appid, key, qm)
            val response = apiService.getBusBtimept(
                appid = appid,
                cityid = bean.cityId,
                bus_linestrid = busLine.bus_linestrid,
                bus_staname = busLine.bus_staname,
                signmd5 = signmd5
            )
            // The value is cached only when isSuccess accepts the response and returl_list is
            // non-null, so a failed fetch is retried on the next call.
            if (isSuccess(response, false, qm)) {
                response.returl_list?.let {
                    times = it
                    MmkvPrefs.putString(busLine.bus_staname + busLine.bus_linestrid, it)
                }
            }
        }

        // All wait fields are computed only from a successful real-time response with a non-null
        // returl_list.
        if (isSuccess(rtResponse, false, rtQm)) {
            val busTimes = mutableListOf<String>()
            // The fallback applies to this call only and is never written to MmkvPrefs, so a later
            // call still tries the fetch.
            if (times == "") {
                times = "06:00,12:00,22:00"
            }
            // Times are comma-separated "HH:mm" strings. Because times is non-empty at this point,
            // the split yields at least one entry.
            busTimes.addAll(times.split(","))
            // Inside this block `it` is the real-time payload. In the buses block below it becomes
            // the bus list, and it returns to the payload at the final buses check.
            rtResponse.returl_list?.let {
                homeCenterBean.apply {
                    bus = bean.bus
                    cityId = bean.cityId
                    busName = bean.busName
                    title = bean.title
                    isBottom = bean.isBottom
                    this.busLine = busLines
                    busRt = it
                    isLoading = false
                    this.busTimes = busTimes

                    // If no station matches, curIndex stays 0 and the target coordinates stay 0.0,
                    // 0.0.
                    var curIndex = 0
                    var end_lat = 0.0
                    var end_lng = 0.0
                    it.stations?.let {
                        // Every station is checked without breaking, so the last station whose
                        // name bean.bus contains is the one used.
                        it.forEachIndexed { index, busStations ->
                            if (bean.bus.contains(busStations.bus_staname)) {
                                // lng_lat is longitude then latitude, split on ";". For
                                // "120.1;30.2" this gives end_lng 120.1 and end_lat 30.2.
                                end_lat = busStations.lng_lat.split(";")[1].toDouble()
                                end_lng = busStations.lng_lat.split(";")[0].toDouble()
                                curIndex = index
                            }
                        }
                    }
                    curStationIndex = curIndex

                    var lastIndex = -1
                    var nextIndex = -1
                    // If buses is null this whole block is skipped, and waitType and waitNextType
                    // keep their defaults.
                    it.buses?.let {
                        // dis_stat is treated as a 1-based station number, so dis_stat-1 is
                        // compared with the 0-based curIndex. The first bus at or before the
                        // user's station is taken, and nextIndex points to the entry after it in
                        // the list. Example: curIndex 5 and dis_stat values [9,4,2] give lastIndex
                        // 1 and nextIndex 2.
                        it.forEachIndexed { index, busBuses ->
                            if (busBuses.dis_stat.minus(1) <= curIndex && lastIndex == -1) {
                                lastIndex = index
                                nextIndex = lastIndex + 1
                            }
                        }
                        if (lastIndex >= 0) {
                            it[lastIndex].let {
                                // A bus whose station equals the user's station gets type 0 when
                                // its distance is 0 and type 1 otherwise.
                                if (it.dis_stat.minus(1) == curIndex) {
                                    if (it.distance == 0) {
                                        this.waitType = 0
                                    } else {
                                        this.waitType = 1
                                    }
                                } else if (it.dis_stat.minus(1) < curIndex) {
                                    // The stop count is curIndex-(dis_stat-1). For curIndex 5 and
                                    // dis_stat 4 this is 2.
                                    this.waitType = 3
                                    this.waitStation = (curIndex - it.dis_stat + 1).toString()
                                    // Straight-line AMap distance from the bus to the user's
                                    // station is divided by 300 and rounded up. For example, 750
                                    // gives 2.5, which rounds to 3.
                                    val timeDis =
                                        ceil(
                                            AMapUtils.calculateLineDistance(
                                                LatLng(
                                                    it.lating.toDouble(),
                                                    it.longing.toDouble()
                                                ), LatLng(end_lat, end_lng)
                                            ) / 300
                                        ).toInt()
                                    this.waitMinute = timeDis.toString()
                                }
                            }
                        } else {
                            // This branch is reached when no bus is at or before the user's
                            // station.
                            if (busTimes.isNotEmpty()) {
                                //比较当前时间，判断是否在首班车前或者末班车后
                                val calendar = Calendar.getInstance()
                                val nowHour = calendar[Calendar.HOUR_OF_DAY]
                                val nowMinute = calendar[Calendar.MINUTE]

                                // isCanOut becomes true when now is strictly before the first time
                                // or strictly after the last one. With 06:00 and 22:00, 05:30
                                // gives true, while 12:00 and exactly 22:00 give false. Only hour
                                // and minute are compared. A string that does not parse as HH:mm
                                // makes parse throw ParseException.
                                var isCanOut = false
                                val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.CHINESE)
                                var date: Date? = simpleDateFormat.parse(busTimes[0])
                                val calendarFirst = Calendar.getInstance()
                                date?.let {
                                    calendarFirst.time = it
                                    val hour = calendarFirst[Calendar.HOUR_OF_DAY]
                                    val minute = calendarFirst[Calendar.MINUTE]
                                    if (nowHour < hour) {
                                        isCanOut = true
                                    } else if (nowHour == hour) {
                                        if (nowMinute < minute) {
                                            isCanOut = true
                                        } else {
                                            isCanOut = false
                                        }
                                    } else {
                                        isCanOut = false
                                    }
                                }

                                // This check can only set isCanOut to true, so a true result from
                                // the first-time check is never reset here.
                                var lastDate: Date? =
                                    simpleDateFormat.parse(busTimes[busTimes.size - 1])
                                val calendarLast = Calendar.getInstance()
                                lastDate?.let {
                                    calendarLast.time = it
                                    val hour = calendarLast[Calendar.HOUR_OF_DAY]
                                    val minute = calendarLast[Calendar.MINUTE]
                                    if (nowHour > hour) {
                                        isCanOut = true
                                    } else if (nowHour == hour) {
                                        if (nowMinute > minute) {
                                            isCanOut = true
                                        }
                                    }
                                }

                                // The result is type 4 outside the first-to-last window and type 2
                                // inside it.
                                if (isCanOut) {
                                    this.waitType = 4
                                } else {
                                    this.waitType = 2
                                }
                            } else {
                                this.waitType = 2
                            }
                        }

                        // This is false when no bus was found (nextIndex -1) or when the found bus
                        // is the last entry, and the else branch below handles both.
                        if (nextIndex < it.size && nextIndex >= 0) {
                            it[nextIndex].let {
                                // The next bus uses the same stop-count and distance/300 rounding
                                // as the first bus, but writes the waitNext fields.
                                if (it.dis_stat.minus(1) < curIndex) {
                                    this.waitNextType = 3
                                    this.waitNextStation = (curIndex - it.dis_stat + 1).toString()
                                    val timeDis =
                                        ceil(
                                            AMapUtils.calculateLineDistance(
                                                LatLng(
                                                    it.lating.toDouble(),
                                                    it.longing.toDouble()
                                                ), LatLng(end_lat, end_lng)
                                            ) / 300
                                        ).toInt()
                                    this.waitNextMinute = timeDis.toString()
                                } else {
                                    // Otherwise waitNextMinute is filled with a departure time
                                    // string rather than a minute count.
                                    this.waitNextType = 2
                                    if (busTimes.isNotEmpty()) {
                                        val calendar = Calendar.getInstance()
                                        val nowHour = calendar[Calendar.HOUR_OF_DAY]
                                        val nowMinute = calendar[Calendar.MINUTE]

                                        val simpleDateFormat =
                                            SimpleDateFormat("HH:mm", Locale.CHINESE)

                                        // The scan picks the first entry in list order that is
                                        // strictly later than now, so it gives the nearest
                                        // departure only if busTimes is sorted. With
                                        // 06:00,12:00,22:00 at 12:00 it picks 22:00. If no entry
                                        // is later, waitNextMinute is left unchanged.
                                        for (time in busTimes) {
                                            val calendarFirst = Calendar.getInstance()
                                            val date = simpleDateFormat.parse(time)
                                            if (date != null) {
                                                calendarFirst.time = date
                                                val hour = calendarFirst[Calendar.HOUR_OF_DAY]
                                                val minute = calendarFirst[Calendar.MINUTE]
                                                if (nowHour < hour) {
                                                    this.waitNextMinute = (time)
                                                    break
                                                } else if (nowHour == hour) {
                                                    if (nowMinute < minute) {
                                                        this.waitNextMinute = (time)
                                                        break
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        } else {
                            // Without a following bus, the next-departure field falls back to the
                            // same timetable scan.
                            this.waitNextType = 2
                            if (busTimes.isNotEmpty()) {
                                val calendar = Calendar.getInstance()
                                val nowHour = calendar[Calendar.HOUR_OF_DAY]
                                val nowMinute = calendar[Calendar.MINUTE]

                                val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.CHINESE)

                                for (time in busTimes) {
                                    val calendarFirst = Calendar.getInstance()
                                    val date = simpleDateFormat.parse(time)
                                    if (date != null) {
                                        calendarFirst.time = date
                                        val hour = calendarFirst[Calendar.HOUR_OF_DAY]
                                        val minute = calendarFirst[Calendar.MINUTE]
                                        if (nowHour < hour) {
                                            this.waitNextMinute = (time)
                                            break
                                        } else if (nowHour == hour) {
                                            if (nowMinute < minute) {
                                                this.waitNextMinute = (time)
                                                break
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                    // Here `it` is the real-time payload again. An empty bus list sets type 2 and
                    // the next departure time from the timetable, but a null list skips this
                    // block.
                    if (it.buses?.isEmpty() == true) {
                        this.waitNextType = 2
                        if (busTimes.isNotEmpty()) {
                            val calendar = Calendar.getInstance()
                            val nowHour = calendar[Calendar.HOUR_OF_DAY]
                            val nowMinute = calendar[Calendar.MINUTE]

                            val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.CHINESE)

                            for (time in busTimes) {
                                val calendarFirst = Calendar.getInstance()
                                val date = simpleDateFormat.parse(time)
                                if (date != null) {
                                    calendarFirst.time = date
                                    val hour = calendarFirst[Calendar.HOUR_OF_DAY]
                                    val minute = calendarFirst[Calendar.MINUTE]
                                    if (nowHour < hour) {
                                        this.waitNextMinute = (time)
                                        break
                                    } else if (nowHour == hour) {
                                        if (nowMinute < minute) {
                                            this.waitNextMinute = (time)
                                            break
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
        // The same bean created at the top is returned, with whatever fields the successful
        // branches filled in.
        return homeCenterBean
    }

}
