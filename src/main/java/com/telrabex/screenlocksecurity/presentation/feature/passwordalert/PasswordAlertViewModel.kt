/*
 * Reads and writes the password alert settings in AppDataStore and builds the list of alert sounds
 * a user can pick. initializeDataSound must run before the select and save methods, because they
 * index sounds[0] as the custom entry and treat the entries after it as bundled tones. The chosen
 * sound is kept in two places: the isUse and isPlaying flags on each Sound, and the stored file
 * path or resource id. A stored custom file path takes precedence over the stored resource id. The
 * selection methods change the Sound objects in place and return the tapped one.
 */
package com.telrabex.screenlocksecurity.presentation.feature.passwordalert

import android.content.Context
import android.net.Uri
import com.telrabex.codebase.presentation.viewmodel.BaseViewModel
import com.telrabex.codebase.util.FileUtil
import com.telrabex.data.source.local.datastore.AppDataStore
import com.telrabex.domain.constant.SettingType
import com.telrabex.domain.constant.SoundType
import com.telrabex.domain.model.Sound
import com.telrabex.screenlocksecurity.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PasswordAlertViewModel @Inject constructor(private val appDataStore: AppDataStore) : BaseViewModel() {

    /**
     * Empty until initializeDataSound runs; after that, index 0 is the custom entry and the
     * thirteen resource tones follow it.
     */
    val sounds: ArrayList<Sound> = ArrayList()

    fun isEnablePasswordAlert(): Boolean {
        return appDataStore.getSetting(SettingType.ENABLE_PASSWORD_ALERT)
    }

    fun isUseSound(): Boolean {
        return appDataStore.getSetting(SettingType.USE_SOUND)
    }

    fun isUseFlashlight(): Boolean {
        return appDataStore.getSetting(SettingType.USE_FLASHLIGHT)
    }

    fun isUseVibration(): Boolean {
        return appDataStore.getSetting(SettingType.USE_VIBRATION)
    }

    fun saveEnablePasswordAlert(enable: Boolean) {
        appDataStore.saveSetting(SettingType.ENABLE_PASSWORD_ALERT, enable)
    }

    fun toggleUseSound() {
        appDataStore.toggleSetting(SettingType.USE_SOUND)
    }

    fun toggleUseFlashlight() {
        appDataStore.toggleSetting(SettingType.USE_FLASHLIGHT)
    }

    fun toggleUseVibration() {
        appDataStore.toggleSetting(SettingType.USE_VIBRATION)
    }

    fun initializeDataSound(context: Context) {
        // Clearing first means repeated calls rebuild the list rather than append to it.
        sounds.clear()
        val currentSoundFilePath = appDataStore.getSoundFilePath()
        // The name is the text after the last '/' of the stored path, so "/files/alarm.mp3" gives
        // "alarm.mp3"; with no stored path the entry gets the custom label and isUse is false.
        val soundCustom = Sound(
            type = SoundType.CUSTOM,
            filePath = currentSoundFilePath,
            resId = null,
            name = currentSoundFilePath?.substring((currentSoundFilePath.lastIndexOf("/") + 1)) ?: context.getString(
                R.string.sound_custom
            ),
            isUse = currentSoundFilePath != null
        )
        sounds.add(soundCustom)
        val listSongs = arrayListOf(
            R.raw.tone01, R.raw.tone02, R.raw.tone03, R.raw.tone04, R.raw.tone05,
            R.raw.tone06, R.raw.tone07, R.raw.tone08, R.raw.tone09, R.raw.tone10,
            R.raw.tone11, R.raw.tone12, R.raw.tone13
        )
        for ((index, resId) in listSongs.withIndex()) {
            // Only the first tone gets the default label; later tones are labelled with their list
            // index, so tone02 is formatted with 1.
            val songName = if (index == 0) {
                context.getString(R.string.sound_default)
            } else {
                context.getString(R.string.sound_resource, index)
            }
            // A resource tone counts as in use only when no custom path is stored and its id
            // equals the stored id; the ids in the list are distinct, so at most one tone matches.
            val isUse = currentSoundFilePath == null && appDataStore.getSoundResId() == resId
            val song = Sound(type = SoundType.RESOURCE, filePath = null, resId = resId, name = songName, isUse = isUse)
            sounds.add(song)
        }
    }

    fun selectCustomSound(context: Context, fileUri: Uri): Boolean {
        // Returns false without touching the list or the store if the name can't be read or the
        // copy fails.
        val fileName = FileUtil.getFileName(context, fileUri) ?: return false
        val file = FileUtil.copyFile(context, fileUri, fileName) ?: return false
        val filePath = file.absolutePath
        val customSound = sounds[0]
        customSound.filePath = filePath
        customSound.name = fileName
        customSound.isUse = true
        // Starts at 1 so the custom entry at index 0 keeps its isUse set to true.
        for (i in 1 until sounds.size) {
            sounds[i].isUse = false
        }
        appDataStore.saveSoundFilePath(filePath)
        return true
    }

    /**
     * The custom entry must already have a file path, or the !! throws; this call toggles its
     * playing state and stops every other entry.
     */
    fun saveCustomSound(): Sound {
        val customSound = sounds[0]
        val filePath = customSound.filePath!!
        for ((i, song) in sounds.withIndex()) {
            song.isUse = i == 0
            if (i > 0) {
                song.isPlaying = false
            }
        }
        customSound.isPlaying = !customSound.isPlaying
        appDataStore.saveSoundFilePath(filePath)
        return customSound
    }

    fun saveResourceSound(position: Int): Sound {
        // The position must point at a resource entry: the custom entry at 0 has a null resId, so
        // passing 0 throws.
        val song = sounds[position]
        val resId = song.resId!!
        for (item in sounds) {
            // Entries are matched by resId, so the custom entry (null resId) is deselected.
            item.isUse = item.resId == resId
            if (item != song) {
                item.isPlaying = false
            }
        }
        song.isPlaying = !song.isPlaying
        // Clearing the path makes the stored resource id take effect, both here and in the next
        // initializeDataSound.
        appDataStore.saveSoundFilePath(null)
        appDataStore.saveSoundResId(resId)
        return song
    }

}
