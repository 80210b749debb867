/*
 * Holds one intent action string as a compile-time constant, reachable within this module.
 */
package com.telrabex.codebase.presentation.constant

internal interface IntentAction {

    companion object {
        const val ACTION_SCREEN_UNLOCK = "app.intent.action.ACTION_SCREEN_UNLOCK"
    }

}
