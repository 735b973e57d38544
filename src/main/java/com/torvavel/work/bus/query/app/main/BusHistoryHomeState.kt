/*
 * Publishes the model's home history, then sets the home start state to 1 when that history has
 * entries.
 */
package com.torvavel.work.bus.query.app.main

import com.torvavel.work.bus.query.app.main.bean.HomeStateBean

class BusHistoryHomeState (private val model: FirstViewModel)  {

    suspend fun execute() {
        // A new ArrayList is emitted, so collectors get a snapshot that later edits to
        // homeHistoryList do not alter.
        model._homeHistoryBeanFlow.emit(ArrayList(model.homeHistoryList))
        // An empty history falls to state 2.
        if (model.homeHistoryList.isNotEmpty()) {
            model._startHomeFlow.emit(HomeStateBean().apply { state = 1 })
        } else {
            model._startHomeFlow.emit(HomeStateBean().apply { state = 2 })
        }
    }

}
