package com.telrabex.screenlocksecurity.presentation.feature.themeedit

import androidx.fragment.app.Fragment

class ThemeEditFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
