/*
 * Stores first-run flags and the chosen city in MMKV and publishes the first-launch flag to the
 * UI. getSelectHotCities loads Room's city table into a list. setAutoCity and setHandCity search
 * that list to turn a located or hand-picked name into a stored name and id. Flags are marked done
 * by writing false and are read with a default of true, so an unset key means first time.
 */
package com.torvavel.work.bus.query.app.main

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.torvavel.work.bus.query.app.base.BaseViewModel
import com.torvavel.work.bus.query.bus.BusCity
import com.torvavel.work.bus.query.data.AppDatabase
import com.torvavel.work.bus.query.data.Repository
import com.torvavel.work.bus.query.data.dao.BusCityDao
import com.torvavel.work.bus.query.util.MmkvPrefs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject
constructor(private val repository: Repository, application: Application) : BaseViewModel(application) {
    // Opened on first access, which is the first getSelectHotCities call, so creating the
    // ViewModel does not touch the database.
    private val busCityDao: BusCityDao by lazy { repository.getRoomDatabase(AppDatabase::class.java, null).getBusCityDao() }

    // Starts as true, so collectors see true before getFirstStat has read the stored value. As a
    // StateFlow, it does not notify collectors when the same value is emitted again.
    private val _firstFlow = MutableStateFlow(true)
    val firstFlow = _firstFlow.asSharedFlow()


    private val _homeInterFlow = MutableStateFlow(true)
    val homeInterFlow = _homeInterFlow.asSharedFlow()


    fun getFirstStat() {
        viewModelScope.launch {
            val isFirst = MmkvPrefs.getBoolean("key_first", true)
            _firstFlow.emit(isFirst)
        }
    }

    fun setFirst(){
        viewModelScope.launch {
            MmkvPrefs.put("key_first",false)
            val isFirst = MmkvPrefs.getBoolean("key_first", false)
            _firstFlow.emit(isFirst)
        }
    }

    fun setFirstCity() {
        MmkvPrefs.put("key_first_city",false)
    }

    fun isFirstCity():Boolean{
        return MmkvPrefs.getBoolean("key_first_city", true)
    }

    fun setFirstLocation() {
        MmkvPrefs.put("key_first_location",false)
    }

    fun isFirstLocation():Boolean{
        return MmkvPrefs.getBoolean("key_first_location", true)
    }

    // True when either the located or the hand-picked city name has been stored as a non-empty
    // string.
    fun isHaveCity(): Boolean {
        return MmkvPrefs.getString("key_auto_city", "") != "" || MmkvPrefs.getString("key_hand_city", "") != ""
    }

    // Appends every city from the DAO to cityList. Until it has run, setAutoCity and setHandCity
    // find no match and store id "0".
    suspend fun getSelectHotCities() {
        val busCities = busCityDao.getBusCitys()
        cityList.addAll(busCities)
    }

    private val cityList: MutableList<BusCity> = ArrayList()

    // Matches cityList by city or by district name. The loop has no break, so the last matching
    // entry decides the name and id. Example: city "A", district "B" and an entry named "B" with
    // id "12" store "B" and "12"; with no match, "A" and "0" are stored.
    fun setAutoCity(city: String, district: String, latitude: Double, longitude: Double, address: String) {
        MmkvPrefs.put("key_auto_city_latitude", latitude)
        MmkvPrefs.put("key_auto_city_longitude", longitude)
        MmkvPrefs.put("key_auto_city_address", address)
        var cityId = "0"
        if (cityList.isNotEmpty()) {
            for (busCity in cityList) {
                if (city == busCity.city || district == busCity.city) {
                    cityId = busCity.cityid
                    MmkvPrefs.put("key_auto_city", busCity.city)
                }
            }
        }
        if (cityId == "0") {
            MmkvPrefs.put("key_auto_city", city)
        }
        MmkvPrefs.put("key_auto_city_id", cityId)
    }

    // Same matching as setAutoCity, but written under the key_hand_city keys so the hand-picked
    // city is kept apart from the located one.
    fun setHandCity(city: String, district: String, latitude: Double, longitude: Double, address: String) {
        MmkvPrefs.put("key_hand_city_latitude", latitude)
        MmkvPrefs.put("key_hand_city_longitude", longitude)
        MmkvPrefs.put("key_hand_city_address", address)
        var cityId = "0"
        if (cityList.isNotEmpty()) {
            for (busCity in cityList) {
                if (city == busCity.city || district == busCity.city) {
                    cityId = busCity.cityid
                    MmkvPrefs.put("key_hand_city", busCity.city)
                }
            }
        }
        if (cityId == "0") {
            MmkvPrefs.put("key_hand_city", city)
        }
        MmkvPrefs.put("key_hand_city_id", cityId)
    }
}
