/*
 * Fills the located-city header whenever the location flow emits, using the same first-city and
 * unknown-text rules as the manual-city header. It also sets the description colour, skipping
 * emissions whose type is -1.
 */
package com.torvavel.work.bus.query.app.city

import android.view.View
import android.widget.TextView
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.main.bean.CityListBean
import kotlinx.coroutines.flow.FlowCollector

class CityHeaderTwoCollector(
    private val  headerTwoView: View,
    private val activity: CitySelectActivity
) :
    FlowCollector<CityListBean> {
    override suspend fun emit(value: CityListBean) {
        if (value.type != -1) {
            headerTwoView.findViewById<TextView>(R.id.tv_title).text = value.title
            headerTwoView.findViewById<TextView>(R.id.tv_des).apply {
                // The grey colour is set again on every accepted emission, before the text.
                setTextColor(activity.resources.getColor(R.color.FF666666))
                if (value.cityList.isEmpty()) {
                    text = activity.getText(R.string.unknown)
                } else {
                    // For example, an empty list or {cityid "-1", city ""} gives the unknown text,
                    // and every other case shows the first city's name.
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
