/*
 * Publishes a copy of the nearby home list, then emits home state 1 only if it holds more than one
 * entry.
 */
package com.torvavel.work.bus.query.app.main

import com.torvavel.work.bus.query.app.main.bean.HomeStateBean

class NearlyBusHomeListState (private val model: FirstViewModel) {

    suspend fun execute() {
        model._homeBeanFlow.emit(ArrayList(model.homeList))
        // A single entry is treated like an empty list and gives state 2.
        if (model.homeList.size > 1) {
            model._startHomeFlow.emit(HomeStateBean().apply { state = 1 })
        } else {
            model._startHomeFlow.emit(HomeStateBean().apply { state = 2 })
        }
    }
}
