/*
 * Enumerates two restarter types, ALARM_MANAGER and SERVICE, carrying no extra data.
 */
package com.telrabex.codebase.presentation.constant

enum class LockRestarterType {

    ALARM_MANAGER,

    SERVICE

}
