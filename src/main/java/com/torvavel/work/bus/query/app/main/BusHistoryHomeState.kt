package com.torvavel.work.bus.query.app.main

import com.torvavel.work.bus.query.app.main.bean.HomeStateBean

class BusHistoryHomeState (private val model: FirstViewModel)  {

    suspend fun execute() {
        // Emits a copy, so later homeHistoryList changes don't reach collectors.
        model._homeHistoryBeanFlow.emit(ArrayList(model.homeHistoryList))
        // Zero or one history entry falls to state 2.
        if (model.homeHistoryList.size > 1) {
            model._startHomeFlow.emit(HomeStateBean().apply { state = 1 })
        } else {
            model._startHomeFlow.emit(HomeStateBean().apply { state = 2 })
        }
    }

}
