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
        val keyImgResId = theme?.btnNormalResId ?: R.drawable.img_button_1_normal
        val valueImgResId = theme?.btnActiveResId ?: R.drawable.img_button_1_active
        val keyImgBitmapNormal = DrawableUtil.getDrawable(binding.root.context, keyImgResId)
        val valueImgBitmapActive = DrawableUtil.getDrawable(binding.root.context, valueImgResId)
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_pressed),
            valueImgBitmapActive,
        )
        stateListDrawable.addState(intArrayOf(), keyImgBitmapNormal)
        binding.pinLockView.setButtonBackgroundDrawable(stateListDrawable)
    }

    private fun handleVerifyPasscode(passcode: String) {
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
