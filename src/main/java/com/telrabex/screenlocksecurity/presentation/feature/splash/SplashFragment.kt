/*
 * Shows a splash screen with the app version and starts loading an app-open ad when the view is
 * set up. On each resume it waits three seconds, shows that ad and navigates home from the ad's
 * completion callback. The pending wait is kept in job and cancelled on pause, so leaving early
 * stops both the ad and the navigation, and returning restarts the full wait.
 */
package com.telrabex.screenlocksecurity.presentation.feature.splash

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telrabex.codebase.presentation.admob.AdMobManager
import com.telrabex.screenlocksecurity.BuildConfig
import com.telrabex.screenlocksecurity.R
import com.telrabex.screenlocksecurity.databinding.FragmentSplashBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(FragmentSplashBinding::inflate) {

    /**
     * Holds the delayed ad-and-navigate coroutine so onPause can cancel it; each onResume replaces
     * it.
     */
    private var job: Job? = null

    override fun initializeView() {
        // The load starts here, ahead of the wait in onResume, so the request runs during the
        // splash delay.
        AdMobManager.loadAppOpenAd(requireContext())
    }

    override fun initializeComponents() = Unit

    override fun initializeData() {
        binding.txtAppVersion.text = getString(R.string.appVersion, BuildConfig.VERSION_NAME)
    }

    override fun initializeEvents() = Unit

    override fun onResume() {
        super.onResume()
        // Wait on the splash screen, then show the app-open ad and go home once it is done
        job = lifecycleScope.launch {
            delay(3000)
            AdMobManager.showAppOpenAd(requireActivity()) {
                findNavController().navigate(R.id.actHomeFragment)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling during the delay skips the ad and navigation for now; the next onResume
        // starts over.
        job?.cancel()
    }
}
