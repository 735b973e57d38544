/*
 * Orders BusCity values by their key through compareValues, which places a null key before any
 * non-null key.
 */
package com.torvavel.work.bus.query.app.main

import com.torvavel.work.bus.query.bus.BusCity

class BusCityKeyComparator : Comparator<BusCity> {

    override fun compare(o1: BusCity, o2: BusCity): Int {
        return compareValues(o1.key, o2.key) // orders cities by their key
    }
}
