/*
 * A generic RecyclerView adapter over a private item list: refreshData replaces the list and
 * redraws every row, onBindViewHolder hands each item to its row's binding, and one click listener
 * receives the clicked view and the row's current position.
 */
package com.torvavel.work.bus.query.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torvavel.work.bus.query.app.BR

/**
 * A list of items, each shown by the data-binding layout layoutId with the item as its variable
 * `data`.
 */
class BindingAdapter<T>(private val context: Context, @LayoutRes private val layoutId: Int) :
    RecyclerView.Adapter<BindingAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<T>()

    private var onItemClickListener: ((View, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        return BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Bindings run now instead of on the next frame, so the row has its final content before
        // it is measured.
        holder.binding.setVariable(BR.data, items[position])
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { view ->
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) {
                onItemClickListener?.invoke(view, current)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * An out-of-range position gives null instead of throwing.
     */
    fun getItem(position: Int): T? = items.getOrNull(position)

    /** Replaces the items; null empties the list. */
    fun refreshData(data: List<T>?) {
        items.clear()
        if (data != null) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (view: View, position: Int) -> Unit) {
        onItemClickListener = listener
    }
}
