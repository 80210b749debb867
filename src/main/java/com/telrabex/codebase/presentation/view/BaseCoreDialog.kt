/*
 * Base for the app's dialog fragments. It applies the subclass's cancelable choice in onCreate,
 * runs initializeView, initializeComponents, initializeEvents and initializeData in that order
 * each time a view is created, and can stretch the window in onStart. Clicks wired through
 * setOnClickListener go through an OnSingleClickListener into onClick, which calls
 * increaseShowAdsCount, so an override that skips the super call skips that count.
 */
package com.telrabex.codebase.presentation.view

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.telrabex.codebase.presentation.extension.increaseShowAdsCount
import com.telrabex.codebase.presentation.lib.OnSingleClickListener

abstract class BaseCoreDialog : DialogFragment(), BaseView {

    open fun isFullScreen(): Boolean = false

    open fun getCancelable(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(this::class.java.name, "onCreate()...")
        isCancelable = getCancelable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(this::class.java.name, "onViewCreated()...")
        initializeView()
        initializeComponents()
        initializeEvents()
        initializeData()
    }

    override fun onStart() {
        super.onStart()
        if (isFullScreen()) {
            // Both sides are MATCH_PARENT, so the window fills the screen; if the dialog or its
            // window is null, nothing happens.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun initializeView() {
    }

    open fun onClick(view: View) {
        increaseShowAdsCount()
    }

    fun setOnClickListener(view: View) {
        view.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                this@BaseCoreDialog.onClick(view)
            }
        })
    }

    open fun allowShowInterstitialAd(): Boolean {
        return true
    }

    fun show(fragmentManager: FragmentManager) {
        // The concrete class name serves as the fragment tag.
        show(fragmentManager, this::class.java.name)
    }
}
