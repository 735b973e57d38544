/*
 * Parcelable record of one page, with a random UUID id by default.
 */
package com.torvavel.work.bus.query.app.browser.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class Page(
    val id: String = UUID.randomUUID().toString(),
    var url: String = "",
    var scrollY: Int = -1,
    var verticalOffset: Int = -1,
    var type: GroupPageType = GroupPageType.HOME
) : Parcelable {

    /**
     * Declared outside the constructor, so equals, copy and the parcel leave it out.
     */
    var webState: ByteArray? = null
}
