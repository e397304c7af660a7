/*
 * Event payload holding a single city name, compared by value.
 */
package com.elvelix.ximaiwu.event

data class LocationEvent(val city: String)
