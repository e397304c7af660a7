package com.zenvabex.basiclibrary.http

/**
 * A post or account row of a hot ranking; count is the figure shown for ranking types 10 to 12.
 */
data class PostsBean(
    val dynamic_id: Int,
    val user_id: Int,
    val avatar: String,
    val name: String,
    val title: String,
    val count: String
)
