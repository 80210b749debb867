/*
 * Boolean settings, each with its default; only ENABLE_PASSWORD_ALERT starts false.
 */
package com.telrabex.domain.constant

enum class SettingType(val defaultValue: Boolean) {

    ENABLE_PASSWORD_ALERT(false),
    USE_SOUND(true),
    USE_FLASHLIGHT(true),
    USE_VIBRATION(true);

}
