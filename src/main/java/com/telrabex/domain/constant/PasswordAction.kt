/*
 * Enumerates the two password actions, SETUP and VERIFY.
 */
package com.telrabex.domain.constant

enum class PasswordAction {

    SETUP,
    VERIFY

}
