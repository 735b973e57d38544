/*
 * Binds one route search result. The summary texts come from lineBean.bus, and the transfer chain
 * is rebuilt inside a FlexboxLayout by inflating one transfer item view per bus leg. The flexbox
 * is cleared and set up again on every bind. It is then filled from busList, or with a single
 * placeholder leg when that list is empty.
 */
package com.torvavel.work.bus.query.app.route.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.route.bean.HuanChengBean
import com.torvavel.work.bus.query.app.route.bean.RouteSearchLineBean
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

/**
 * 换乘搜索List
 */
class RouteLineProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.rv_route_line_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        val lineBean = item as RouteSearchLineBean

        //时间
        helper.setText(R.id.tv_time,lineBean.bus?.xydurtime)
        //步行距离
        helper.setText(R.id.tv_walk,lineBean.bus?.xywalkdist)
        //总距离
        helper.setText(R.id.tv_distance,context.getString(R.string.all_distance,lineBean.bus?.xcdist))

        // The fare label is a fixed resource string; no value from lineBean is used.
        helper.setText(R.id.tv_yuan,context.getString(R.string.piao_jia))

        val flexboxLayout: FlexboxLayout= helper.getView(R.id.txt_rv)
        // Clearing first is needed because holders are recycled; without it, legs from an earlier
        // result would stay and the new ones would be appended after them.
        flexboxLayout.removeAllViews()
        flexboxLayout.flexDirection = FlexDirection.ROW
        // 主轴为水平方向，起点在左端。
        flexboxLayout.justifyContent = JustifyContent.FLEX_START
        //当一根轴线放不下时换行
        flexboxLayout.flexWrap = FlexWrap.WRAP
        // Together with SHOW_DIVIDER_MIDDLE, the drawable appears only between legs, never before
        // the first or after the last.
        flexboxLayout.dividerDrawableHorizontal =
            context.getDrawable(R.drawable.list_divider_00ffffff_8)
        //在主轴方向设定间隔
        flexboxLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE)

        // Copying into a local list means the placeholder below is never added to lineBean.busList
        // itself.
        val busList: MutableList<HuanChengBean> = ArrayList()

        if (lineBean.busList.isNotEmpty()) {
            busList.addAll(lineBean.busList)
        } else {
            // With zero legs, the chain is one entry labelled 没有公交 with isEnd set, so no arrow
            // follows it.
            val huanChengBean= HuanChengBean()
            huanChengBean.bus = "没有公交"
            huanChengBean.isEnd = true
            busList.add(huanChengBean)
        }
        for (bean in busList) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.rv_route_line_huan_item, null)
            val tv: TextView=view.findViewById(R.id.tv_bus)
            tv.text = bean.bus
            // Arrows are made INVISIBLE rather than GONE, so a last leg keeps the same width as
            // legs that show an arrow. Only legs flagged isEnd lose it, so whoever builds busList
            // must flag the final one.
            if (bean.isEnd) {
                view.findViewById<View>(R.id.iv_arrow).visibility = View.INVISIBLE
                view.findViewById<View>(R.id.view_arrow).visibility = View.INVISIBLE
            } else {
                view.findViewById<View>(R.id.iv_arrow).visibility = View.VISIBLE
                view.findViewById<View>(R.id.view_arrow).visibility = View.VISIBLE
            }
            flexboxLayout.addView(view)
        }

    }
}
