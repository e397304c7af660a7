/*
 * Adapter that shows a list of image URLs, one rounded image per row. It keeps its own private
 * copy of the list. Callers replace the rows through the notifyDataSetChanged(list) overload,
 * which clears the copy, fills it, then redraws every row.
 */
package com.elvelix.ximaiwu.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenvabex.basiclibrary.utils.DisplayUtils
import com.elvelix.ximaiwu.R
import com.elvelix.ximaiwu.utils.ImageUtils

class DetailImageAdapter : RecyclerView.Adapter<DetailImageAdapter.ViewHolder>() {

    private val mList: ArrayList<String> = ArrayList()

    /**
     * An empty list just clears all rows.
     */
    fun notifyDataSetChanged(list: List<String>) {
        // The items are copied, so later changes to the caller's list show only after this is
        // called again.
        mList.clear()
        if (!list.isNullOrEmpty()) {
            mList.addAll(list)
        }
        super.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imageUrl: String = mList[position]
        holder.display(imageUrl)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val image: ImageView = itemView.findViewById(R.id.iv_image)

        /**
         * The 10dp corner radius is converted to pixels once per holder, not on every bind.
         */
        val radius = DisplayUtils.dip2px(itemView.context, 10f)

        fun display(imageUrl: String) {
            ImageUtils.display(image, imageUrl, radius)
        }
    }
}
