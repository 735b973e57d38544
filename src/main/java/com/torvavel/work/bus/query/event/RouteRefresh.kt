/*
 * Serializable payload holding one refresh flag that starts false.
 */
package com.torvavel.work.bus.query.event

import java.io.Serializable

class RouteRefresh : Serializable {
    var isRefresh = false
}
