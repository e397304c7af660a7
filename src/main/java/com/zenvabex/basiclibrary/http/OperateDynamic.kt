package com.zenvabex.basiclibrary.http

/**
 * One of the user's own posts. The counts are Strings because they go straight to setText; status
 * is 0 reviewing, 1 passed, 2 rejected, -1 deleted, 4 expired.
 */
data class OperateDynamic(
    val id: Int,
    val avatar: String,
    val title: String,
    val create_time: String,
    val view_count: String,
    val comment_count: String,
    val appreciate_count: String,
    val status: Int
)

/**
 * One page of getOperateDynamicList.
 */
data class OperateDynamicPage(
    val list: List<OperateDynamic>?
)
