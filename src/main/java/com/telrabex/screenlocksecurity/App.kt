/*
 * Starts the Hilt application and initializes AdMobManager once per process start. It runs after
 * super.onCreate so Hilt setup is done first.
 */
package com.telrabex.screenlocksecurity

import com.telrabex.codebase.presentation.admob.AdMobManager

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()

        AdMobManager.initialize(this)
    }
}
