/*
 * Shows a full-screen pattern dialog that either sets up a new pattern, which takes two matching
 * draws, or checks a drawn pattern against the stored password. open() puts the action into the
 * arguments bundle, which the view model decodes in onCreate, and keeps the caller's callback on
 * the new instance. Each finished gesture is handled after a short delay by doCompletePattern,
 * which branches on the action. Setup draws move the view model between its first-draw and
 * confirmation turns, and the hint text is rebound from that state after every change. The
 * callback runs only after a successful save or match, right before the dialog is dismissed.
 */
package com.telrabex.screenlocksecurity.presentation.feature.pattern

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telrabex.codebase.presentation.extension.disable
import com.telrabex.codebase.presentation.extension.enable
import com.telrabex.codebase.presentation.extension.gone
import com.telrabex.codebase.presentation.extension.setupToolbar
import com.telrabex.codebase.presentation.extension.showBannerAd
import com.telrabex.codebase.presentation.extension.showToastError
import com.telrabex.codebase.presentation.extension.showToastSuccess
import com.telrabex.codebase.presentation.extension.visible
import com.telrabex.codebase.presentation.util.VibrationUtil
import com.telrabex.domain.constant.PasswordAction
import com.telrabex.screenlocksecurity.R
import com.telrabex.screenlocksecurity.databinding.FragmentPatternBinding
import com.takwolf.android.lock9.Lock9View
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PatternFragment :
    Hilt_PatternFragment(FragmentPatternBinding::inflate) {

    companion object {
        fun open(
            fragmentManager: FragmentManager,
            passwordAction: PasswordAction,
            callback: () -> Unit,
        ) {
            // The key "password_action" must match the one read in
            // PatternViewModel.initializeArguments, and the enum name is stored so that valueOf
            // can restore it there.
            val args =
                Bundle().apply { putString("password_action", passwordAction.name) }
            PatternFragment()
                .apply {
                    arguments = args
                    // The callback lives only in this field and is not part of the arguments
                    // bundle.
                    this.callback = callback
                }
                .show(fragmentManager)
        }
    }

    override val viewModel by viewModels<PatternViewModel>()
    /**
     * This defaults to a no-op, so calling it is harmless when the fragment was not created
     * through open().
     */
    private var callback: () -> Unit = {}
    /**
     * This must be assigned by initializeKeyboardEffect before doSetupPattern calls start() on it.
     */
    private lateinit var effectKeyboardAnim: AnimatorSet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the title and hint are bound, because both read passwordAction.
        // requireArguments throws if no bundle was set.
        viewModel.initializeArguments(requireArguments())
    }

    override fun initializeComponents() {
        setupToolbar(binding.toolbar)
        initializeKeyboardEffect()
    }

    override fun initializeEvents() {
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        initializeEventLock9View()
    }

    override fun initializeData() {
        bindViewToolbarTitle()
        bindViewPatternHint()
        showBannerAd(binding.lytBannerAd)
    }

    override fun getCancelable(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    private fun initializeKeyboardEffect() {
        effectKeyboardAnim =
            AnimatorInflater.loadAnimator(context, R.animator.effect_keyboard) as AnimatorSet
        effectKeyboardAnim.setTarget(binding.lock9View)
        // The pattern view is disabled while the animation plays and enabled again when it ends,
        // so no new gesture can be drawn meanwhile.
        effectKeyboardAnim.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationStart(animation: Animator) {
                binding.lock9View.disable()
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.lock9View.enable()
            }
        })
    }

    private fun initializeEventLock9View() {
        binding.lock9View.setGestureCallback(
            object : Lock9View.GestureCallback {

                // Intermediate node events are ignored, and only the finished gesture is acted on.
                override fun onNodeConnected(numbers: IntArray) {
                }

                override fun onGestureFinished(numbers: IntArray) {
                    // Handling waits 250 ms. Because the coroutine runs in lifecycleScope, it is
                    // cancelled if the lifecycle is destroyed during the wait.
                    lifecycleScope.launch {
                        delay(250)
                        doCompletePattern(numbers)
                    }
                }
            }
        )
    }

    private fun bindViewToolbarTitle() {
        when (viewModel.passwordAction) {
            PasswordAction.SETUP -> binding.toolbar.setTitle(R.string.pattern_setUpPattern)
            PasswordAction.VERIFY -> binding.toolbar.setTitle(R.string.pattern_verifyPattern)
        }
    }

    private fun bindViewPatternHint() {
        when (viewModel.passwordAction) {
            PasswordAction.SETUP -> {
                // In setup, the hint depends on the turn: the draw hint for the first draw and the
                // redraw hint for the confirmation. The guide text is shown only in setup.
                val hintStringId = if (viewModel.isNewPatternTurn) {
                    R.string.pattern_hint_drawPattern
                } else {
                    R.string.pattern_hint_redrawPattern
                }
                binding.txtPatternHint.setText(hintStringId)
                binding.txtPatternGuide.visible()
            }

            PasswordAction.VERIFY -> {
                binding.txtPatternHint.setText(R.string.pattern_hint_verifyPattern)
                binding.txtPatternGuide.gone()
            }
        }
    }

    private fun doCompletePattern(numbers: IntArray) {
        if (viewModel.passwordAction == PasswordAction.SETUP) {
            doSetupPattern(numbers)
        } else {
            doVerifyPattern(numbers)
        }
    }

    private fun doSetupPattern(numbers: IntArray) {
        // The node array becomes its list string, so [0, 3, 6, 7] becomes "[0, 3, 6, 7]". This
        // exact format is what gets stored and compared, so setup and verify must convert it the
        // same way.
        val enteredPattern = numbers.toList().toString()
        // A draw that is too short, for example 3 nodes, resets all of setup, even on the
        // confirmation turn, so the first draw is discarded as well.
        if (numbers.size < PatternViewModel.MIN_NODE_NUMBER) {
            viewModel.resetData()
            showToastError(R.string.pattern_notify_atLeast4Dots)
            bindViewPatternHint()
            VibrationUtil.vibrateShort(requireContext())
        } else if (viewModel.isNewPatternTurn) {
            // The first valid draw is kept and the turn switches to confirmation. The animation
            // then plays and the hint changes to the redraw text.
            viewModel.updatePattern(enteredPattern)
            effectKeyboardAnim.start()
            bindViewPatternHint()
        } else {
            // The !! holds because isNewPatternTurn becomes false only through updatePattern,
            // which also sets pattern, and resetData clears both together.
            val firstPattern = viewModel.pattern!!
            if (enteredPattern == firstPattern) {
                viewModel.savePassword()
                showToastSuccess(R.string.pattern_notify_success)
                callback()
                dismiss()
            } else {
                // A mismatch sends setup back to the first draw.
                viewModel.resetData()
                showToastError(R.string.pattern_notify_doNotMatch)
                bindViewPatternHint()
                VibrationUtil.vibrateShort(requireContext())
            }
        }
    }

    private fun doVerifyPattern(numbers: IntArray) {
        val enteredPattern = numbers.toList().toString()
        // The password getter uses !!, so this branch assumes a password has already been saved. A
        // failed attempt resets nothing and leaves the dialog open for another try.
        if (enteredPattern == viewModel.password) {
            callback()
            dismiss()
        } else {
            showToastError(R.string.pattern_notify_doNotMatch)
            VibrationUtil.vibrateShort(requireContext())
        }
    }
}
