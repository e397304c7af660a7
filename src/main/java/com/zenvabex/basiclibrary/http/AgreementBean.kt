package com.zenvabex.basiclibrary.http

/**
 * 协议
 */
data class AgreementBean(
    val id: Int,
    val title: String,
    val content: String,
    val create_user: String,
    val create_time: String
)
