/*
 * Looks up a ViewModelStore lazily by calling the owner producer on each invoke and returning that
 * owner's store.
 */
package com.telrabex.screenlocksecurity.presentation.feature.themeedit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ThemeEditFragmentStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
