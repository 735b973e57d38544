package com.torvavel.work.bus.query.api

import app.busevent.DictionaryInfo
import com.torvavel.work.bus.query.bean.BusNearby
import com.torvavel.work.bus.query.bean.BusRt
import com.torvavel.work.bus.query.bean.OilPrice
import com.torvavel.work.bus.query.bus.BusCity
import com.torvavel.work.bus.query.bus.BusLine
import com.torvavel.work.bus.query.bus.BusTfrone
import com.torvavel.work.bus.query.bus.BusTfrtwo
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The bus data service. Each request is named by its query method (the path), which is also
 * signed into signmd5/sign (Constants.signMD5); every answer comes in the ApiResult envelope.
 */
interface ApiService {

    /** Real-time state of a line: its stations and the buses on it, seen from bus_staname. */
    @GET("rtbus")
    suspend fun getBusRt(
        @Query("appid") appid: String,
        @Query("cityid") cityid: String,
        @Query("bus_linestrid") bus_linestrid: String,
        @Query("bus_linenum") bus_linenum: String,
        @Query("bus_staname") bus_staname: String,
        @Query("signmd5") signmd5: String,
    ): ApiResult<BusRt>

    /** Departure times of a line (bus_linestrid) at a station, "HH:mm" joined by ",". */
    @GET("btimept")
    suspend fun getBusBtimept(
        @Query("appid") appid: String,
        @Query("cityid") cityid: String,
        @Query("bus_linestrid") bus_linestrid: String,
        @Query("bus_staname") bus_staname: String,
        @Query("signmd5") signmd5: String,
    ): ApiResult<String>

    /** Places matching the route's start, in the city hand. */
    @GET("tfrone")
    suspend fun getBusTfroneStart(
        @Query("name") name: String,
        @Query("hand") hand: String,
        @Query("start") start: String,
        @Query("sign") sign: String,
    ): ApiResult<List<BusTfrone>>

    /** Places matching the route's end, in the city hand. */
    @GET("tfrone")
    suspend fun getBusTfroneEnd(
        @Query("name") name: String,
        @Query("hand") hand: String,
        @Query("end") end: String,
        @Query("sign") sign: String,
    ): ApiResult<List<BusTfrone>>

    /** Transfer plans from start to end. */
    @GET("tfrtwo")
    suspend fun getBusTfrtwo(
        @Query("name") name: String,
        @Query("start") start: String,
        @Query("startImlgn") startImlgn: String,
        @Query("end") end: String,
        @Query("endImlgn") endImlgn: String,
        @Query("sign") sign: String,
    ): ApiResult<List<BusTfrtwo>>

    /** The cities the service covers. */
    @GET("city")
    suspend fun getBusCity(
        @Query("appid") appid: String,
        @Query("signmd5") signmd5: String,
    ): ApiResult<List<BusCity>>

    /** Stations near a position, nearest first, each with the lines that stop there. */
    @GET("nearby")
    suspend fun getBusNearby(
        @Query("appid") appid: String,
        @Query("cityid") cityid: String,
        @Query("lat") lat: String,
        @Query("lng") lng: String,
        @Query("signmd5") signmd5: String,
    ): ApiResult<List<BusNearby>>

    /** Lines whose name holds bus_linenum. */
    @GET("search")
    suspend fun getBusSearch(
        @Query("appid") appid: String,
        @Query("cityid") cityid: String,
        @Query("bus_linenum") bus_linenum: String,
        @Query("signmd5") signmd5: String,
    ): ApiResult<List<BusLine>>

    /** One line in both directions: [0] up, [1] down. */
    @GET("line")
    suspend fun getBusLine(
        @Query("appid") appid: String,
        @Query("cityid") cityid: String,
        @Query("bus_linenum") bus_linenum: String,
        @Query("signmd5") signmd5: String,
    ): ApiResult<List<BusLine>>

    /** One Chinese character: readings, radical, strokes and meanings. */
    @GET("dictionary")
    suspend fun getDictionary(
        @Query("appid") appid: String,
        @Query("word") word: String,
        @Query("signmd5") signmd5: String,
    ): ApiResult<DictionaryInfo>

    /** Fuel prices by province. */
    @GET("oilprice")
    suspend fun getOilPrice(
        @Query("appid") appid: String,
        @Query("signmd5") signmd5: String,
    ): ApiResult<List<OilPrice>>
}
