/*
 * Enumerates the two sound sources, CUSTOM and RESOURCE.
 */
package com.telrabex.domain.constant

enum class SoundType {

    CUSTOM,
    RESOURCE

}
