/*
 * Base for preference-backed stores: subclasses supply pref, and clear removes all of its entries,
 * with apply writing the change asynchronously.
 */
package com.telrabex.data.codebase

import android.content.SharedPreferences

abstract class BaseDataStore {

    abstract val pref: SharedPreferences

    fun clear() {
        pref.edit().apply {
            clear()
            apply()
        }
    }

}
