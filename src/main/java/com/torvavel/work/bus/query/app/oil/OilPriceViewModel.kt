package com.torvavel.work.bus.query.app.oil

import android.app.Application
import com.torvavel.work.bus.query.api.ApiService
import com.torvavel.work.bus.query.app.Constants
import com.torvavel.work.bus.query.app.base.BaseViewModel
import com.torvavel.work.bus.query.bean.OilPrice
import com.torvavel.work.bus.query.data.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Fuel prices by province, from the service.
 */
@HiltViewModel
class OilPriceViewModel @Inject constructor(private val repository: Repository, application: Application) :
    BaseViewModel(application) {

    private val apiService by lazy { repository.getRetrofitService(ApiService::class.java) }

    private val _oilPriceFlow = MutableSharedFlow<List<OilPrice>>(replay = 1)
    val oilPriceFlow = _oilPriceFlow.asSharedFlow()

    fun getOilPrice() = launch {
        val qm = "oilprice"
        val response = apiService.getOilPrice(Constants.name, Constants.signMD5(Constants.name, "YOUR_SIGN_KEY", qm))
        if (isSuccess(response, type = qm)) {
            _oilPriceFlow.emit(response.returl_list.orEmpty())
        }
    }
}
