/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.telrabex.screenlocksecurity.presentation.feature.themeedit

import androidx.fragment.app.Fragment

class ThemeEditFragmentOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
