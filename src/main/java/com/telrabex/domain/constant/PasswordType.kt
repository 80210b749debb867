/*
 * Enumerates the two password kinds, PASSCODE and PATTERN.
 */
package com.telrabex.domain.constant

enum class PasswordType {

    PASSCODE,
    PATTERN

}
