/*
 * Resolves a ViewModelStore lazily: each call asks the wrapped producer for its owner and returns
 * that owner's store at that moment.
 */
package com.telrabex.screenlocksecurity.presentation.feature.screenlock

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ScreenLockFragmentStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
