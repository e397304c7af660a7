package com.zenvabex.basiclibrary.http

/**
 * value is the minimum withdrawal amount, rule the text shown with it.
 */
data class WithDrawRuleBean(
    val rule: String,
    val value: Float
)
