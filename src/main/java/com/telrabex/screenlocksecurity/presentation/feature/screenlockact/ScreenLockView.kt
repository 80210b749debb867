/*
 * Shows the lock screen: a wallpaper behind a two-page ViewPager2 whose pages come from
 * ScreenLockViewAdapter, with page 0 as the main page and page 1 as password entry. The adapter
 * reports unlock and alert events through callbacks. Unlocking stops any running alert, may play a
 * sound, then calls the callback the host set with setOnUnlockScreenCallback. Settings in
 * AppDataStore decide whether an alert runs, and each alert lasts a fixed time. isAlerting and job
 * are shared by doAlert, stopAlert and unlockScreen, so only one alert runs at once.
 */
package com.telrabex.screenlocksecurity.presentation.feature.screenlockact

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import com.telrabex.codebase.presentation.util.ImageLoaderUtil
import com.telrabex.codebase.presentation.util.SoundUtil
import com.telrabex.data.source.local.datastore.AppDataStore
import com.telrabex.domain.constant.PasswordType
import com.telrabex.domain.constant.SettingType
import com.telrabex.screenlocksecurity.R
import com.telrabex.screenlocksecurity.databinding.ViewScreenLockBinding
import com.telrabex.screenlocksecurity.presentation.util.PhoneAlertUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ScreenLockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_ScreenLockView(context, attrs) {

    companion object {
        private const val TAG = "ScreenLockView"

        /**
         * Length of one alert in milliseconds, here 10 seconds; it sets both the PhoneAlertUtil
         * duration and the delay before stopAlert.
         */
        private const val ALERT_DURATION = 10000L
    }

    /**
     * Hilt fills this in from the generated base class constructor, which runs before the init
     * block below, so it is already set there.
     */
    @Inject
    lateinit var appDataStore: AppDataStore

    private val binding = ViewScreenLockBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var screenLockViewAdapter: ScreenLockViewAdapter
    private var onUnlockScreenCallback: (() -> Unit)? = null

    /**
     * True from the start of an alert until stopAlert; while it is true, further doAlert calls are
     * ignored.
     */
    private var isAlerting = false
    private var job: Job? = null

    /**
     * Order matters: initializeEvent uses screenLockViewAdapter, which only initializeComponents
     * assigns.
     */
    init {
        initializeComponents()
        initializeEvent()
        bindViews()
    }

    fun setOnUnlockScreenCallback(onUnlockScreenCallback: () -> Unit) {
        this.onUnlockScreenCallback = onUnlockScreenCallback
    }

    private fun initializeComponents() {
        binding.vpgScreenLock.apply {
            // Pages slide vertically and fade out as they leave the center
            setPageTransformer { page, position ->
                page.translationY = page.width * -position
                // Alpha is 1 − |position| inside (−1, 1) and 0 outside; for example, position 0.25
                // gives alpha 0.75.
                page.alpha =
                    if (position > -1 && position < 1) (if (position == 0F) 1F else 1.0F - abs(position)) else 0F
            }

            screenLockViewAdapter = ScreenLockViewAdapter(appDataStore)
            adapter = screenLockViewAdapter
        }
    }

    private fun initializeEvent() {
        binding.vpgScreenLock.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            binding.overlayView.alpha = 0F
                            isUserInputEnabled = true
                        }
                        1 -> {
                            binding.overlayView.alpha = 1F
                            // The !! throws if no password type is stored. For a pattern, swiping
                            // is turned off so drags on the pattern do not move the pager back to
                            // page 0.
                            isUserInputEnabled = when (appDataStore.getPasswordType()!!) {
                                PasswordType.PASSCODE -> true
                                PasswordType.PATTERN -> false
                            }
                        }
                    }
                }
            })
        }

        screenLockViewAdapter.setOnUnlockScreenCallback {
            unlockScreen()
        }

        screenLockViewAdapter.setOnAlertCallback {
            doAlert()
        }
    }

    private fun bindViews() {
        // Without a theme wallpaper or wallpaper url, the bundled drawable is loaded instead.
        val wallpaperUrl = appDataStore.getThemeWallpaper()?.getWallpaperUrl() ?: R.drawable.img_wallpaper
        ImageLoaderUtil.loadImage(context, binding.imgWallpaper, wallpaperUrl)
    }

    private fun unlockScreen() {
        // Cancel the pending timed stop first, then stop now, so the alert does not keep running
        // after unlock.
        job?.cancel()
        stopAlert()

        if (appDataStore.isUseScreenUnlockSound()) {
            SoundUtil.playScreenUnlockSound(context)
        }

        invokeOnUnlockScreenCallback()
    }

    private fun invokeOnUnlockScreenCallback() {
        onUnlockScreenCallback?.invoke()
    }

    private fun doAlert() {
        if (appDataStore.getSetting(SettingType.ENABLE_PASSWORD_ALERT).not()) {
            Log.d(TAG, "doAlert()... disable")
            return
        }

        if (isAlerting) {
            Log.d(TAG, "doAlert()... ignore")
            return
        }

        val isUseSound = appDataStore.getSetting(SettingType.USE_SOUND)
        val isUseFlash = appDataStore.getSetting(SettingType.USE_FLASHLIGHT)
        val isUseVibrate = appDataStore.getSetting(SettingType.USE_VIBRATION)
        // With all three outputs off there is nothing to play, so no alert starts and isAlerting
        // stays false.
        if (isUseSound.not() && isUseFlash.not() && isUseVibrate.not()) {
            Log.d(TAG, "doAlert()... silent")
            return
        }

        isAlerting = true
        Log.d(TAG, "doAlert()... BEGIN")

        PhoneAlertUtil.startAlert(context, appDataStore, ALERT_DURATION)

        // Stops the alert after ALERT_DURATION; unlockScreen cancels this job if the user unlocks
        // sooner.
        job = CoroutineScope(Dispatchers.Main).launch {
            delay(ALERT_DURATION)
            stopAlert()
        }
    }

    private fun stopAlert() {
        PhoneAlertUtil.stopAlert(context)
        isAlerting = false
        Log.d(TAG, "stopAlert()... END")
    }

}
