/*
 * Runs a phone alert by turning on sound, torch and vibration according to three stored settings,
 * and stops them again. The singleton keeps the current MediaPlayer and a flag saying whether it
 * lit the torch. stopAlert uses that flag so it only switches the torch off if startAlert actually
 * turned it on.
 */
package com.telrabex.screenlocksecurity.presentation.util

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import com.telrabex.codebase.presentation.util.MediaPlayerUtil
import com.telrabex.codebase.presentation.util.VibrationUtil
import com.telrabex.data.source.local.datastore.AppDataStore
import com.telrabex.domain.constant.SettingType

object PhoneAlertUtil {

    private var mediaPlayer: MediaPlayer? = null
    private var isTurnOnFlashlight = false

    fun startAlert(context: Context, appDataStore: AppDataStore, alertDuration: Long) {
        val useSound = appDataStore.getSetting(SettingType.USE_SOUND)
        val useFlashlight = appDataStore.getSetting(SettingType.USE_FLASHLIGHT)
        val useVibration = appDataStore.getSetting(SettingType.USE_VIBRATION)
        if (useSound) {
            turnOnSound(context, appDataStore)
        }
        if (useFlashlight) {
            turnOnFlashlight(context)
        }
        if (useVibration) {
            turnOnVibration(context, alertDuration)
        }
    }

    fun stopAlert(context: Context) {
        turnOffSound()
        turnOffFlashlight(context)
        turnOffVibration(context)
    }

    private fun turnOnSound(context: Context, appDataStore: AppDataStore) {
        // Any player from an earlier start is passed for stopping before its reference is
        // overwritten, so repeated starts don't leave an old sound unreferenced.
        MediaPlayerUtil.stopSoundIfPlaying(mediaPlayer)
        // A stored file path takes priority; only when it is null does playback fall back to the
        // stored resource id.
        mediaPlayer = appDataStore.getSoundFilePath()?.let {
            MediaPlayerUtil.playFromFilePath(it)
        } ?: run {
            MediaPlayerUtil.playFromResource(context, appDataStore.getSoundResId(), true)
        }
    }

    private fun turnOffSound() {
        MediaPlayerUtil.release(mediaPlayer)
        mediaPlayer = null
    }

    private fun turnOnFlashlight(context: Context) {
        try {
            // Cleared first so that a failure or a missing flash leaves it false, and
            // turnOffFlashlight then leaves the camera alone.
            isTurnOnFlashlight = false
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // Only the first camera id is used; an empty id list throws and is caught below.
            val cameraId = cameraManager.cameraIdList[0] ?: return
            val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
            // This characteristic can be null, so comparing with true treats null as having no
            // flash.
            val flashAvailable = cameraCharacteristics[CameraCharacteristics.FLASH_INFO_AVAILABLE]
            if (flashAvailable == true) {
                cameraManager.setTorchMode(cameraId, true)
                isTurnOnFlashlight = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun turnOffFlashlight(context: Context) {
        if (isTurnOnFlashlight) {
            try {
                val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                val cameraId = cameraManager.cameraIdList[0] ?: return
                cameraManager.setTorchMode(cameraId, false)
                isTurnOnFlashlight = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun turnOnVibration(context: Context, alertDuration: Long) {
        VibrationUtil.vibrateOneShot(context, alertDuration, 255)
    }

    private fun turnOffVibration(context: Context) {
        // Vibration is cancelled even when USE_VIBRATION was off at start.
        VibrationUtil.cancel(context)
    }
}
