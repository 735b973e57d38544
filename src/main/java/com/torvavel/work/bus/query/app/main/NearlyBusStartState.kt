/*
 * Sets the home start state to 2 without publishing any list.
 */
package com.torvavel.work.bus.query.app.main

import com.torvavel.work.bus.query.app.main.bean.HomeStateBean

class NearlyBusStartState(private val model: FirstViewModel)  {

    suspend fun execute() {
        model._startHomeFlow.emit(HomeStateBean().apply { state = 2 })
    }

}
