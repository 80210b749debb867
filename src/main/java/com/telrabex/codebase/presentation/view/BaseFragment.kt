/*
 * Supplies a fragment base that handles its binding like the dialog bases and can also load a
 * native ad into a given container. createNativeAd builds a loader, attaches a revenue listener
 * that forwards paid-ad data to Adjust and an ad listener that swaps the loaded ad view into the
 * container, then starts loading through showAd. The loaded ad and the loader are kept in fields
 * so onDestroyView can destroy both while clearing the binding.
 */
package com.telrabex.codebase.presentation.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.telrabex.codebase.R
import com.telrabex.codebase.presentation.viewmodel.BaseViewModel

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : BaseCoreFragment() {

    private var _binding: VB? = null
    val binding get() = _binding!!

    protected abstract val viewModel: VM

    private var nativeAdLoader: MaxNativeAdLoader? = null
    private var nativeAd: MaxAd? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d(javaClass.name, "onCreateView()...")
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    fun createNativeAd(nativeAdLayoutApplovin: FrameLayout) {
        // The ad unit id comes from a string resource, and requireContext throws if the fragment
        // is not attached.
        nativeAdLoader = MaxNativeAdLoader(getString(R.string.applovin_native_ads_id), requireContext())

        // Report paid ad revenue to Adjust
        nativeAdLoader?.setRevenueListener {
            val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
            adjustAdRevenue.setRevenue(it?.revenue, "USD")
            adjustAdRevenue.adRevenueNetwork = it?.networkName
            adjustAdRevenue.adRevenueUnit = it?.adUnitId
            adjustAdRevenue.adRevenuePlacement = it?.placement
            Adjust.trackAdRevenue(adjustAdRevenue)
        }

        nativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {

            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Each reload destroys the ad held before it, so only the newest ad stays
                // referenced.
                if (nativeAd != null) {
                    nativeAdLoader?.destroy(nativeAd)
                }
                nativeAd = ad
                // Clearing the container first leaves only one ad view shown in it.
                nativeAdLayoutApplovin.removeAllViews()
                nativeAdLayoutApplovin.addView(nativeAdView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            }

            override fun onNativeAdClicked(ad: MaxAd) {
            }
        })

        showAd()
    }

    private fun showAd() {
        if (nativeAdLoader != null) {
            nativeAdLoader!!.loadAd()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

        // The held ad is destroyed through the loader before the loader itself, because that call
        // needs the loader.
        nativeAd?.let { nativeAdLoader?.destroy(it) }
        nativeAdLoader?.destroy()
    }
}
