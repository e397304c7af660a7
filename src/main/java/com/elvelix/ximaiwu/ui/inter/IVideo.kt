/*
 * Declares a single pauseVideo hook for implementers to pause playback.
 */
package com.elvelix.ximaiwu.ui.inter

interface IVideo {
    fun pauseVideo()
}
