/*
 * One record row, a nullable msg and its create_time string; getActivityRecord and getPrizeRecord
 * return lists of it.
 */
package com.zenvabex.basiclibrary.http

data class PrizeRecord(
    val msg: String?,
    val create_time: String
)
