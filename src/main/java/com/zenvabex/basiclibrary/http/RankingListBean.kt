package com.zenvabex.basiclibrary.http

/**
 * One ranking section; list is a var so the caller can cut it to the top entries.
 */
data class RankingListBean(
    val title: String,
    val type: Int,
    val type_id: Int,
    var list: List<PostsBean>
)
