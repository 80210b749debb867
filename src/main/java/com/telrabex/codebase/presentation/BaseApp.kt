/*
 * Publishes the running Application as a static instance, readable anywhere only after onCreate.
 */
package com.telrabex.codebase.presentation

import android.app.Application

open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: BaseApp
            private set

    }
}
