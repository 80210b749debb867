/*
 * Builds and shows app-styled dialogs from view bindings. Each public method inflates its layout
 * and passes the root to createAlertDialog for window styling. It then fills in the text and wires
 * each button to dismiss the dialog before running its callback. Finally it shows the dialog. The
 * overlay-permission dialog is always built non-cancelable, so a back press or an outside tap does
 * not close it. The other two methods let the caller choose.
 */
package com.telrabex.codebase.presentation.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.telrabex.codebase.R
import com.telrabex.codebase.databinding.DialogAlertConfirmMessageBinding
import com.telrabex.codebase.databinding.DialogAlertMessageBinding
import com.telrabex.codebase.databinding.DialogPermissionOverlayBinding
import com.telrabex.codebase.presentation.extension.dp

object AlertDialogUtil {

    fun showPermissionOverlayDialog(context: Context, onButtonClicked: () -> Unit) {
        val binding = DialogPermissionOverlayBinding.inflate(LayoutInflater.from(context))
        val dialog = createAlertDialog(context, false, binding.root)

        val appName = context.getString(R.string.app_name)
        // The app name fills the string's format argument before the text goes through
        // TextUtil.fromHtml.
        val message = context.getString(R.string.permission_overlay_message, appName)
        binding.txtMessage.text = TextUtil.fromHtml(message)
        binding.btnOK.setOnClickListener {
            dialog.dismiss()
            onButtonClicked.invoke()
        }

        dialog.show()
    }

    fun showMessage(
        context: Context,
        message: String,
        cancelable: Boolean,
        onButtonClicked: () -> Unit,
    ) {
        val binding = DialogAlertMessageBinding.inflate(LayoutInflater.from(context))
        val dialog = createAlertDialog(context, cancelable, binding.root)

        binding.txtMessage.text = message
        binding.btnOK.setOnClickListener {
            dialog.dismiss()
            onButtonClicked.invoke()
        }

        dialog.show()
    }

    /**
     * When cancelable is true, closing with back or an outside tap runs neither callback, because
     * no cancel listener is set.
     */
    fun showConfirmMessage(
        context: Context,
        message: String,
        cancelable: Boolean,
        onPositiveButtonClicked: () -> Unit,
        onNegativeButtonClicked: () -> Unit
    ) {
        val binding = DialogAlertConfirmMessageBinding.inflate(LayoutInflater.from(context))
        val dialog = createAlertDialog(context, cancelable, binding.root)

        binding.txtMessage.text = message
        binding.btnOK.setOnClickListener {
            dialog.dismiss()
            onPositiveButtonClicked.invoke()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            onNegativeButtonClicked.invoke()
        }

        dialog.show()
    }

    /**
     * All three callers here leave both flags at their defaults, so every dialog gets the rounded
     * background and normal dimming.
     */
    private fun createAlertDialog(
        context: Context,
        cancelable: Boolean,
        view: View,
        isUseDefaultBackground: Boolean = true,
        isTransparentBackground: Boolean = false
    ): AlertDialog {
        val dialog = AlertDialog.Builder(context)
            .setCancelable(cancelable)
            .setView(view)
            .create()
        // Clearing the decor view background keeps the default frame from showing behind the
        // rounded drawable's corners.
        dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

        if (isUseDefaultBackground) {
            dialog.window?.setBackgroundDrawableResource(R.drawable.bg_rounded_16dp)
        }
        if (isTransparentBackground) {
            // A dim amount of zero leaves the screen behind the dialog undimmed.
            dialog.window?.setDimAmount(0.0f)
        }

        // The width is fixed at 320.dp whatever the screen width, and the height wraps the
        // content.
        val width = 320.dp
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)

        return dialog
    }
}
