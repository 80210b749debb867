/*
 * View helpers that switch visibility and enabled state, show a snackbar with an optional action,
 * and play a shake animation. The resource-ID snackbar overload resolves its strings and delegates
 * to the String overload.
 */
package com.telrabex.codebase.presentation.extension

import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.telrabex.codebase.R

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

fun View.enableOrDisable(enable: Boolean) {
    isEnabled = enable
}

fun View.showSnackbar(
    message: String,
    length: Int,
    actionMessage: String?,
    action: () -> Unit,
) {
    val snackbar = Snackbar.make(this, message, length)

    // With a null actionMessage, no button is added and action is never invoked.
    if (actionMessage != null) {
        snackbar.setAction(actionMessage) {
            action()
        }
    }

    snackbar.show()
}

fun View.showSnackbar(
    @StringRes messageId: Int,
    length: Int,
    @StringRes actionMessageId: Int?,
    action: () -> Unit,
) {
    // A null actionMessageId maps to null text, so the snackbar shows no action button.
    showSnackbar(
        context.getString(messageId),
        length,
        actionMessageId?.let {
            context.getString(it)
        },
        action
    )
}

fun View.shakeCycle7() {
    // Loads the animation from resources on every call.
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_cycle7))
}
