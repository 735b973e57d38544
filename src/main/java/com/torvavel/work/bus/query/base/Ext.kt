/*
 * Looks up string and string-array resources without throwing when an id is missing: the Context
 * versions delegate to the Resources versions, which fall back to the id as text or an empty list.
 */
package com.torvavel.work.bus.query.base

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

fun Context.stringResIdToString(@StringRes id: Int): String = resources.stringResIdToString(id)
fun Context.stringResIdToStringArray(@ArrayRes id: Int): List<String> =
  resources.stringResIdToStringArray(id)

fun Resources.stringResIdToString(@StringRes id: Int): String {
  return try {
    getString(id)
  } catch (notFound: Resources.NotFoundException) {
    // 找不到资源时返回 id 本身
    id.toString()
  }
}

fun Resources.stringResIdToStringArray(@ArrayRes id: Int): List<String> {
  return try {
    getStringArray(id).toList()
  } catch (notFound: Resources.NotFoundException) {
    // 找不到资源时返回空列表
    arrayListOf()
  }
}
