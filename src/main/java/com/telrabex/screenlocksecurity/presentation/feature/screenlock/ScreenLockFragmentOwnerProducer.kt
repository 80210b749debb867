/*
 * Supplies a fixed Fragment as a function value, returning the same instance on every call.
 */
package com.telrabex.screenlocksecurity.presentation.feature.screenlock

import androidx.fragment.app.Fragment

class ScreenLockFragmentOwnerProducer(val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
