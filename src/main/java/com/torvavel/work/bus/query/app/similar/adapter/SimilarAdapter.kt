package com.torvavel.work.bus.query.app.similar.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.similar.bean.SimilarBean
import com.torvavel.work.bus.query.similar.bean.Photo

/**
 * The groups of similar photos: each row its title (tv_title) and its photos in a horizontal
 * strip (rv_photo).
 */
class SimilarAdapter : BaseQuickAdapter<SimilarBean, BaseViewHolder>(R.layout.rv_similar_item) {

    override fun convert(holder: BaseViewHolder, item: SimilarBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.getView<RecyclerView>(R.id.rv_photo).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = PhotoAdapter(item.groupPhoto?.photos.orEmpty())
        }
    }

    private class PhotoAdapter(private val photos: List<Photo>) : RecyclerView.Adapter<PhotoAdapter.PhotoHolder>() {

        class PhotoHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
            val size = (96 * parent.resources.displayMetrics.density).toInt()
            return PhotoHolder(ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(size, size)
                scaleType = ImageView.ScaleType.CENTER_CROP
            })
        }

        override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
            Glide.with(holder.imageView).load(photos[position].path).into(holder.imageView)
        }

        override fun getItemCount(): Int = photos.size
    }
}
