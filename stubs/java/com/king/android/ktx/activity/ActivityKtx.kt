// Stand-in for jenly's AndroidKTX (com.king.android.ktx), which no Maven Central package serves:
// starting an activity by its class, with the extras the caller passes.
package com.king.android.ktx.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

fun Context.startActivity(cls: Class<*>, extras: Bundle? = null) {
    val intent = Intent(this, cls)
    extras?.let { intent.putExtras(it) }
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}
