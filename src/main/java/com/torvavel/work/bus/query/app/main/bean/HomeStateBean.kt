package com.torvavel.work.bus.query.app.main.bean

import java.io.Serializable

/**
 * State of the home list: 1 the list is there, 2 nothing to show.
 */
class HomeStateBean : Serializable {
    var state = 0
}
