/*
 * Empty marker event for logout; it carries no fields whatsoever.
 */
package com.elvelix.ximaiwu.event

class LogoutEvent
