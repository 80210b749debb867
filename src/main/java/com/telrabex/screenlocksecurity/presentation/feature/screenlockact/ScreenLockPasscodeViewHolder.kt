/*
 * Drives the PIN page of the lock screen. The init block links the PinLockView to its indicator
 * dots and registers a listener, so verification runs only once a full PIN has been entered.
 * bindViews clears any partial entry and styles the keys from the saved button theme. A matching
 * PIN asks the adapter to unlock. A wrong PIN vibrates, raises an alert through the adapter,
 * clears the entry and shakes the dots.
 */
package com.telrabex.screenlocksecurity.presentation.feature.screenlockact

import android.graphics.drawable.StateListDrawable
import androidx.recyclerview.widget.RecyclerView
import com.andrognito.pinlockview.PinLockListener
import com.telrabex.codebase.presentation.extension.shakeCycle7
import com.telrabex.codebase.presentation.util.DrawableUtil
import com.telrabex.codebase.presentation.util.VibrationUtil
import com.telrabex.data.source.local.datastore.AppDataStore
import com.telrabex.screenlocksecurity.R
import com.telrabex.screenlocksecurity.databinding.ItemScreenLockPasscodeBinding

class ScreenLockPasscodeViewHolder(
    private val binding: ItemScreenLockPasscodeBinding,
    private val adapter: ScreenLockViewAdapter,
    private val appDataStore: AppDataStore,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.pinLockView.attachIndicatorDots(binding.indicatorPasscode)
        binding.pinLockView.setPinLockListener(object : PinLockListener {
            override fun onComplete(pin: String) {
                handleVerifyPasscode(pin)
            }

            override fun onEmpty() {

            }

            override fun onPinChange(pinLength: Int, intermediatePin: String) {

            }
        })
    }

    fun bindViews() {
        binding.pinLockView.resetPinLockView()
        val theme = appDataStore.getThemeButton()
        // A null theme falls back to the first button style for both the normal and the pressed
        // image.
        val normalResId = theme?.btnNormalResId ?: R.drawable.img_button_1_normal
        val activeResId = theme?.btnActiveResId ?: R.drawable.img_button_1_active
        val normalDrawable = DrawableUtil.getDrawable(binding.root.context, normalResId)
        val activeDrawable = DrawableUtil.getDrawable(binding.root.context, activeResId)
        // The pressed state is added first because StateListDrawable uses the first state that
        // matches. The empty state set matches everything, so if it came first it would hide the
        // pressed image.
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_pressed),
            activeDrawable,
        )
        stateListDrawable.addState(intArrayOf(), normalDrawable)
        binding.pinLockView.setButtonBackgroundDrawable(stateListDrawable)
    }

    private fun handleVerifyPasscode(passcode: String) {
        // Plain string comparison with the stored password. A password must already be saved,
        // because a null value makes !! throw.
        if (passcode == appDataStore.getPassword()!!) {
            adapter.unlockScreen()
        } else {
            VibrationUtil.vibrateShort(binding.root.context)
            adapter.alert()
            binding.pinLockView.resetPinLockView()
            binding.indicatorPasscode.shakeCycle7()
        }
    }

}
