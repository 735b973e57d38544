/*
 * Mutable holder of an integer state and a list of BeanFile entries, starting at zero and empty.
 */
package com.torvavel.work.bus.query.scan.bean

class ScanBeanFile {
    @JvmField var state = 0
    @JvmField var beanList: MutableList<BeanFile> = ArrayList()
}
