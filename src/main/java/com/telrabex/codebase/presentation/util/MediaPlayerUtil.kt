/*
 * Creates, starts, stops and releases MediaPlayer instances, and callers own each returned player
 * until they pass it to release.
 */
package com.telrabex.codebase.presentation.util

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

object MediaPlayerUtil {

    fun playFromResource(
        context: Context,
        @RawRes resId: Int,
        isLooping: Boolean = false,
    ): MediaPlayer {
        // MediaPlayer.create prepares the player synchronously and returns null on failure, so a
        // bad resource makes the next line throw.
        val mediaPlayer = MediaPlayer.create(context, resId)
        mediaPlayer.isLooping = isLooping
        mediaPlayer.start()
        return mediaPlayer
    }

    fun playFromFilePath(filePath: String): MediaPlayer {
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(filePath)
        // prepare() blocks until the file is ready and throws on an unreadable path.
        mediaPlayer.prepare()
        mediaPlayer.setOnPreparedListener { it.start() }
        return mediaPlayer
    }

    fun stopSoundIfPlaying(mediaPlayer: MediaPlayer?): Boolean {
        // A null player, or one that is not playing, returns false without being touched.
        return if (mediaPlayer?.isPlaying == true) {
            mediaPlayer.stop()
            true
        } else {
            false
        }
    }

    fun release(mediaPlayer: MediaPlayer?) {
        mediaPlayer?.stop()
        mediaPlayer?.release()
    }
}
