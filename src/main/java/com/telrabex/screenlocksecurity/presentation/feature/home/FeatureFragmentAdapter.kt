/*
 * Supplies the three feature pages to the home ViewPager2. Each fragment is built from a factory
 * list whose order fixes the page positions 0 to 2, and HomeFragment maps those positions to
 * navigation items.
 */
package com.telrabex.screenlocksecurity.presentation.feature.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.telrabex.screenlocksecurity.presentation.feature.passwordalert.PasswordAlertFragment
import com.telrabex.screenlocksecurity.presentation.feature.screenlock.ScreenLockFragment
import com.telrabex.screenlocksecurity.presentation.feature.themes.ThemesFragment

class FeatureFragmentAdapter(parentFragment: HomeFragment) : FragmentStateAdapter(parentFragment) {

    private val fragments = ArrayList<() -> Fragment>()

    init {
        fragments.add(::ScreenLockFragment)
        fragments.add(::PasswordAlertFragment)
        fragments.add(::ThemesFragment)
    }

    override fun getItemCount() = fragments.size

    /**
     * Invokes the factory, so each call yields a new fragment instance.
     */
    override fun createFragment(position: Int) = fragments[position]()
}
