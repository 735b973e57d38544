/*
 * Serializable payload pairing an address string with an isMy flag, which start empty and false.
 */
package com.torvavel.work.bus.query.event

import java.io.Serializable

class RouteState : Serializable {
    var address = ""
    var isMy = false
}
