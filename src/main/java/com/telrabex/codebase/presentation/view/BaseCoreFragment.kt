package com.telrabex.codebase.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.telrabex.codebase.presentation.extension.increaseShowAdsCount
import com.telrabex.codebase.presentation.lib.OnSingleClickListener

/**
 * Base fragment that logs each lifecycle step and runs the initialize hooks once the view exists.
 */
abstract class BaseCoreFragment : Fragment(),
    BaseView,
    IGetContent,
    IRequestPermission,
    IStartActivityForResult {

    /**
     * The callbacks default to no-ops. Set the matching callback before launching.
     */
    override var getContentCallback: ((uri: Uri) -> Unit)? = {
    }

    /**
     * Launchers are registered at construction, because registering after the fragment is created
     * throws. A cancelled pick yields a null uri, and the callback is skipped.
     */
    override val getContentLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { getContentCallback?.invoke(it) }
        }

    override var requestPermissionCallback: ((isGranted: Boolean) -> Unit)? = {
    }

    override val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            requestPermissionCallback?.invoke(isGranted)
        }

    override var startActivityForResultCallback: ((result: ActivityResult) -> Unit)? = {
    }

    override val startActivityForResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            startActivityForResultCallback?.invoke(result)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d(this::class.java.name, "onAttach()...")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(this::class.java.name, "onCreate()...")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(this::class.java.name, "onCreateView()...")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The four hooks run in this fixed order every time the view is created, including when it is
     * recreated from the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(this::class.java.name, "onViewCreated()...")
        initializeView()
        initializeComponents()
        initializeEvents()
        initializeData()
    }

    override fun initializeView() {
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Log.d(this::class.java.name, "onViewStateRestored()...")
    }

    override fun onStart() {
        super.onStart()
        Log.d(this::class.java.name, "onStart()...")
    }

    override fun onResume() {
        super.onResume()
        Log.d(this::class.java.name, "onResume()...")
    }

    /**
     * Teardown logs before super, while setup logs after it.
     */
    override fun onPause() {
        Log.d(this::class.java.name, "onPause()...")
        super.onPause()
    }

    override fun onStop() {
        Log.d(this::class.java.name, "onStop()...")
        super.onStop()
    }

    override fun onDestroyView() {
        Log.d(this::class.java.name, "onDestroyView()...")
        super.onDestroyView()
    }

    override fun onDestroy() {
        Log.d(this::class.java.name, "onDestroy()...")
        super.onDestroy()
    }

    /**
     * Every click counts toward interstitial ad display. Overrides must call super to keep the
     * count.
     */
    open fun onClick(view: View) {
        increaseShowAdsCount()
    }

    /**
     * Clicks are routed through onClick, so each accepted click increments the ad count.
     */
    fun setOnClickListener(view: View) {
        view.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                this@BaseCoreFragment.onClick(view)
            }
        })
    }

    /**
     * Defaults to allowing the ad. Subclasses return false to opt out.
     */
    open fun allowShowInterstitialAd(): Boolean {
        return true
    }

}
