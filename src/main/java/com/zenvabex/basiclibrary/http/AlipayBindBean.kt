/*
 * Immutable holder of six non-null String fields, compared by value.
 */
package com.zenvabex.basiclibrary.http

data class AlipayBindBean(
    val real_name: String,
    val id_card: String,
    val alipay_accout: String,
    val mobile: String,
    val portrait: String,
    val emblem: String
)
