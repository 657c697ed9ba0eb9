/*
 * A RecyclerView adapter over one layout and an in-memory list; filling each row is left to the
 * bind lambda. onCreateViewHolder inflates layoutId into a BaseViewHolder. onBindViewHolder wires
 * the click listener and then calls bind with the item at that position. addItems is the only way
 * to change the list, and each call is followed by a full refresh.
 */
package com.gt.sleepaid.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One-layout RecyclerView adapter: bind fills each item's views, an optional listener hears taps.
 */
class BaseAdapter<T>(
    private val layoutId: Int,
    private val bind: (holder: BaseViewHolder, position: Int, item: T) -> Unit
) : RecyclerView.Adapter<BaseAdapter.BaseViewHolder>() {

    private val items = mutableListOf<T>()
    private var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClickListener(view: View, position: Int)
    }

    class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val views = SparseArray<View>()

        /**
         * Caches each view by id after its first lookup, so rebinding a recycled row skips
         * findViewById. The cast is unchecked, so a wrong T fails only where the view is used.
         */
        fun <T : View> get(id: Int): T {
            var view = views.get(id)
            if (view == null) {
                view = itemView.findViewById(id)
                views.put(id, view)
            }
            @Suppress("UNCHECKED_CAST")
            return view as T
        }
    }

    /**
     * append false replaces the items with a copy of list, so callers may pass their own backing
     * list.
     */
    fun addItems(list: List<T>, append: Boolean) {
        if (!append) {
            items.clear()
        }
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.itemView.setOnClickListener { view ->
            itemClickListener?.onItemClickListener(view, holder.bindingAdapterPosition)
        }
        bind(holder, position, items[position])
    }

    override fun getItemCount(): Int = items.size
}
