// Stand-in for jenly's AndroidKTX (com.king.android.ktx), which no Maven Central package serves:
// reading a bundle value with a default.
package com.king.android.ktx.core

import android.os.Bundle

@Suppress("DEPRECATION")
inline fun <reified T> Bundle?.get(key: String, defaultValue: T): T {
    val value = this?.get(key)
    return if (value is T) value else defaultValue
}
