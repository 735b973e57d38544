/*
 * Fills the manual-city header whenever the current-city flow emits. It sets the title and shows
 * the first city's name, or the unknown text when there is none. The header view and its click
 * handler are built by CitySelectActivity; this collector only writes text into them.
 */
package com.torvavel.work.bus.query.app.city

import android.view.View
import android.widget.TextView
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.main.bean.CityListBean
import kotlinx.coroutines.flow.FlowCollector

class CityHeaderOneCollector(
    private val  headerOneView: View,
    private val activity: CitySelectActivity
) :
    FlowCollector<CityListBean> {
    override suspend fun emit(value: CityListBean) {
        // A type of -1 leaves the header as it was, keeping any earlier text.
        if (value.type != -1) {
            headerOneView.findViewById<TextView>(R.id.tv_title).apply {
                text = value.title
            }
            headerOneView.findViewById<TextView>(R.id.tv_des).apply {
                if (value.cityList.isEmpty()) {
                    text = activity.getText(R.string.unknown)
                } else {
                    // Only the first city is used. An empty list, or {cityid "-1", city ""}, shows
                    // the unknown text; {cityid "-1", city "X"} shows X; any other cityid shows
                    // its city as it is.
                    if (value.cityList[0].cityid == "-1") {
                        if (value.cityList[0].city == "") {
                            text = activity.getText(R.string.unknown)
                        } else {
                            text = value.cityList[0].city
                        }
                    } else {
                        text = value.cityList[0].city
                    }
                }
            }
        }
    }

}
