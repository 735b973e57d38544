/*
 * Binds a PermissionBean row under view type 3. It sets the title and then shows or collapses the
 * whole row from isShowPermission, setting both the row's visibility and a fresh set of layout
 * params.
 */
package com.torvavel.work.bus.query.app.clean.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.clean.bean.PermissionBean

class PermissionProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 3
    override val layoutId: Int
        get() = R.layout.rcl_permission

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val bean = item as PermissionBean
        helper.setText(R.id.tv_title, bean.title)
        // New params are built on each bind, so a recycled view never keeps the size it had for an
        // earlier item.
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        // When isShowPermission is true, the row is sized 0 by 0 and set GONE; when false, it
        // spans the parent's width with wrapped height and is visible.
        if (bean.isShowPermission) {
            params.height = 0
            params.width = 0
            helper.itemView.visibility = View.GONE
        } else {
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT
            params.width = RecyclerView.LayoutParams.MATCH_PARENT
            helper.itemView.visibility = View.VISIBLE
        }
        helper.itemView.layoutParams = params
    }
}
