/*
 * Backs a route-planning screen in three ways. It fills one shared list of candidate places from
 * either a nearby POI search or keyword input tips. It builds transfer-route summaries for a
 * start/end pair, and it expands one stored route into its ordered steps. Map SDK callbacks write
 * into routeSearchBeanList and publish a copy through a state flow, while the route methods run
 * inside the base class's launch and combine Room lookups with signed ApiService calls. Every
 * route fetched for one start/end pair is stored under a shared group id, and getRouteLineInfo
 * later reads a single route back by its own uuid. Results and a numeric search status go out on
 * separate flows, so collectors should read the status flow alongside the lists.
 */
package com.torvavel.work.bus.query.app.route

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.amap.api.maps2d.AMapUtils
import com.amap.api.maps2d.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.torvavel.work.bus.query.api.ApiService
import com.torvavel.work.bus.query.app.Constants
import com.torvavel.work.bus.query.app.base.BaseViewModel
import com.torvavel.work.bus.query.app.route.bean.HuanChengBean
import com.torvavel.work.bus.query.app.route.bean.RouteLineInfoBean
import com.torvavel.work.bus.query.app.route.bean.RouteSearchBean
import com.torvavel.work.bus.query.app.route.bean.RouteSearchLineBean
import com.torvavel.work.bus.query.bus.BusTfroneStartAndEnd
import com.torvavel.work.bus.query.bus.BusTwoLineInfo
import com.torvavel.work.bus.query.data.AppDatabase
import com.torvavel.work.bus.query.data.Repository
import com.torvavel.work.bus.query.util.MmkvPrefs
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RouteViewModel @Inject constructor(private val repository: Repository, application: Application) : BaseViewModel(application) {

    //出行规划
    private val apiService by lazy { repository.getRetrofitService(ApiService::class.java) }
    /**
     * Each DAO is fetched through Repository only on first access, so nothing touches the database
     * until a route method runs.
     */
    private val busTfroneDao by lazy { repository.getRoomDatabase(AppDatabase::class.java, null).getBusTfroneDao() }
    private val busTfrtwoDao by lazy { repository.getRoomDatabase(AppDatabase::class.java, null).getBusTfrtwoDao() }
    private val busTfroneStartAndEndDao by lazy { repository.getRoomDatabase(AppDatabase::class.java, null).getBusTfroneStartAndEndDao() }

    /**
     * Both place searches share this list, and each successful search clears and refills it. Only
     * a toList() copy is emitted, so later mutation never changes a value already published.
     */
    internal val routeSearchBeanList = mutableListOf<RouteSearchBean>()
    /**
     * Being a StateFlow, it hands new collectors the latest list, and an emission equal to the
     * current list is not delivered again.
     */
    internal val _routeSearchBeanFlow = MutableStateFlow<List<RouteSearchBean>>(emptyList())
    val routeSearchFlow = _routeSearchBeanFlow.asSharedFlow()

    private val _routeSearchLineBeanFlow = MutableStateFlow<List<RouteSearchLineBean>>(emptyList())
    val routeSearchLineFlow = _routeSearchLineBeanFlow.asSharedFlow()

    // 0 初始, 1 查询失败, 2 站点未找到, 3 查询完成
    private val _routeSearchStateFlow = MutableStateFlow(0)
    /**
     * A StateFlow drops a value equal to its current one. A search ending in 3 right after an
     * earlier 3 therefore does not notify collectors again, and status and list arrive as separate
     * emissions.
     */
    val routeSearchStateFlow = _routeSearchStateFlow.asSharedFlow()
    
    private val _routeLineInfoBeanFlow = MutableStateFlow<List<RouteLineInfoBean>>(emptyList())
    val routeLineInfoLineFlow = _routeLineInfoBeanFlow.asSharedFlow()

    //查询周边POI列表
    fun getPoiNearly(latitude: Double?, longitude: Double?) {
        showLoading()
        val city = MmkvPrefs.getString("key_hand_city", "")
        val title = MmkvPrefs.getString("key_hand_city_address", "")
        // An empty keyword and type combined with a search bound make this a radius search for up
        // to 30 POIs, first page (pageNum 0), within 1000 m of the given point.
        val query = PoiSearch.Query("", "", city)
        query.pageSize = 30
        query.pageNum = 0
        val poiSearch = PoiSearch(this.getApplication(), query)
        // Both coordinates are required here, since a null one throws before any search starts.
        poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(latitude!!, longitude!!), 1000)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {

            /**
             * POI信息查询回调方法。
             *
             * @param poiResult 返回的poi的结果。
             * @param rCode 返回码，1000为成功。
             */
            override fun onPoiSearched(poiResult: PoiResult, rCode: Int) {
                hideLoading()
                // The list is rebuilt even when the search fails. In that case nothing is emitted,
                // so the flow keeps its previous value while the list itself holds only the user's
                // entry.
                routeSearchBeanList.clear()
                // The stored hand-picked address always heads the list as the user's own entry,
                // with distance 0 and pre-selected. POIs follow it unchecked, in the order the SDK
                // returns them.
                val routeSearchBean = RouteSearchBean()
                routeSearchBean.title = title
                routeSearchBean.snippet = title
                routeSearchBean.distance = 0
                routeSearchBean.isMy = true
                routeSearchBean.isCheck = true
                routeSearchBeanList.add(routeSearchBean)
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    //获取poi列表
                    for (poiItem in poiResult.getPois()) {
                        val routeBean = RouteSearchBean()
                        routeBean.title = poiItem.title
                        routeBean.snippet = poiItem.snippet
                        routeBean.distance = poiItem.distance
                        routeBean.isCheck = false
                        routeSearchBeanList.add(routeBean)
                    }
                    viewModelScope.launch {
                        _routeSearchBeanFlow.emit( routeSearchBeanList.toList())
                    }
                }
            }

            /**
             * POI信息查询回调方法
             *
             * @param poiItem POI信息
             * @param rCode 返回结果
             */
            override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {

            }
        })
        poiSearch.searchPOIAsyn()
    }

    //按关键字查询输入提示列表
    fun getPoiNearlyKeyword(keyword: String, latitude: Double?, longitude: Double?) {
        showLoading()
        val city = MmkvPrefs.getString("key_hand_city", "")
        //构造inputquery
        val inputquery = InputtipsQuery(keyword, city)
        // Restricts tips to that city. With an empty stored city the query has no city.
        inputquery.cityLimit = true
        //构造Inputtips
        val inputTips = Inputtips(this.getApplication(), inputquery)
        // On failure nothing is cleared or emitted. On success the list is replaced by the usable
        // tips only, with no entry for the user's own address.
        inputTips.setInputtipsListener { list, rCode ->
            hideLoading()
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                routeSearchBeanList.clear()
                var isFirst = true
                for (tip in list!!) {
                    // Tips lacking a POI id or coordinates are dropped. isFirst flips only after a
                    // kept tip, so the first usable tip becomes the pre-selected one.
                    if (tip.getPoiID() == null) {
                        continue
                    }
                    if (tip.getPoint() == null) {
                        continue
                    }
                    val routeBean = RouteSearchBean()
                    routeBean.title = tip.getName()
                    routeBean.snippet = tip.getAddress()
                    // This is the straight-line distance in metres from the caller's point,
                    // truncated by toInt(); for example, 1234.9 m becomes 1234. Null caller
                    // coordinates throw here.
                    routeBean.distance = AMapUtils.calculateLineDistance(
                        LatLng(latitude!!, longitude!!),
                        LatLng(tip.getPoint().latitude, tip.getPoint().longitude)
                    ).toInt()
                    routeBean.latitude = tip.getPoint().latitude
                    routeBean.longitude = tip.getPoint().longitude
                    routeBean.isCheck = isFirst
                    routeSearchBeanList.add(routeBean)
                    isFirst = false
                }
                viewModelScope.launch {
                    _routeSearchBeanFlow.emit( routeSearchBeanList.toList())
                }
            }
        }
        inputTips.requestInputtipsAsyn()
    }

    /**
     * Serves routes for a known pair group by matching uuid against the lineId of stored routes.
     * Only when none are stored does it call the service, saving each fetched route under a fresh
     * uuid with lineId set to this uuid, so the next call is answered from Room.
     */
    fun getRouteLine(uuid: String, start: String, end: String, startImlgn: String, endImlgn: String) = launch {
        val busTfrtwos = busTfrtwoDao.getBusTfrtwos(uuid)
        if (busTfrtwos.isNotEmpty()) {
            val routeSearchLineBeans = mutableListOf<RouteSearchLineBean>()
            for (tfrtwo in busTfrtwos) {
                val routeSearchLineBean = RouteSearchLineBean()
                routeSearchLineBean.bus = tfrtwo
                val busList = mutableListOf<HuanChengBean>()
                // Every step with a non-empty hcbus is kept in order and the last one is flagged
                // isEnd. For example, steps with hcbus "K1", "", "K2" give [K1, K2(isEnd)], and a
                // route without such steps gets an empty list.
                for (info in tfrtwo.lineinfo) {
                    if (info.hcbus != null && info.hcbus.length > 0) {
                        val huanChengBean = HuanChengBean()
                        huanChengBean.bus = info.hcbus
                        busList.add(huanChengBean)
                    }
                }
                if (busList.size > 0) {
                    busList[busList.size - 1].isEnd = true
                }
                routeSearchLineBean.busList = busList
                routeSearchLineBeans.add(routeSearchLineBean)
            }
            // Status 3 is emitted before the list, so a collector reacting to the status may
            // briefly still see the previous list.
            _routeSearchStateFlow.emit(3)
            _routeSearchLineBeanFlow.emit(routeSearchLineBeans)
            return@launch
        }
        val appName = Constants.getName()
        val apiKey = "YOUR_API_KEY"
        val sign = Constants.signMD5(appName, apiKey, "tfrtwo")
        val busTfrtwo = apiService.getBusTfrtwo(name = appName, start = start, startImlgn = startImlgn, end = end, endImlgn = endImlgn, sign = sign)
        if (isSuccess(busTfrtwo, type = "tfrtwo")) {
            val fetchedTfrtwos = busTfrtwo.getReturl_list()
            val routeSearchLineBeans = mutableListOf<RouteSearchLineBean>()
            // A successful reply with no list still reports status 3, with an empty result.
            if (fetchedTfrtwos != null) {
                for (tfrtwo in fetchedTfrtwos) {
                    val routeUuid = UUID.randomUUID().toString()
                    tfrtwo.uuid = routeUuid
                    tfrtwo.lineId = uuid
                    busTfrtwoDao.insert(tfrtwo)
                    val routeSearchLineBean = RouteSearchLineBean()
                    routeSearchLineBean.bus = tfrtwo
                    val busList = mutableListOf<HuanChengBean>()
                    for (info in tfrtwo.lineinfo) {
                        if (info.hcbus != null && info.hcbus.length > 0) {
                            val huanChengBean = HuanChengBean()
                            huanChengBean.bus = info.hcbus
                            busList.add(huanChengBean)
                        }
                    }
                    if (busList.size > 0) {
                        busList[busList.size - 1].isEnd = true
                    }
                    routeSearchLineBean.busList = busList
                    routeSearchLineBeans.add(routeSearchLineBean)
                }
            }
            _routeSearchStateFlow.emit(3)
            _routeSearchLineBeanFlow.emit(routeSearchLineBeans)
        } else {
            //查询失败
            _routeSearchStateFlow.emit(1)
            return@launch
        }
    }

    //查询线路详细走向
    fun getRouteLineInfo(uuid: String, start : String, end: String)  =launch {
        // uuid here is a single route's uuid, not the group's lineId. A route no longer stored
        // gives no steps.
        val route = busTfrtwoDao.getBusTfrtwoInfo(uuid) ?: return@launch
        val routeLineInfoList = mutableListOf<RouteLineInfoBean>()
        // The step list is framed by two synthetic entries: type 5 carries the start name and type
        // 6 the end name. Each real step is typed by its own stype, so a route of three steps
        // yields five items.
        val startAddressBean = RouteLineInfoBean().apply {
            this.info = BusTwoLineInfo(5, start, "", "")
            this.type = 5
        }
        routeLineInfoList.add(startAddressBean)

        val routeList = route.lineinfo
        for (lineInfo in routeList) {
            val routeLineInfoBean = RouteLineInfoBean().apply {
                this.info = lineInfo
                this.type = lineInfo.stype
            }
            routeLineInfoList.add(routeLineInfoBean)
        }

        val endAddressBean = RouteLineInfoBean().apply {
            this.info = BusTwoLineInfo(6, end, "", "")
            this.type = 6
        }
        routeLineInfoList.add(endAddressBean)

        // Replaces the previous step list wholesale; no status value is emitted on this path.
        _routeLineInfoBeanFlow.emit(routeLineInfoList)
    }

    //查询路线--适用冷路线数据 获取路线
    fun getRouteLine(start: String, end: String) = launch {
        //开始站点
        val currentCityName = MmkvPrefs.getString("key_hand_city", "")
        // Resolves both stops to coordinates, Room first and then the service, then records the
        // pair and fetches transfer routes. It waits one second between stages even when both
        // stops came from Room.
        val appName = Constants.getName()
        val apiKey = "YOUR_API_KEY"
        // One signature, tagged tfrone, covers both stop lookups; each route request computes its
        // own with the tfrtwo tag.
        var tfroneSign = Constants.signMD5(appName, apiKey, "tfrone")
        var startBusTfrone = busTfroneDao.getBusTfrone(start)

        //未在数据库，网络请求并保存到本地数据库
        if (startBusTfrone == null) {
            val tfroneStart = apiService.getBusTfroneStart(name = appName, hand = currentCityName, start = start, sign = tfroneSign)
            val startBusTfrones = tfroneStart.getReturl_list()
            // Only the first match is kept. Its title is overwritten with the name passed in
            // before it is stored, so the stored row carries that name rather than the service's.
            startBusTfrone = startBusTfrones?.firstOrNull()
            startBusTfrone?.title = start
            if (startBusTfrone != null) {
                busTfroneDao.insert(startBusTfrone)
            }
        }

        //延时1秒
        delay(1000)

        //结束站点
        var endBusTfrone = busTfroneDao.getBusTfrone(end)
        if (endBusTfrone == null) {
            val tfroneEnd = apiService.getBusTfroneEnd(name = appName, hand = currentCityName, end = end, sign = tfroneSign)
            val endBusTfrones = tfroneEnd.getReturl_list()
            endBusTfrone = endBusTfrones?.firstOrNull()
            endBusTfrone?.title = end
            if (endBusTfrone != null) {
                busTfroneDao.insert(endBusTfrone)
            }
        }
        // If either stop is unresolved, the search ends with status 2 before any pair record or
        // route request is made.
        if (startBusTfrone == null || endBusTfrone == null) {
            //站点未找到
            _routeSearchStateFlow.emit(2)
            return@launch
        }

        //延时1秒
        delay(1000)

        //建立路线索引
        val busTfroneStartAndEndSingle = busTfroneStartAndEndDao.getBusTfroneStartAndEndSingle(
            start, end,
            startBusTfrone?.imlgn.toString(), endBusTfrone?.imlgn.toString()
        )
        // A pair already recorded with the same names and coordinates keeps its group id, so the
        // routes below replace its old set instead of starting a second group. A new pair gets a
        // random id.
        var groupId = UUID.randomUUID().toString()
        if (busTfroneStartAndEndSingle != null) {
            groupId = busTfroneStartAndEndSingle.uuid!!
        }
        val startAndEndInfo = BusTfroneStartAndEnd(groupId, start, end, startBusTfrone?.imlgn.toString(), endBusTfrone?.imlgn.toString())
        // The pair row is written before the route request, so it exists even if both route
        // attempts fail.
        busTfroneStartAndEndDao.insert(startAndEndInfo)


        val tfrtwoSign = Constants.signMD5(appName, apiKey, "tfrtwo")
        val busTfrtwo = apiService.getBusTfrtwo(name = appName, start = start, startImlgn = startBusTfrone?.imlgn.toString(), end = end, endImlgn = endBusTfrone?.imlgn.toString(), sign = tfrtwoSign)

        //线路查询
       if (isSuccess(busTfrtwo, false, "tfrtwo")) {
           //查询成功
           val busTfrtwos = busTfrtwo.getReturl_list()
           val routeSearchLineBeans = mutableListOf<RouteSearchLineBean>()
           // Old routes of the group are deleted only when the reply carries a list. A null list
           // leaves them stored, yet the search still reports 3 with nothing shown.
           if (busTfrtwos != null) {
               //清除已有线路
               busTfrtwoDao.deleteAll(groupId)
               //重新设置新数据
               for (tfrtwo in busTfrtwos) {
                   // Each route gets its own uuid, which getRouteLineInfo uses later, while lineId
                   // ties it to the pair group that getRouteLine(uuid, ...) reads.
                   val uuid = UUID.randomUUID().toString()
                   tfrtwo.uuid = uuid
                   tfrtwo.lineId = groupId
                   busTfrtwoDao.insert(tfrtwo)
                   val routeSearchLineBean = RouteSearchLineBean()
                   routeSearchLineBean.bus = tfrtwo

                   //收集换乘公交
                   val busList = mutableListOf<HuanChengBean>()
                   for (info in tfrtwo.lineinfo) {
                       if (info.hcbus != null && info.hcbus.length > 0) {
                           val huanChengBean = HuanChengBean()
                           huanChengBean.bus = info.hcbus
                           busList.add(huanChengBean)
                       }
                   }
                   if (busList.size > 0) {
                       //设置终点标识
                       busList[busList.size - 1].isEnd = true
                   }
                   routeSearchLineBean.busList = busList
                   routeSearchLineBeans.add(routeSearchLineBean)
               }
           }
           _routeSearchStateFlow.emit(3)
           _routeSearchLineBeanFlow.emit(routeSearchLineBeans.toList())
       } else {


            //延时1秒
            delay(1000)

            //线路查询失败，重新请求一次
            val retrySign = Constants.signMD5(appName, "YOUR_API_KEY", "tfrtwo")
            // After one second the same request is sent once more with a freshly computed
            // signature; only a failure of this second attempt reports status 1.
            val retryTfrtwo = apiService.getBusTfrtwo(name = appName, start = start, startImlgn = startBusTfrone?.imlgn.toString(), end = end, endImlgn = endBusTfrone?.imlgn.toString(), sign = retrySign)
            if (isSuccess(retryTfrtwo, type = "tfrtwo")) {
                //请求成功
                val retryTfrtwos = retryTfrtwo.getReturl_list()
                val retryLineBeans = mutableListOf<RouteSearchLineBean>()
                if (retryTfrtwos != null) {
                    // The retry repeats the first attempt's delete-then-insert and transfer
                    // collection, so a group never mixes routes from both replies.
                    busTfrtwoDao.deleteAll(groupId)
                    //重新设置新数据
                    for (tfrtwo in retryTfrtwos) {
                        val uuid = UUID.randomUUID().toString()
                        tfrtwo.uuid = uuid
                        tfrtwo.lineId = groupId
                        busTfrtwoDao.insert(tfrtwo)
                        val routeSearchLineBean = RouteSearchLineBean()
                        routeSearchLineBean.bus = tfrtwo

                        //收集换乘公交
                        val busList = mutableListOf<HuanChengBean>()
                        for (info in tfrtwo.lineinfo) {
                            if (info.hcbus != null && info.hcbus.length > 0) {
                                val huanChengBean = HuanChengBean()
                                huanChengBean.bus = info.hcbus
                                busList.add(huanChengBean)
                            }
                        }
                        if (busList.size > 0) {
                            //设置终点标识
                            busList[busList.size - 1].isEnd = true
                        }
                        routeSearchLineBean.busList = busList
                        retryLineBeans.add(routeSearchLineBean)
                    }
                }
                _routeSearchStateFlow.emit(3)
                _routeSearchLineBeanFlow.emit(retryLineBeans.toList())
            } else {
                //查询失败
                _routeSearchStateFlow.emit(1)
                return@launch
            }
        }
    }
}
