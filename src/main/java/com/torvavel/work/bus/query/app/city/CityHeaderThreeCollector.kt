/*
 * Fills the hot-city header on each emission whose type is not -1. It sets the title, attaches a
 * four-column grid with its own adapter to the header's RecyclerView and loads the emitted cities
 * into it. A tap on a city posts a HomeCityRefresh through EventBus and then calls
 * activity.close(), so the choice reaches the event's subscribers and is not returned as an
 * activity result. The activity supplies both the spacing dimension and the close call, so this
 * collector is tied to it.
 */
package com.torvavel.work.bus.query.app.city

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.main.adapter.CityTwoItemAdapter
import com.torvavel.work.bus.query.app.main.adapter.SpaceItemDecoration
import com.torvavel.work.bus.query.app.main.bean.CityBean
import com.torvavel.work.bus.query.app.main.bean.CityListBean
import com.torvavel.work.bus.query.event.EventBus
import com.torvavel.work.bus.query.event.HomeCityRefresh
import com.torvavel.work.bus.query.util.MmkvPrefs
import kotlinx.coroutines.flow.FlowCollector

class CityHeaderThreeCollector(
    private val  headerThreeView: View,
    private val activity: CitySelectActivity
) :
    FlowCollector<CityListBean> {
    override suspend fun emit(value: CityListBean) {
        if (value.type != -1) {
            headerThreeView.findViewById<TextView>(R.id.tv_title).apply {
                text = value.title
            }
            headerThreeView.findViewById<RecyclerView>(R.id.rv_des).apply {
                // A new adapter, grid layout manager and click listener are created on every
                // accepted emission and replace the previous ones; only the decoration is guarded
                // against being added twice.
                val mTwoAdapter = CityTwoItemAdapter()
                layoutManager = GridLayoutManager(activity, 4)
                adapter = mTwoAdapter
                // The spacing is added once; a later emission keeps it.
                if (itemDecorationCount == 0) addItemDecoration(
                    SpaceItemDecoration(
                        activity.resources.getDimension(
                            R.dimen.dp_16
                        ).toInt()
                    )
                )
                // The list is loaded before the listener is set, but taps can only happen after
                // emit returns, so the order has no effect on clicks.
                mTwoAdapter.setList(value.cityList)
                // Same rule as the activity's lists. The auto city reuses its stored coordinates,
                // while any other city is posted with isRefreshLocation = true. Either way,
                // activity.close ends the screen after 200 ms.
                mTwoAdapter.setOnItemClickListener { _, _, position ->
                    val cityBean = mTwoAdapter.data[position]
                    // Entries that are not CityBean are ignored.
                    if (cityBean is CityBean) {
                        val auto_city = MmkvPrefs.getString("key_auto_city", "")
                        if (cityBean.city == auto_city) {
                            // The coordinates fall back to 0.0 when they were never stored.
                            val city_latitude =
                                MmkvPrefs.getDouble("key_auto_city_latitude", 0.0)
                            val city_longitude =
                                MmkvPrefs.getDouble("key_auto_city_longitude", 0.0)
                            val city_address =
                                MmkvPrefs.getString("key_auto_city_address", "")
                            val homeCityRefresh = HomeCityRefresh()
                            homeCityRefresh.city = cityBean.city
                            homeCityRefresh.latitude = city_latitude
                            homeCityRefresh.longitude = city_longitude
                            homeCityRefresh.address = city_address
                            EventBus.getDefault().post(homeCityRefresh, HomeCityRefresh::class.java)
                            activity.close()
                        } else {
                            // Only the city and the refresh flag are set here; latitude, longitude
                            // and address keep whatever HomeCityRefresh starts with.
                            val homeCityRefresh = HomeCityRefresh()
                            homeCityRefresh.city = cityBean.city
                            homeCityRefresh.isRefreshLocation = true
                            EventBus.getDefault().post(homeCityRefresh, HomeCityRefresh::class.java)
                            activity.close()
                        }
                    }
                }
            }
        }
    }

}
