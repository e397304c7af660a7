/*
 * Pairs a String content with an Int level; equality compares both.
 */
package com.zenvabex.basiclibrary.http

data class AwardLevel(
    val content: String,
    val level: Int
)
