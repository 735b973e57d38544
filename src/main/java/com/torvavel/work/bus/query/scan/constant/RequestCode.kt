/*
 * Request codes 0 to 2 sent with permission and activity requests, of which PermissionTools uses
 * STORAGE and LOCATION.
 */
package com.torvavel.work.bus.query.scan.constant

interface RequestCode {
    companion object {
        const val STORAGE = 0
        const val DOCUMENT = 1
        const val LOCATION = 2
    }
}
