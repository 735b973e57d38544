/*
 * Parcelable leaf list node, because it has null children; each new Link gets a random UUID id
 * unless one is passed.
 */
package com.torvavel.work.bus.query.app.browser.bean

import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
open class Link(
    open var id: String = UUID.randomUUID().toString(),
    open var url: String = "",
    open var name: String = "",
) : BaseNode(), Parcelable {

    override val childNode: MutableList<BaseNode>? get() = null
}
