/*
 * Immutable value holding three Float fields: popularize_xibi, release_xibi, exposure_xibi.
 */
package com.zenvabex.basiclibrary.newbean

data class PublishPrice(
    val popularize_xibi: Float,
    val release_xibi: Float,
    val exposure_xibi: Float
)
