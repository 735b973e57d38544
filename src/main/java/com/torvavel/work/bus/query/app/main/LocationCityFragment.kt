/*
 * Resolves the user's city for the city screen. When the state from viewModel.cityFlow reaches 1
 * and location permission is held, it starts a one-shot AMap location fix, reverse-geocodes the
 * coordinates, stores the city in the activity's ViewModel and posts a LocationState over
 * EventBus. The fragment's own EventBus subscription passes every posted state to
 * viewModel.setState. A lifecycle-aware collector of viewModel.cityFlow drives the UI and
 * navigation from the current state number. A success posts 4, and a 4 from the flow leads to
 * startMain; a failure posts 3, which leaves manual selection to the button.
 */
package com.torvavel.work.bus.query.app.main

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.base.BaseFragment
import com.torvavel.work.bus.query.app.databinding.LocationCityFragmentBinding
import com.torvavel.work.bus.query.event.EventBus
import com.torvavel.work.bus.query.event.EventCallback
import com.torvavel.work.bus.query.event.LocationState
import com.hjq.permissions.XXPermissions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class LocationCityFragment : Hilt_LocationCityFragment<FirstViewModel, LocationCityFragmentBinding>(), AMapLocationListener {

    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    /**
     * Holds the last value collected from cityFlow, and the button's click listener reads it to
     * pick its action; before the first emission it is 0, so a click does nothing.
     */
    var state = 0

    companion object {
        fun newInstance(): LocationCityFragment {
            return LocationCityFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.location_city_fragment
    }

    /**
     * Runs an asynchronous reverse geocode of the given coordinates. The listener reads city,
     * district and formatted address from the answer and hands them, with the original latitude
     * and longitude, to the activity ViewModel.
     */
    fun getGeocodeSearch(latitude: Double, longitude: Double) {
        val geocodeSearch = GeocodeSearch(requireContext())
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
                // The user may have left this screen before the answer came.
                if (activity == null) return
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    val city = result.regeocodeAddress.city
                    val district = result.regeocodeAddress.district
                    val formatAddress = result.regeocodeAddress.formatAddress
                    (activity as MainActivity).viewModel.setAutoCity(city, district, latitude, longitude, formatAddress)
                    (activity as MainActivity).viewModel.setHandCity(city, district, latitude, longitude, formatAddress)
                    val locationState = LocationState()
                    // State 4 marks a resolved city; the subscription in initData passes it to
                    // viewModel.setState, and the collector reacts to a 4 by calling startMain.
                    locationState.setState(4)
                    EventBus.getInstance().post(locationState, LocationState::class.java)
                } else {
                    val locationState = LocationState()
                    // State 3 reports failure; the collector takes no action on it, but a tap on
                    // tvYes while state is 3 opens manual city selection.
                    locationState.setState(3)
                    EventBus.getInstance().post(locationState, LocationState::class.java)
                    Timber.i("Brightlane AmapError location Error, code:" + rCode + ", msg: error1")
                }
            }

            // This is the forward-geocode callback, although only a reverse query is issued below.
            // It mirrors the reverse path and also posts 3 when the address list is null or empty.
            override fun onGeocodeSearched(result: GeocodeResult, rCode: Int) {
                if (activity == null) return
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result.geocodeAddressList != null && result.geocodeAddressList!!.size > 0) {
                        val address = result.geocodeAddressList!![0]
                        val city = address.city
                        val district = address.district
                        val formatAddress = address.formatAddress
                        (activity as MainActivity).viewModel.setAutoCity(city, district, latitude, longitude, formatAddress)
                        (activity as MainActivity).viewModel.setHandCity(city, district, latitude, longitude, formatAddress)
                        val locationState = LocationState()
                        locationState.setState(4)
                        EventBus.getInstance().post(locationState, LocationState::class.java)
                    } else {
                        val locationState = LocationState()
                        locationState.setState(3)
                        EventBus.getInstance().post(locationState, LocationState::class.java)
                        Timber.i("Brightlane AmapError location Error, code:" + rCode + ", msg: error2")
                    }
                } else {
                    val locationState = LocationState()
                    locationState.setState(3)
                    EventBus.getInstance().post(locationState, LocationState::class.java)
                    Timber.i("Brightlane AmapError location Error, code:" + rCode + ", msg: error3")
                }
            }
        })
        val point = LatLonPoint(latitude, longitude)
        // Uses a search radius of 200 around the point in AMap coordinates; the call returns at
        // once and the result arrives on the listener above.
        val regeocodeQuery = RegeocodeQuery(point, 200f, GeocodeSearch.AMAP)
        geocodeSearch.getFromLocationAsyn(regeocodeQuery)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The button starts hidden but keeps its space; only states 1 and 2 make it visible.
        binding.tvYes.visibility = View.INVISIBLE
        binding.tvYes.setOnClickListener {
            // In state 2 a tap hides the button, resets the ViewModel state and fetches hot cities
            // again; states 1 and 3 both open manual city selection.
            if (state == 2) {
                binding.tvYes.visibility = View.GONE
                viewModel.resetState()
                viewModel.getHotCities()
            } else if (state == 1) {
                (activity as MainActivity).startLocationCitySelect()
            } else if (state == 3) {
                (activity as MainActivity).startLocationCitySelect()
            }
        }
        binding.tvTitle.setText(R.string.location_select_city_list_title)
        // flowWithLifecycle pauses collection while the view's lifecycle is below STARTED, so UI and
        // navigation calls are skipped then; the collector ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cityFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                state = it
                Timber.i("Brightlane 定位状态 " + state)
                // In state 1 the activity ViewModel is first seeded with its first city and
                // selected hot cities. The fragment then locates if either fine or coarse
                // permission is granted, and otherwise goes straight to manual selection.
                if (state == 1) {
                    (activity as MainActivity).viewModel.setFirstCity()
                    (activity as MainActivity).viewModel.getSelectHotCities()
                    if (XXPermissions.isGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        ||
                        XXPermissions.isGranted(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    ) {
                        binding.tvTitle.setText(R.string.location_select_city_title)
                        binding.tvYes.setText(R.string.location_select_city)
                        binding.tvYes.visibility = View.VISIBLE
                        startLocationClient()
                    } else {
                        (activity as MainActivity).startLocationCitySelect()
                    }
                } else if (state == 2) {
                    binding.tvYes.setText(R.string.location_select_city_list)
                    binding.tvYes.visibility = View.VISIBLE
                } else if (state == 3) {

                } else if (state == 4) {
                    (activity as MainActivity).startMain()
                }
            }
        }
        viewModel.getHotCities()
        // The subscription is keyed by this fragment and removed in onDestroyView, so each new
        // view subscribes again. Every LocationState posted, including the ones from this
        // fragment's own location and geocode callbacks, goes to viewModel.setState.
        EventBus.getInstance().subscribe(this, LocationState::class.java, LocationState::class.java, object : EventCallback<LocationState>() {
            override fun call(locationState: LocationState) {
                viewModel.setState(locationState.state)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops and destroys the client and clears the field, so startLocationClient builds a
        // fresh client for the next view.
        if (locationClient != null) {
            locationClient!!.stopLocation()
            locationClient!!.onDestroy()
            locationClient = null
        }
        EventBus.getInstance().unsubscribe(this)
    }

    /**
     * A null location is ignored and posts no state. A successful fix goes on to reverse
     * geocoding, and any other error code posts 3 and logs the code and message.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null) {
            if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                getGeocodeSearch(aMapLocation.latitude, aMapLocation.longitude)
            } else {
                val locationState = LocationState()
                locationState.setState(3)
                EventBus.getInstance().post(locationState, LocationState::class.java)
                Timber.i("Brightlane AmapError location Error, code:" + aMapLocation.errorCode + ", msg:" + aMapLocation.errorInfo)
            }
        }
    }

    fun startLocationClient() {
        // The client and its options are built once per view. Later calls only restart the existing
        // client.
        if (locationClient == null) {
            locationClient = AMapLocationClient(requireContext())
            locationClient!!.setLocationListener(this)
            locationOption = AMapLocationClientOption()
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            // Requests address data, one fix per startLocation call, and rejects mock locations.
            locationOption?.setNeedAddress(true)
            locationOption?.setOnceLocation(true)
            locationOption?.setMockEnable(false)
            locationOption?.setInterval(2000)
            locationClient?.setLocationOption(locationOption)
        }
        locationClient?.startLocation()
    }

    /**
     * Stops updates without releasing the client, so a later startLocationClient call can restart
     * it.
     */
    fun stopLocation() {
        locationClient?.stopLocation()
    }

}
