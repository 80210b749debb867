/*
 * Plays a raw sound resource once; the player releases itself on completion, so callers hold no
 * reference.
 */
package com.telrabex.codebase.presentation.util

import android.content.Context
import android.media.MediaPlayer

import com.telrabex.codebase.R

object SoundUtil {

    fun playSound(context: Context, resId: Int) {
        MediaPlayer.create(context, resId).apply { setOnCompletionListener { it.release() } }.start()
    }

    fun playScreenUnlockSound(context: Context) {
        playSound(context, R.raw.screen_unlock)
    }

}
