/*
 * Immutable value holding one record's six fields; status stays raw Int.
 */
package com.zenvabex.basiclibrary.http

data class WithdrawRecordBean(
    val id: Int,
    val order_id: Long,
    val ali_account: String,
    val expenditure: String,
    val status: Int,
    val create_time: String
)
