/*
 * Integer codes 0 to 2 that tell file, document and package-name paths apart, as compile-time
 * constants on the interface's companion.
 */
package com.torvavel.work.bus.query.scan.constant

interface PathType {
    companion object {
        const val FILE = 0
        const val DOCUMENT = 1
        const val PACKAGE_NAME = 2
    }
}
