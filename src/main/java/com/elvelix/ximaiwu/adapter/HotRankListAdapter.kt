/*
 * Shows ranking boards, and each row has a title, a nested list of the board's entries and a link
 * to the full board. Every row holder owns its own HotPostsListAdapter with the count hidden. Each
 * bind pushes the board's type, type_id and list into that adapter.
 */
package com.elvelix.ximaiwu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvabex.basiclibrary.http.RankingListBean
import com.elvelix.ximaiwu.R
import com.elvelix.ximaiwu.ui.HotRankListActivity

/**
 * Top 热帖热度排行榜
 */
class HotRankListAdapter : RecyclerView.Adapter<HotRankListAdapter.HotRankListViewHolder>() {
    private val mList = ArrayList<RankingListBean>()

    fun notifyDataSetChanged(list: ArrayList<RankingListBean>?) {
        mList.clear()
        if (list != null && list.isNotEmpty()) {
            mList.addAll(list)
        }
        super.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotRankListViewHolder {
        return HotRankListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_hot_rank_list, parent, false))
    }

    override fun onBindViewHolder(holder: HotRankListViewHolder, position: Int) {
        holder.display(mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class HotRankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var rank: RankingListBean
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val adapter = HotPostsListAdapter(false)

        init {
            val rvPosts = itemView.findViewById<RecyclerView>(R.id.rv_posts)
            rvPosts.adapter = adapter
            // rank is read at tap time, so the link opens the board last bound to this row, with
            // its title, type and type_id.
            itemView.findViewById<TextView>(R.id.tv_more).setOnClickListener {
                HotRankListActivity.startActivity(it.context, rank.title, rank.type, rank.type_id)
            }
        }

        fun display(data: RankingListBean) {
            rank = data
            tvTitle.text = data.title
            // The holder's own adapter is reused, so a bind replaces the nested items instead of
            // building a new list for each board.
            adapter.notifyDataSetChanged(data.type, data.type_id, data.list)
        }

    }
}
