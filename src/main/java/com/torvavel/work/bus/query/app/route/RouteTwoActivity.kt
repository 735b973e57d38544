/*
 * Shows a map and a sliding search panel for picking a place near the user, and reports the chosen
 * place through the app event bus before closing. The activity is the map's location source: the
 * location client sends fixes to onLocationChanged, which stores the first point in latLng and
 * asks the view model for nearby places. Map taps, the locate button and typed keywords also start
 * view model searches. Their results arrive on routeSearchFlow and replace the adapter list.
 * Picking an item posts a RouteState with its title and finishes the activity, while the
 * activity's lifecycle callbacks are forwarded to the map view.
 */
package com.torvavel.work.bus.query.app.route

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.LocationSource
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.Marker
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.MyLocationStyle
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.databinding.RouteActivityTwoBinding
import com.torvavel.work.bus.query.app.route.adapter.RouteSearchItemAdapter
import com.torvavel.work.bus.query.app.route.bean.RouteSearchBean
import com.torvavel.work.bus.query.event.AppEventBus
import com.torvavel.work.bus.query.event.RouteState
import com.torvavel.work.bus.query.util.MmkvPrefs
import com.king.base.adapter.divider.DividerItemDecoration
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class RouteTwoActivity : Hilt_RouteTwoActivity<RouteViewModel, RouteActivityTwoBinding>(),
    LocationSource, AMapLocationListener {

    /**
     * Fetched by whichever of showKeyboard or hideKeyboard runs first, then reused.
     */
    private var imm: InputMethodManager? = null

    /**
     * Set only by the first location callback and not changed after that. Map taps move the marker
     * but not this point, so keyword searches and the locate button keep using the first fix.
     */
    private var latLng: LatLng? = null

    /**
     * Created in activate, then stopped, destroyed and nulled in deactivate, so a later activate
     * builds a fresh client.
     */
    private var mlocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Non-null only between activate and deactivate, and onLocationChanged ignores fixes while it
     * is null.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null

    /**
     * Added on the first map tap and only moved on later taps, so at most one such marker exists.
     */
    private var locationMarker: Marker? = null
    private var aMap: AMap? = null

    var mAdapter: RouteSearchItemAdapter? = null

    /**
     * City strings read from MmkvPrefs in initData. onLocationChanged uses the device fix only
     * when the two are equal.
     */
    private var auto = ""
    private var hand = ""

    override fun initData(savedInstanceState: Bundle?) {
        // MapView needs onCreate with the saved state before its map is read. Its other lifecycle
        // calls are forwarded in onResume, onPause, onSaveInstanceState and destroyData.
        binding.mapView.onCreate(savedInstanceState)
        auto = MmkvPrefs.getString("key_auto_city", "")
        hand = MmkvPrefs.getString("key_hand_city", "")
        // Ensures setUpMap runs only once, so the location source and map listeners are not
        // registered twice.
        if (aMap == null) {
            aMap = binding.mapView.map
            setUpMap()
        }
        // Hidden until the panel expands, because the edit field it clears is hidden too.
        binding.searchCloseImage.visibility = View.INVISIBLE
        binding.backImage.setOnClickListener {
            finish()
        }
        binding.searchCloseImage.setOnClickListener {
            // Clearing the text starts no search, since afterTextChanged skips empty text, so the
            // last result list stays on screen.
            binding.searchEditText.setText("")
        }
        binding.searchText.setOnClickListener {
            // Expanding the panel fires onPanelStateChanged below, which swaps the label for the
            // edit field and opens the keyboard.
            binding.slidingPanel.panelState = PanelState.EXPANDED
        }
        binding.slidingPanel.addPanelSlideListener(object : PanelSlideListener{
            override fun onPanelSlide(panel: View, slideOffset: Float) {
            }

            override fun onPanelStateChanged(
                panel: View,
                previousState: PanelState,
                newState: PanelState
            ) {
                // Only the expanded and collapsed states change the views. Any other state leaves
                // them as they were.
                if (newState == PanelState.EXPANDED) {
                    binding.searchCloseImage.visibility = View.VISIBLE
                    binding.searchText.visibility = View.INVISIBLE
                    binding.searchEditText.visibility = View.VISIBLE
                    showKeyboard()
                } else if (newState == PanelState.COLLAPSED) {
                    binding.searchText.visibility = View.VISIBLE
                    binding.searchEditText.visibility = View.INVISIBLE
                    binding.searchCloseImage.visibility = View.INVISIBLE
                    hideKeyboard()
                }
            }
        })
        binding.locationImage.setOnClickListener {
            // latLng stays null until the first location callback, and the camera stays put until
            // then. Zoom 18 matches the initial zoom set in setUpMap.
            latLng?.let { aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 18f)) }
            // Sets the icon to the tracking drawable. Any touch on the map sets it back to the
            // plain one in setUpMap.
            binding.locationImage.setImageResource(R.drawable.ic_gray_transit_track_locate)
            // Also runs while latLng is still null, and then passes null coordinates to the view
            // model.
            viewModel.getPoiNearly(latLng?.latitude, latLng?.longitude)
        }
        //init adapter
        mAdapter = RouteSearchItemAdapter()
        mAdapter?.apply {
            binding.routeList.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        LinearLayout.VERTICAL, R.drawable.list_divider_8
                    )
                )
                adapter = mAdapter
            }
            // Keeps a single selection: isCheck becomes true only for the clicked index and false
            // for every other RouteSearchBean. setList then rebinds the rows so the marks redraw.
            // For example, clicking position 2 of four rows leaves rows 0, 1 and 3 unchecked.
            setOnItemClickListener { adapter, view, position ->
                data.forEachIndexed { index, baseNode ->
                    if (baseNode is RouteSearchBean) {
                        baseNode.isCheck = index == position
                    }
                }
                setList(data)
            }
            // Child clicks reach the listener below only for view ids registered here.
            addChildClickViewIds(R.id.tv_select)
            //item click event
            setOnItemChildClickListener { adapter, view, position ->
                val item = mAdapter?.data?.get(position)
                when (view.id) {
                    R.id.tv_select -> {
                        (item as? RouteSearchBean)?.let {
                            val event = RouteState()
                            event.address = it.title
                            // Listeners elsewhere receive the chosen title through this RouteState
                            // event.
                            AppEventBus.getInstance().post(event, RouteState::class.java)
                        }
                        // Closes the screen even when the row is not a RouteSearchBean and no
                        // event was posted.
                        finish()
                    }
                }
            }
        }
        binding.searchEditText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()){
                    val text = binding.searchEditText.text.toString()
                    // Searches around the first fix held in latLng, or with null coordinates
                    // before any fix has arrived.
                    viewModel.getPoiNearlyKeyword(text, latLng?.latitude, latLng?.longitude)
                }
            }
        })
        lifecycleScope.launch {
            // Collection pauses while the activity is below CREATED. Each emission replaces the
            // whole list.
            viewModel.routeSearchFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect {
                    mAdapter?.setList(it)
                }
        }
    }

    private fun setUpMap() {
        // Registering this activity as the source, together with isMyLocationEnabled below, makes
        // the map call activate, which starts the location client.
        aMap?.setLocationSource(this)
        aMap?.uiSettings?.isMyLocationButtonEnabled = false
        aMap?.uiSettings?.isZoomControlsEnabled = false
        aMap?.isMyLocationEnabled = true
        // The locate button reuses zoom 18, so both views show the same scale.
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(18f))
        aMap?.setOnMapClickListener {
            Timber.i("Quillfox 定位状态 $it")
            if (locationMarker == null) {
                locationMarker = aMap?.addMarker(
                    MarkerOptions().position(it).icon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.route_point_large
                        )
                    )
                )
            } else {
                locationMarker?.position = it
            }
            // Searches around the tapped point, while latLng keeps the first fix.
            viewModel.getPoiNearly(it?.latitude, it?.longitude)
        }
        aMap?.setOnMapTouchListener {
            // Any touch, including a pan, shows the plain locate icon until the button is pressed
            // again.
            binding.locationImage.setImageResource(R.drawable.ic_gray_transit_locate)
        }
        setupLocationStyle()
    }

    /**
     * 定位蓝点显示效果
     */
    private fun setupLocationStyle() {
        // 自定义系统定位蓝点
        val myLocationStyle = MyLocationStyle()
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromResource(R.drawable.route_point_large))
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 3, 145, 255))
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(0f)
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 3, 145, 255))
        myLocationStyle.myLocationType(2)
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap?.setMyLocationStyle(myLocationStyle)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent status bar with the light flag lets the layout show behind it with dark
        // status icons.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun destroyData() {
        binding.mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        mListener = listener
        // Stops a second activate from starting another client while one already exists.
        if (mlocationClient == null) {
            //初始化定位
            mlocationClient = AMapLocationClient(this)
            //初始化定位参数
            mLocationOption = AMapLocationClientOption()
            //设置定位回调监听
            mlocationClient?.setLocationListener(this)
            //设置为高精度定位模式
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置定位参数
            mlocationClient?.setLocationOption(mLocationOption)
            // Fixes arrive in onLocationChanged until deactivate stops the client.
            mlocationClient?.startLocation()
        }
    }

    /**
     * Dropping the listener makes onLocationChanged ignore late fixes. Nulling the client lets the
     * next activate rebuild it.
     */
    override fun deactivate() {
        mListener = null
        mlocationClient?.stopLocation()
        mlocationClient?.onDestroy()
        mlocationClient = null
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (mListener != null && amapLocation != null) {
            // The device fix is used only when it succeeded and the stored auto and hand cities
            // match. Every other case falls to the else branch and the stored manual coordinates.
            if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS && auto == hand) {

                // Only the first fix seeds latLng and starts a nearby search. Later fixes only
                // move the blue dot.
                if (null == latLng) {
                    latLng = LatLng(amapLocation.latitude, amapLocation.longitude)
                    viewModel.getPoiNearly(latLng?.latitude, latLng?.longitude)
                }
                //显示系统小蓝点
                mListener?.onLocationChanged(amapLocation)
            } else {
                val errText =
                    "定位失败," + amapLocation.errorCode + ": " + amapLocation.errorInfo
                //定位错误时修正并读取sp用户点击的手动选择预览数据
                val sp_lat =
                    MmkvPrefs.getDouble("key_hand_city_latitude", 0.0)
                val sp_lon =
                    MmkvPrefs.getDouble("key_hand_city_longitude", 0.0)
                // Overwrites the fix with the stored manual coordinates, which read as 0.0 when
                // none are stored, so the blue dot is drawn there and not at the device position.
                amapLocation.latitude = sp_lat
                amapLocation.longitude = sp_lon
                // As in the success branch, latLng and the nearby search are set only on the first
                // callback.
                if (null == latLng) {
                    latLng = LatLng(amapLocation.latitude, amapLocation.longitude)
                    viewModel.getPoiNearly(latLng?.latitude, latLng?.longitude)
                }
                mListener?.onLocationChanged(amapLocation)
            }
        }
    }

    fun showKeyboard() {
        if (imm == null) {
            imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        // showSoftInput acts on a focused view, so focus is requested first.
        binding.searchEditText.requestFocus()
        // imm cannot be null here, because it was fetched just above.
        imm!!.showSoftInput(binding.searchEditText, 0)
    }

    fun hideKeyboard() {
        if (imm == null) {
            imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        // Drops focus from the edit field that is about to be hidden, then closes the keyboard
        // using that field's window token.
        binding.searchEditText.clearFocus()
        imm?.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
    }

    /**
     * 获取布局 ID
     *
     * @return 布局 ID
     */
    override fun getLayoutId(): Int {
        return R.layout.route_activity_two
    }
}
