/*
 * Shows a full-screen, cancelable PIN dialog that either sets up a new passcode by asking for it
 * twice or checks a PIN against the saved password. open() puts the chosen action into the
 * arguments, and onCreate passes them to the view model before the view exists. The view model
 * holds the action, which entry turn it is, and the first PIN. Each completed PIN goes through
 * doCompletePasscode to the setup or verify path. On success the caller's callback runs, then the
 * dialog dismisses.
 */
package com.telrabex.screenlocksecurity.presentation.feature.passcode

import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.andrognito.pinlockview.PinLockListener
import com.telrabex.codebase.presentation.extension.disable
import com.telrabex.codebase.presentation.extension.enable
import com.telrabex.codebase.presentation.extension.setupToolbar
import com.telrabex.codebase.presentation.extension.shakeCycle7
import com.telrabex.codebase.presentation.extension.showBannerAd
import com.telrabex.codebase.presentation.extension.showToastError
import com.telrabex.codebase.presentation.extension.showToastSuccess
import com.telrabex.codebase.presentation.util.VibrationUtil
import com.telrabex.domain.constant.PasswordAction
import com.telrabex.screenlocksecurity.R
import com.telrabex.screenlocksecurity.databinding.FragmentPasscodeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PasscodeFragment :
    Hilt_PasscodeFragment(FragmentPasscodeBinding::inflate) {

    override val viewModel: PasscodeViewModel by viewModels()

    private lateinit var effectKeyboardAnim: AnimatorSet
    /**
     * Runs once after a successful setup or verify, just before dismiss. It is set only by open(),
     * so it stays a no-op for an instance built any other way.
     */
    private var callback: () -> Unit = {}

    companion object {

        fun open(
            fragmentManager: FragmentManager,
            passwordAction: PasswordAction,
            callback: () -> Unit
        ) {
            val args = Bundle().apply {
                // Stores the enum name, which the view model turns back into the enum with
                // valueOf, so the key and the name format must match on both sides.
                putString("password_action", passwordAction.name)
            }
            val fragment = PasscodeFragment().apply {
                arguments = args
                this.callback = callback
            }
            fragment.show(fragmentManager)
        }

    }

    override fun isFullScreen() = true

    override fun getCancelable() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when there are no arguments, so the fragment must be created
        // through open().
        viewModel.initializeArguments(requireArguments())
    }

    override fun initializeComponents() {
        setupToolbar(binding.toolbar)
        binding.pinLockView.attachIndicatorDots(binding.indicatorPasscode)
        initializeKeyboardEffect()
    }

    override fun initializeEvents() {
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        initializeEventPinLockView()
    }

    override fun initializeData() {
        bindViewToolbarTitle()
        bindViewPasscodeHint()
        showBannerAd(binding.lytBannerAd)
    }

    private fun initializeKeyboardEffect() {
        // The cast assumes the animator resource has a set at its root.
        effectKeyboardAnim = AnimatorInflater.loadAnimator(context, R.animator.effect_keyboard) as AnimatorSet
        effectKeyboardAnim.setTarget(binding.pinLockView)
        // The keypad stays disabled while the transition plays, so digits typed during it are
        // ignored.
        effectKeyboardAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binding.pinLockView.disable()
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.pinLockView.enable()
            }
        })
    }

    private fun initializeEventPinLockView() = binding.pinLockView.setPinLockListener(object : PinLockListener {
        override fun onComplete(pin: String) {
            // Waits 250 ms before handling the PIN, so the filled indicator stays visible briefly.
            // Because the work runs on lifecycleScope, it is cancelled if the fragment is
            // destroyed before the delay ends.
            lifecycleScope.launch {
                delay(250)
                doCompletePasscode(pin)
            }
        }

        override fun onEmpty() {}

        override fun onPinChange(pinLength: Int, intermediatePin: String) {}
    })

    private fun bindViewToolbarTitle() {
        when (viewModel.passwordAction) {
            PasswordAction.SETUP -> binding.toolbar.setTitle(R.string.passcode_setUpPasscode)
            PasswordAction.VERIFY -> binding.toolbar.setTitle(R.string.passcode_verifyPasscode)
        }
    }

    private fun bindViewPasscodeHint() {
        when (viewModel.passwordAction) {
            PasswordAction.SETUP ->
                binding.txtPasscodeHint.setText(
                    if (viewModel.isNewPasscodeTurn)
                        R.string.passcode_hint_enterPasscode
                    else R.string.passcode_hint_reenterPasscode
                )
            PasswordAction.VERIFY ->
                binding.txtPasscodeHint.setText(R.string.passcode_hint_verifyPasscode)
        }
    }

    internal fun doCompletePasscode(passcode: String) {
        when (viewModel.passwordAction) {
            PasswordAction.SETUP -> doSetupPasscode(passcode)
            else -> doVerifyPasscode(passcode)
        }
    }

    private fun doSetupPasscode(passcode: String) {
        // The first entry is stored and the turn flips, so the rebound hint asks for the PIN again
        // and the cleared keypad takes the second entry.
        if (viewModel.isNewPasscodeTurn) {
            viewModel.updatePasscode(passcode)
            effectKeyboardAnim.start()
            bindViewPasscodeHint()
            binding.pinLockView.resetPinLockView()
        } else if (passcode != viewModel.passcode!!) {
            viewModel.resetData()
            showToastError(R.string.passcode_notify_doNotMatch)
            bindViewPasscodeHint()
            binding.pinLockView.resetPinLockView()
            binding.indicatorPasscode.shakeCycle7()
            VibrationUtil.vibrateShort(requireContext())
        } else {
            // Both entries matched, so the PIN is saved as the passcode-type password before the
            // callback runs.
            viewModel.savePassword()
            showToastSuccess(R.string.passcode_notify_success)
            callback()
            dismiss()
        }
    }

    private fun doVerifyPasscode(passcode: String) {
        // Compares against the saved password. getPassword throws if none exists, so VERIFY needs
        // a password to have been saved first.
        if (passcode == viewModel.getPassword()) {
            callback()
            dismiss()
        } else {
            showToastError(R.string.passcode_notify_doNotMatch)
            binding.pinLockView.resetPinLockView()
            binding.indicatorPasscode.shakeCycle7()
            VibrationUtil.vibrateShort(requireContext())
        }
    }

}
