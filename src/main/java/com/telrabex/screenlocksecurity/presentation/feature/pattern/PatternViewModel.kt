/*
 * Holds the state of one pattern dialog: the action decoded from the arguments, whether the next
 * setup draw is the first one or the confirmation, and the first draw's string. updatePattern and
 * resetData switch between the two turns, keeping pattern non-null exactly when isNewPatternTurn
 * is false. savePassword writes that pattern, together with the PATTERN type, through
 * AppDataStore.
 */
package com.telrabex.screenlocksecurity.presentation.feature.pattern

import android.os.Bundle
import com.telrabex.codebase.presentation.viewmodel.BaseViewModel
import com.telrabex.data.source.local.datastore.AppDataStore
import com.telrabex.domain.constant.PasswordAction
import com.telrabex.domain.constant.PasswordType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PatternViewModel @Inject constructor(
    private val appDataStore: AppDataStore
) : BaseViewModel() {

    companion object {
        /**
         * This is the fewest connected nodes a new pattern may have. The fragment checks it before
         * either setup turn.
         */
        const val MIN_NODE_NUMBER = 4
    }

    var passwordAction: PasswordAction = PasswordAction.SETUP
        private set
    var isNewPatternTurn = true
        private set
    var pattern: String? = null
        private set

    /**
     * The value is read from the data store on every access, and the !! throws if nothing is
     * stored.
     */
    val password: String
        get() = appDataStore.getPassword()!!

    fun initializeArguments(arguments: Bundle) {
        // The !! requires the key to be present, and valueOf throws for any name that is not a
        // PasswordAction constant.
        val passwordActionName = arguments.getString("password_action", null)!!
        passwordAction = PasswordAction.valueOf(passwordActionName)
    }

    fun updatePattern(pattern: String) {
        isNewPatternTurn = false
        this.pattern = pattern
    }

    fun resetData() {
        isNewPatternTurn = true
        pattern = null
    }

    fun savePassword() {
        appDataStore.savePasswordType(PasswordType.PATTERN)
        // This must follow updatePattern, because after resetData the pattern is null and the !!
        // throws.
        appDataStore.savePassword(pattern!!)
    }
}
