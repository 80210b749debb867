package com.telrabex.screenlocksecurity.presentation.feature.screenlock

import androidx.fragment.app.Fragment

class ScreenLockFragmentSpecialInlinedViewModelsDefaultClosure(val thisViewModels: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
