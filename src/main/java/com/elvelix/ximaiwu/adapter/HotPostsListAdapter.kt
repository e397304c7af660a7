/*
 * Lists ranked posts or accounts in a RecyclerView. notifyDataSetChanged sets one type and one
 * typeId for the whole list and replaces the items. Each view holder reads both values when it is
 * bound, then chooses what to show and where a tap leads. Type 1 rows show a post title and open
 * its detail screen. Other types show an avatar, a name and a count, and type 2 rows open the
 * user's page.
 */
package com.elvelix.ximaiwu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvabex.basiclibrary.http.PostsBean
import com.elvelix.ximaiwu.R
import com.elvelix.ximaiwu.ui.DetailActivity
import com.elvelix.ximaiwu.ui.FocusPersonActivity
import com.elvelix.ximaiwu.utils.ImageUtils

/**
 *热帖或者账号推荐
 */
class HotPostsListAdapter(private val isShowInvite: Boolean = true) : RecyclerView.Adapter<HotPostsListAdapter.HotPostsViewHolder>() {
    private var typeId = 1
    private var type = 1
    private val mList = ArrayList<PostsBean>()

    fun notifyDataSetChanged(type: Int, typeId: Int, list: List<PostsBean>?) {
        this.type = type
        this.typeId = typeId
        mList.clear()
        if (list != null && list.isNotEmpty()) {
            mList.addAll(list)
        }
        super.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotPostsViewHolder {
        return HotPostsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_hot_rank, parent, false),
            this.isShowInvite
        )
    }

    override fun onBindViewHolder(holder: HotPostsViewHolder, position: Int) {
        holder.display(mList[position], type, typeId, position)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class HotPostsViewHolder(itemView: View, private val isShowInvite: Boolean) : RecyclerView.ViewHolder(itemView) {
        var type = 1;//1热帖，2人气推荐
        private lateinit var postsBean: PostsBean
        private val tvRank: TextView = itemView.findViewById(R.id.tv_rank)
        private val ivHead: ImageView = itemView.findViewById(R.id.iv_head)
        private val tvName: TextView = itemView.findViewById(R.id.tv_name)
        private val tvCount: TextView = itemView.findViewById(R.id.tv_right)

        init {
            tvCount.visibility = if (this.isShowInvite) View.VISIBLE else View.GONE
            // The listener reads type and postsBean at tap time, so it follows the most recent
            // display call. RecyclerView binds a holder before showing it, so postsBean is set by
            // the time a row can be tapped.
            itemView.setOnClickListener {
                if (type == 1) {
                    DetailActivity.startActivity(it.context, "${postsBean.dynamic_id}")
                } else if (type == 2) {
                    FocusPersonActivity.startActivity(it.context, "${postsBean.user_id}")
                }
            }
        }

        fun display(data: PostsBean, type: Int, typeId: Int, position: Int) {
            postsBean = data
            this.type = type
            // The rank shown starts at one: position 0 shows Top 1.
            tvRank.text = "Top ${position + 1}"
            ImageUtils.displayRoundWithPlaceholder(ivHead, data.avatar, R.mipmap.tx_wdl)
            tvName.text = data.name
            // Type 1 shows only the post title. Any other type restores the avatar, name and
            // count, which is needed because a holder can be reused after showing a row of the
            // other type.
            if (type == 1) {
                tvCount.visibility = View.GONE
                tvName.text = data.title
                ivHead.visibility = View.GONE
            } else {
                tvCount.visibility = View.VISIBLE
                tvName.text = data.name
                ivHead.visibility = View.VISIBLE
            }
            // typeId picks the wording of the count. For any other value the count text keeps
            // whatever an earlier bind set.
            when (typeId) {
                10 -> {
                    tvCount.text = itemView.context.getString(R.string.accumulative_recharge, data.count)
                }
                11 -> {
                    tvCount.text = itemView.context.getString(R.string.accumulative_consume, data.count)
                }
                12 -> {
                    tvCount.text = itemView.context.getString(R.string.accumulative_integral, data.count)
                }
            }

        }
    }
}
