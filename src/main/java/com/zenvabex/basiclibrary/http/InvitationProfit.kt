/*
 * Holds two non-null String values, compared by value as a data class.
 */
package com.zenvabex.basiclibrary.http

data class InvitationProfit(
    val invitation: String,
    val commission: String
)
