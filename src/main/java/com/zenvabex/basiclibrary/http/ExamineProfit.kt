/*
 * Holds an Int count and two Float values, compared field by field.
 */
package com.zenvabex.basiclibrary.http

data class ExamineProfit(
    val count: Int,
    val cms_percentage: Float,
    val cms_salary: Float
)
