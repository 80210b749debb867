/*
 * Persists app state in a private SharedPreferences file named "app": the cached app detail,
 * boolean settings, the unlock sound, screen lock options and theme choices. Objects are stored as
 * Gson JSON strings and parsed back on read, and enums are stored by their name. Every write ends
 * with commit(), which writes synchronously, so each save blocks until it is on disk. The
 * preferences file is opened lazily on first access.
 */
package com.telrabex.data.source.local.datastore

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.telrabex.data.R
import com.telrabex.data.codebase.BaseDataStore
import com.telrabex.domain.constant.PasswordType
import com.telrabex.domain.constant.SettingType
import com.telrabex.domain.dto.AppDetailDto
import com.telrabex.domain.dto.WallpaperDataDto
import com.telrabex.domain.model.ThemeButton

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDataStore @Inject constructor(
    private val context: Context,
    private val gson: Gson
) : BaseDataStore() {

    override val pref: SharedPreferences by lazy {
        context.getSharedPreferences("app", Context.MODE_PRIVATE)
    }

    /**
     * Returns null until an app detail has been saved.
     */
    fun getAppDetail(): AppDetailDto? =
        pref.getString("app_detail", null)?.let {
            gson.fromJson(it, AppDetailDto::class.java)
        }

    fun setAppDetail(appDetailDto: AppDetailDto) {
        pref.edit()
            .putString("app_detail", Gson().toJson(appDetailDto))
            .commit()
    }

    /**
     * The key is the enum constant's name, so renaming a constant loses its stored value. With
     * nothing stored, the constant's defaultValue is returned.
     */
    fun getSetting(settingType: SettingType) =
        pref.getBoolean(settingType.name, settingType.defaultValue)

    fun saveSetting(settingType: SettingType, value: Boolean) {
        pref.edit()
            .putBoolean(settingType.name, value)
            .commit()
    }

    /**
     * Flips the effective value. For example, with nothing stored and a defaultValue of true,
     * false is saved.
     */
    fun toggleSetting(settingType: SettingType) {
        saveSetting(settingType, !getSetting(settingType))
    }

    fun getSoundFilePath(): String? =
        pref.getString("sound_file_path", null)

    /**
     * A null path removes the key, so getSoundFilePath returns null afterwards.
     */
    fun saveSoundFilePath(soundFilePath: String?) {
        pref.edit()
            .putString("sound_file_path", soundFilePath)
            .commit()
    }

    /**
     * Falls back to R.raw.tone01 when no sound id has been saved.
     */
    fun getSoundResId(): Int =
        pref.getInt("sound_res_id", R.raw.tone01)

    fun saveSoundResId(soundResId: Int) {
        pref.edit()
            .putInt("sound_res_id", soundResId)
            .commit()
    }

    fun isEnableScreenLock(): Boolean =
        pref.getBoolean("enable_screen_lock", false)

    fun saveEnableScreenLock(enable: Boolean) {
        pref.edit()
            .putBoolean("enable_screen_lock", enable)
            .commit()
    }

    /**
     * valueOf throws if the stored name no longer matches a PasswordType constant.
     */
    fun getPasswordType(): PasswordType? =
        pref.getString("password_type", null)?.let {
            PasswordType.valueOf(it)
        }

    fun savePasswordType(passwordType: PasswordType) {
        pref.edit()
            .putString("password_type", passwordType.name)
            .commit()
    }

    fun getPassword(): String? =
        pref.getString("password", null)

    fun savePassword(password: String) {
        pref.edit()
            .putString("password", password)
            .commit()
    }

    /**
     * Defaults to true, unlike the screen lock flag, which defaults to false.
     */
    fun isUseScreenUnlockSound(): Boolean =
        pref.getBoolean("use_screen_unlock_sound", true)

    fun saveUseScreenUnlockSound(use: Boolean) {
        pref.edit()
            .putBoolean("use_screen_unlock_sound", use)
            .commit()
    }

    fun getThemeButton(): ThemeButton? =
        pref.getString("theme_button", null)?.let {
            gson.fromJson(it, ThemeButton::class.java)
        }

    /**
     * Passing null removes the key, so getThemeButton then returns null.
     */
    fun saveThemeButton(themeButton: ThemeButton?) {
        pref.edit()
            .putString("theme_button", themeButton?.let { gson.toJson(it) })
            .commit()
    }

    fun getThemeWallpaper(): WallpaperDataDto? =
        pref.getString("theme_wallpaper", null)?.let {
            gson.fromJson(it, WallpaperDataDto::class.java)
        }

    /**
     * Same null-clears rule as saveThemeButton: a null wallpaper removes the stored one.
     */
    fun saveThemeWallpaper(wallpaperDataDto: WallpaperDataDto?) {
        pref.edit()
            .putString("theme_wallpaper", wallpaperDataDto?.let { gson.toJson(it) })
            .commit()
    }

}
