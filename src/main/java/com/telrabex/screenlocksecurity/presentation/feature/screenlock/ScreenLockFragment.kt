/*
 * Shows a switch that turns the screen lock on or off and two buttons for setting up a passcode or
 * a pattern, with an AppLovin interstitial ad running alongside. Turning the switch on needs
 * overlay permission and a saved password type before the setting is saved and ScreenLockService
 * starts. Turning it off saves false and stops the service. Button taps verify any existing
 * password, then open setup and refresh the active-type markers. The interstitial is created in
 * initializeData, reloaded after it is hidden or fails, and shown on clicks and on some resumes,
 * with its revenue reported to Adjust.
 */
package com.telrabex.screenlocksecurity.presentation.feature.screenlock

import android.os.Handler
import android.view.View
import androidx.fragment.app.viewModels
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.telrabex.codebase.presentation.admob.AdMobManager
import com.telrabex.codebase.presentation.extension.showMessage
import com.telrabex.codebase.presentation.extension.showToast
import com.telrabex.codebase.presentation.extension.visibleOrGone
import com.telrabex.codebase.presentation.util.AlertDialogUtil
import com.telrabex.domain.constant.PasswordAction
import com.telrabex.domain.constant.PasswordType
import com.telrabex.screenlocksecurity.R
import com.telrabex.screenlocksecurity.databinding.FragmentScreenLockBinding
import com.telrabex.screenlocksecurity.presentation.feature.passcode.PasscodeFragment
import com.telrabex.screenlocksecurity.presentation.feature.pattern.PatternFragment
import com.telrabex.screenlocksecurity.presentation.service.ScreenLockService
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

@AndroidEntryPoint
class ScreenLockFragment :
    Hilt_ScreenLockFragment<FragmentScreenLockBinding>(FragmentScreenLockBinding::inflate),
    MaxAdListener, MaxAdRevenueListener {

    override val viewModel: ScreenLockViewModel by viewModels()
    private var interstitialAd: MaxInterstitialAd? = null
    /**
     * Counts load failures in a row and is reset to zero by onAdLoaded. It is a Double because it
     * serves as the exponent of the retry delay.
     */
    private var retryAttempt = 0.0

    override fun initializeComponents() {
    }

    override fun initializeEvents() {
        binding.swtScreenLock.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                doEnableScreenLock(enable = isChecked)
            }
        }
        setOnClickListener(binding.btnPasscode)
        setOnClickListener(binding.btnPattern)
    }

    override fun initializeData() {
        bindViews()
        initApplovinInter()
    }

    override fun onResume() {
        super.onResume()
        showAdsApplovinWithCount()
    }

    override fun onDestroyView() {
        // Clearing the field makes pending retries and later callbacks, which all use ?., do
        // nothing once the view is gone.
        interstitialAd?.destroy()
        interstitialAd = null
        super.onDestroyView()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        showApplovinInterAd()
        when (view.id) {
            R.id.btnPasscode -> onClickedPasscode()
            R.id.btnPattern -> onClickedPattern()
        }
    }

    private fun bindViews() {
        // The switch starts from the stored setting, not from whether the service is running.
        binding.swtScreenLock.isChecked = viewModel.isEnableScreenLock()
        bindViewPassword()
    }

    /**
     * Passed as the callback after a setup screen closes, so the markers show the newly saved
     * type.
     */
    fun bindViewPassword() {
        val passwordType = viewModel.getPasswordType()
        binding.imgPasscodeActive.visibleOrGone(passwordType == PasswordType.PASSCODE)
        binding.imgPatternActive.visibleOrGone(passwordType == PasswordType.PATTERN)
    }

    private fun doEnableScreenLock(enable: Boolean) {
        if (enable) {
            // The switch stays off until the callback below passes both checks. That callback may
            // run only after the user returns from the settings screen. If either check fails, the
            // switch is left off.
            binding.swtScreenLock.isChecked = false
            checkPermissionsForScreenLock { isPermissionGranted ->
                if (!isPermissionGranted) {
                    return@checkPermissionsForScreenLock
                }
                // A null type means no passcode or pattern has been set up, so the lock is not
                // enabled.
                if (viewModel.getPasswordType() == null) {
                    showMessage(R.string.message_requiredPassword)
                    return@checkPermissionsForScreenLock
                }
                viewModel.saveEnableScreenLock(true)
                ScreenLockService.start(requireContext())
                binding.swtScreenLock.isChecked = true
            }
        } else {
            viewModel.saveEnableScreenLock(false)
            ScreenLockService.stop(requireContext())
        }
    }

    private fun checkPermissionsForScreenLock(callback: (Boolean) -> Unit) {
        // When permission is already granted, the callback runs at once, before this method
        // returns.
        if (viewModel.isPermissionOverlayGranted(requireContext())) {
            callback(true)
            return
        }

        AlertDialogUtil.showPermissionOverlayDialog(
            context = requireContext(),
            onButtonClicked = {
                launchStartActivityForResultPermissionOverlay(requireContext()) {
                    // Permission is checked again after the settings screen returns, because the
                    // user may have left it without granting anything.
                    if (viewModel.isPermissionOverlayGranted(requireContext())) {
                        callback(true)
                    } else {
                        showToast(R.string.permission_grant2use)
                        callback(false)
                    }
                }
            }
        )
    }

    private fun onClickedPasscode() {
        val passwordType = viewModel.getPasswordType()
        if (passwordType == null) {
            doSetupPasscode { bindViewPassword() }
        } else {
            // The saved type decides which screen verifies, whichever button was tapped. For
            // example, with a passcode saved, tapping Pattern opens passcode verification first
            // and pattern setup only after it succeeds.
            doVerifyPassword(passwordType) {
                doSetupPasscode { bindViewPassword() }
            }
        }
    }

    private fun onClickedPattern() {
        val passwordType = viewModel.getPasswordType()
        if (passwordType == null) {
            doSetupPattern { bindViewPassword() }
        } else {
            doVerifyPassword(passwordType) {
                doSetupPattern { bindViewPassword() }
            }
        }
    }

    private fun doSetupPasscode(callback: () -> Unit) {
        PasscodeFragment.open(childFragmentManager, passwordAction = PasswordAction.SETUP, callback = callback)
    }

    private fun doSetupPattern(callback: () -> Unit) {
        PatternFragment.open(childFragmentManager, passwordAction = PasswordAction.SETUP, callback = callback)
    }

    private fun doVerifyPassword(passwordType: PasswordType, callback: () -> Unit) {
        when (passwordType) {
            PasswordType.PASSCODE -> {
                PasscodeFragment.open(
                    fragmentManager = childFragmentManager, passwordAction = PasswordAction.VERIFY, callback = callback
                )
            }

            PasswordType.PATTERN -> {
                PatternFragment.open(
                    fragmentManager = childFragmentManager, passwordAction = PasswordAction.VERIFY, callback = callback
                )
            }
        }
    }

    // Start: Applovin
    private fun initApplovinInter() {
        interstitialAd = MaxInterstitialAd(getString(R.string.applovin_interstitial_id), requireActivity())
        interstitialAd?.setListener(this)
        interstitialAd?.setRevenueListener(this)
        interstitialAd?.loadAd()
    }

    override fun onAdLoaded(ad: MaxAd) {
        retryAttempt = 0.0
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        retryAttempt++
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6.0, retryAttempt)).toLong())
        Handler().postDelayed(
            { interstitialAd?.loadAd() }, delayMillis
        )
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        interstitialAd?.loadAd()
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdHidden(ad: MaxAd) {
        // The next ad is loaded as soon as one is dismissed, so a later show call finds it ready.
        interstitialAd?.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdRevenuePaid(ad: MaxAd?) {
        val adRevenue = AdjustAdRevenue("applovin_max_sdk")
        // Revenue is reported in USD. Because ad is nullable, every field passed on may be null.
        adRevenue.setRevenue(ad?.revenue, "USD")
        adRevenue.setAdRevenueNetwork(ad?.networkName)
        adRevenue.setAdRevenueUnit(ad?.adUnitId)
        adRevenue.setAdRevenuePlacement(ad?.placement)
        Adjust.trackAdRevenue(adRevenue)
    }

    private fun showApplovinInterAd() {
        interstitialAd?.apply {
            // If no ad has finished loading, nothing is shown and the request is not kept for
            // later.
            if (isReady) {
                showAd()
            }
        }
    }

    private fun showAdsApplovinWithCount() {
        if (AdMobManager.showAdsMax != 0) {
            // The zero check keeps the modulo from dividing by zero. With showAdsMax 3, an ad is
            // shown when the count is 0, 3, 6 and so on.
            if (AdMobManager.showAdsCountApplovin % AdMobManager.showAdsMax == 0) {
                showApplovinInterAd()
            }
        }
        // The count goes up on every resume, whether or not an ad was shown.
        AdMobManager.increaseShowAdsCountApplovin()
    }
    // End: Applovin
}
