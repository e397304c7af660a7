package com.zenvabex.basiclibrary.http

/**
 * One help text; id is matched against the QUESTION_* constants.
 */
data class MessageBean(
    val id: Int,
    val title: String?,
    val content: String?
)
