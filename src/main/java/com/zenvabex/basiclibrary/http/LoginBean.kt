package com.zenvabex.basiclibrary.http

/**
 * Reply of login: the token sent as head with every later call, and the user's stored profile.
 */
data class LoginBean(
    val token: String,
    val id: Int,
    val name: String,
    val avatar: String,
    val phone: String,
    val admin: Int,
    val shezhang: Int,
    val qiniu_token: String,
    val xibi: String
)
