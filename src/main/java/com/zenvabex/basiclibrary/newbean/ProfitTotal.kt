/*
 * Immutable value pairing total_percentage with month_percentage, both stored as Float.
 */
package com.zenvabex.basiclibrary.newbean

data class ProfitTotal(
    val total_percentage: Float,
    val month_percentage: Float
)
