/*
 * Holds the app's ad state in one singleton: the latest AppDetailDto, a loaded interstitial and a
 * loaded app-open ad. updateAppDetailDto must run before initializeBannerAd or
 * initializeInterstitialAd, because both return silently without it and read their ad unit ids and
 * the interstitial frequency from it. Ads load asynchronously, and the load callbacks store each
 * ad in a field that the show methods later read. A call counter paces interstitials, and a
 * timestamp gate lets checkTimeShowAdcolony pass at most once per ten seconds.
 */
package com.telrabex.codebase.presentation.admob

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.telrabex.codebase.R
import com.telrabex.domain.dto.AppDetailDto

object AdMobManager {

    private val TAG = AdMobManager::class.java.simpleName
    /**
     * Minimum gap, in milliseconds, between two true results of checkTimeShowAdcolony.
     */
    private const val TIME_SHOW_ADCOLONY = 10000
    /**
     * Epoch milliseconds of the last passing check; starting at 0 lets the first check pass.
     */
    var countdown: Long = 0L
    private var appDetailDto: AppDetailDto? = null

    private var interstitialAd: InterstitialAd? = null
    private var appOpenAd: AppOpenAd? = null

    private var showAdsCount = 0
    /**
     * Interstitial frequency taken from the DTO; 0 turns interstitial display off.
     */
    var showAdsMax = 0
    var showAdsCountApplovin = 0

    /**
     * Returns true and restarts the window once 10000 ms have passed. For example, with countdown
     * 5000, a call at 16000 returns true and sets countdown to 16000, while a call at 14000
     * returns false and leaves it unchanged.
     */
    fun checkTimeShowAdcolony(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        return if (currentTimeMillis - countdown >= TIME_SHOW_ADCOLONY) {
            countdown = currentTimeMillis
            true
        } else {
            false
        }
    }

    fun initialize(context: Context) {
        MobileAds.initialize(context)
    }

    fun updateAppDetailDto(appDetailDto: AppDetailDto) {
        this.appDetailDto = appDetailDto
    }

    fun initializeBannerAd(adView: AdView) {
        // Without a DTO there is no ad unit id, so the banner is left unconfigured.
        appDetailDto ?: return
        adView.adUnitId = appDetailDto!!.data.dataAds.adMobBanner
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.d(TAG, "onAdLoaded()...")
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, "onAdFailedToLoad()... $adError")
            }

            override fun onAdOpened() {
                Log.d(TAG, "onAdOpened()...")
            }

            override fun onAdClicked() {
                Log.d(TAG, "onAdClicked()...")
            }

            override fun onAdClosed() {
                // Requests a new banner each time the listener reports the ad closed.
                Log.d(TAG, "onAdClosed()...")
                loadBannerAdRequest(adView)
            }

            override fun onAdImpression() {
                Log.d(TAG, "onAdImpression()...")
            }
        }
        loadBannerAdRequest(adView)
    }

    private fun loadBannerAdRequest(adView: AdView) {
        val adRequest: AdRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    fun increaseShowAdsCount() {
        ++showAdsCount
    }

    fun increaseShowAdsCountApplovin() {
        Log.d("dbgn4", "dbg4 $showAdsCountApplovin")
        ++showAdsCountApplovin
    }

    // Shows the interstitial on every showAdsMax-th call; the call count grows either way.
    fun showInterstitialAd(activity: FragmentActivity) {
        if (interstitialAd != null) {
            // The zero checks also keep the modulo from dividing by zero. With showAdsMax 3, the
            // counts seen are 0, 1, 2, 3 and so on, so the fourth and seventh calls show and the
            // first three skip.
            if (showAdsCount != 0 && showAdsMax != 0 && showAdsCount % showAdsMax == 0) {
                interstitialAd!!.show(activity)
                // The field keeps the shown ad until this new load's callback replaces it or
                // clears it on failure.
                initializeInterstitialAd(activity)
            }
        }
        increaseShowAdsCount()
        Log.d("dbg", "showAdsCount=" + showAdsCount + " ,showAdsMax=" + showAdsMax + " ")
    }

    fun initializeInterstitialAd(context: Context) {
        appDetailDto ?: return
        val dataAds = appDetailDto!!.data.dataAds
        // A non-numeric showAds string falls back to 0, which disables display in
        // showInterstitialAd.
        showAdsMax = try {
            appDetailDto!!.data.showAds.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, dataAds.adMobInter, adRequest, object :
            InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                Log.d(TAG, "onAdLoaded()...")
                // Runs after the load finishes and makes the ad visible to showInterstitialAd.
                interstitialAd = ad
                interstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d(TAG, "onAdFailedToShowFullScreenContent()... " + adError.message)
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d(TAG, "onAdShowedFullScreenContent()...")
                    }

                    override fun onAdDismissedFullScreenContent() {
                        Log.d(TAG, "onAdDismissedFullScreenContent()...")
                    }

                    override fun onAdImpression() {
                        Log.d(TAG, "onAdImpression()...")
                    }
                }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, "onAdFailedToLoad()... " + adError.message)
                // Clearing the field makes showInterstitialAd skip until a later load succeeds.
                interstitialAd = null
            }
        })
    }

    fun loadAppOpenAd(context: Context) {
        // Skips the request while an app-open ad is cached; the field is cleared only when that ad
        // is dismissed.
        if (appOpenAd == null) {
            val appOpenAdLoadCallback: AppOpenAd.AppOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d(javaClass.name, "AppOpenAd: onAdLoaded()")
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(javaClass.name, "AppOpenAd: onAdFailedToLoad: ${adError.message}")
                }
            }
            val request: AdRequest = AdRequest.Builder().build()
            // The ad unit id comes from a string resource rather than the DTO, so this load does
            // not depend on updateAppDetailDto.
            AppOpenAd.load(
                context,
                context.getString(R.string.app_open_ads),
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                appOpenAdLoadCallback
            )
        }
    }

    /**
     * Calls adsDismissCallback right away if no ad is cached; otherwise it calls it from the ad's
     * callback after dismissal or a failed show.
     */
    fun showAppOpenAd(activity: FragmentActivity, adsDismissCallback: () -> Unit) {
        if (appOpenAd != null) {
            appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // A failed show leaves the cached ad in place, so loadAppOpenAd will not
                    // request another.
                    adsDismissCallback()
                }

                override fun onAdDismissedFullScreenContent() {
                    // Clearing the field lets the next loadAppOpenAd call fetch a fresh ad.
                    appOpenAd = null
                    adsDismissCallback()
                }
            }
            appOpenAd?.show(activity)
        } else {
            adsDismissCallback()
        }
    }
}
