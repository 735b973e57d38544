/*
 * Binds each Link node into an rcl_link_quick row, with a round logo image loaded by Glide and the
 * link's name as text.
 */
package com.torvavel.work.bus.query.app.browser.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.browser.bean.Link

class LinkProvider : BaseNodeProvider() {

    /**
     * Matches the 1 returned by BrowserGroupAdapter.getItemType for every position.
     */
    override val itemViewType: Int get() {
        return 1
    }

    override val layoutId: Int get() = R.layout.rcl_link_quick

    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        // Throws ClassCastException if a node that is not a Link reaches this provider.
        val link = item as Link

        val imageView = helper.getView<ImageView>(R.id.iv_logo)
        // CenterCrop runs before CircleCrop, so the image fills the view and is then clipped to a
        // circle.
        Glide.with(context)
            .load("")
            .transform(CenterCrop(), CircleCrop())
            .into(imageView)

        helper.setText(R.id.tv_name, link.name)
    }
}
