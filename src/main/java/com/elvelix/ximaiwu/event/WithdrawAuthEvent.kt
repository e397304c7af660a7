/*
 * Event payload holding one status integer, which defaults to 1.
 */
package com.elvelix.ximaiwu.event

data class WithdrawAuthEvent(val status: Int = 1)
