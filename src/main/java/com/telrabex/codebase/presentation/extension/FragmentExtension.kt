/*
 * Extension functions on Fragment that set up toolbars, show toasts and message dialogs, forward
 * API calls to the host activity, and trigger interstitial ads. Several helpers assume the host
 * type: setupToolbar casts to AppCompatActivity and apiCall casts to BaseCoreActivity, so a
 * different host throws ClassCastException. The toast helpers use context!!, so calling them on a
 * detached fragment throws. Each toast sits at the bottom, raised 72dp, with the pixel value taken
 * from the dp extension.
 */
package com.telrabex.codebase.presentation.extension

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.google.android.material.appbar.MaterialToolbar
import com.telrabex.codebase.R
import com.telrabex.codebase.presentation.admob.AdMobManager
import com.telrabex.codebase.presentation.util.AlertDialogUtil
import com.telrabex.codebase.presentation.view.BaseCoreActivity
import com.telrabex.codebase.presentation.view.BaseCoreDialog
import com.telrabex.codebase.presentation.view.BaseCoreFragment
import com.telrabex.domain.codebase.ApiResult
import es.dmoral.toasty.Toasty
import java.io.IOException

/**
 * All three conditions must hold, so a fragment that is detached, paused or hidden reports false.
 */
val Fragment.isAvailable: Boolean
    get() {
        return context != null && isResumed && isVisible
    }

fun Fragment.applyWindowInsets(view: View) {
    // Returning CONSUMED applies no padding and stops the insets from being dispatched to the
    // view's children.
    ViewCompat.setOnApplyWindowInsetsListener(view) { _, _ -> WindowInsetsCompat.CONSUMED }
}

fun Fragment.setupToolbar(toolbar: MaterialToolbar) {
    with(requireActivity() as AppCompatActivity) {
        setSupportActionBar(toolbar)
        // Enabling home-as-up is what gives the toolbar its navigation icon, which the dark and
        // light variants below rely on.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}

fun Fragment.setupToolbarDark(toolbar: MaterialToolbar) {
    setupToolbar(toolbar)
    // This must run after setupToolbar; without a navigation icon, !! throws a
    // NullPointerException.
    val navigationIcon = toolbar.navigationIcon!!
    DrawableCompat.setTint(navigationIcon, R.color.dark87p.asColor)
}

fun Fragment.setupToolbarLight(toolbar: MaterialToolbar) {
    setupToolbar(toolbar)
    val navigationIcon = toolbar.navigationIcon!!
    DrawableCompat.setTint(navigationIcon, R.color.light87p.asColor)
}

/**
 * Observation uses viewLifecycleOwner, so this must be called while the fragment has a view, and
 * updates stop when that view is destroyed.
 */
fun <T> Fragment.apiCall(
    liveData: LiveData<ApiResult<T>>,
    onSuccess: (T) -> Unit,
    onError: (IOException) -> Boolean = { _ -> false },
) {
    (requireActivity() as BaseCoreActivity).apiCall(viewLifecycleOwner, liveData, onSuccess, onError)
}

fun Fragment.showToastError(@StringRes messageId: Int, duration: Int = Toast.LENGTH_SHORT) {
    // Throws if the fragment is not attached; 72.dp converts to pixels with the current screen
    // density.
    val toast = Toasty.error(context!!, messageId, duration)
    toast.setGravity(Gravity.BOTTOM, 0, 72.dp)
    toast.show()
}

fun Fragment.showToastSuccess(@StringRes messageId: Int, duration: Int = Toast.LENGTH_SHORT) {
    val toast = Toasty.success(context!!, messageId, duration)
    toast.setGravity(Gravity.BOTTOM, 0, 72.dp)
    toast.show()
}

fun Fragment.showToast(@StringRes messageId: Int, duration: Int = Toast.LENGTH_SHORT) {
    val toast = Toasty.normal(context!!, messageId, duration)
    toast.setGravity(Gravity.BOTTOM, 0, 72.dp)
    toast.show()
}

/**
 * Resolves the resource to text, then delegates to the String overload below.
 */
fun Fragment.showMessage(
    @StringRes messageId: Int,
    cancelable: Boolean = false,
    onButtonClicked: () -> Unit = {},
) = showMessage(getString(messageId), cancelable, onButtonClicked)

fun Fragment.showMessage(
    message: String,
    cancelable: Boolean = false,
    onButtonClicked: () -> Unit = {},
) = AlertDialogUtil.showMessage(requireContext(), message, cancelable, onButtonClicked)

/**
 * Only fragments that extend BaseCoreFragment or BaseCoreDialog can show an ad, and only when
 * their allowShowInterstitialAd() returns true; any other fragment does nothing.
 */
fun Fragment.showInterstitialAd() {
    if (this is BaseCoreFragment && allowShowInterstitialAd())
        AdMobManager.showInterstitialAd(requireActivity())
    if (this is BaseCoreDialog && allowShowInterstitialAd())
        AdMobManager.showInterstitialAd(requireActivity())
}

fun Fragment.increaseShowAdsCount() {
    AdMobManager.increaseShowAdsCount()
}

fun Fragment.showBannerAd(parentView: ViewGroup) {
}
