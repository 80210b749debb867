/*
 * Defines three string keys as compile-time constants in a companion object, visible only within
 * this module.
 */
package com.telrabex.codebase.presentation.constant

internal interface Key {

    companion object {
        const val SCREEN_LOCK_RESTARTER = "screen_lock_restarter"
        const val PASSWORD_ACTION = "password_action"
        const val WALLPAPER_DATA_DTO = "wallpaper_data_dto"
    }

}
