/*
 * Lets the user pick a lock-pattern button style and a wallpaper, preview both live, and save the
 * pair as a theme. The incoming wallpaper arrives as a JSON argument for the view model. Button
 * styles and wallpapers fill two horizontal lists, and each tap updates the view model's
 * selection, redraws that list and rebinds the preview. Applying shows an AppLovin interstitial if
 * one is ready, then saves behind a progress dialog and pops back on success. A failed
 * interstitial load retries with growing delays, and paid ad revenue is reported to Adjust.
 */
package com.telrabex.screenlocksecurity.presentation.feature.themeedit

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.gson.Gson
import com.telrabex.codebase.presentation.extension.apiCall
import com.telrabex.codebase.presentation.extension.dp
import com.telrabex.codebase.presentation.extension.setupToolbarLight
import com.telrabex.codebase.presentation.extension.showMessage
import com.telrabex.codebase.presentation.extension.showToastSuccess
import com.telrabex.codebase.presentation.util.DrawableUtil
import com.telrabex.codebase.presentation.util.ImageLoaderUtil
import com.telrabex.codebase.presentation.widget.LinearSpacingItemDecoration
import com.telrabex.domain.dto.WallpaperDataDto
import com.telrabex.screenlocksecurity.R
import com.telrabex.screenlocksecurity.databinding.FragmentThemeEditBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

@AndroidEntryPoint
class ThemeEditFragment : Hilt_ThemeEditFragment<FragmentThemeEditBinding>(FragmentThemeEditBinding::inflate),
    MaxAdListener, MaxAdRevenueListener {

    companion object {

        /**
         * The wallpaper travels as a Gson JSON string under the "wallpaper_data_dto" key, and
         * onCreate hands the whole argument bundle to the view model through initializeArguments.
         */
        fun open(navController: NavController, gson: Gson, wallpaperDataDto: WallpaperDataDto) {
            val wallpaperDataDtoJson = gson.toJson(wallpaperDataDto)
            val args = Bundle().apply {
                putString("wallpaper_data_dto", wallpaperDataDtoJson)
            }

            navController.navigate(R.id.actThemeEditFragment, args)
        }
    }

    override val viewModel: ThemeEditViewModel by viewModels()
    private lateinit var themeButtonAdapter: ThemeButtonAdapter
    internal lateinit var themeWallpaperAdapter: ThemeWallpaperAdapter

    // Applovin Ad
    private var interstitialAd: MaxInterstitialAd? = null

    // Applovin Ad Retry Attempt
    private var retryAttempt = 0.0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments reach the view model before initializeData runs, and the interstitial is
        // created and starts loading once per fragment instance, before any view exists.
        viewModel.initializeArguments(requireArguments())
        viewModel.initializeData()
        initApplovinInter()
    }

    /**
     * Clearing the reference after destroy makes any retry still posted by onAdLoadFailed find
     * null and skip loadAd.
     */
    override fun onDestroy() {
        interstitialAd?.destroy()
        interstitialAd = null
        super.onDestroy()
    }

    override fun initializeComponents() {
        setupToolbarLight(binding.toolbar)

        themeButtonAdapter = ThemeButtonAdapter()
        binding.lstThemeButton.run {
            setHasFixedSize(true)
            addItemDecoration(LinearSpacingItemDecoration.horizontal(spacing = 8.dp))
            adapter = themeButtonAdapter
        }

        themeWallpaperAdapter = ThemeWallpaperAdapter()
        binding.lstThemeWallpaper.run {
            setHasFixedSize(true)
            addItemDecoration(LinearSpacingItemDecoration.horizontal(spacing = 8.dp))
            adapter = themeWallpaperAdapter
        }
    }

    override fun initializeEvents() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        setOnClickListener(binding.btnApplyTheme)

        // The selection is updated in the view model first, so the full redraw and the preview
        // both read the new choice; a full refresh also redraws the previously selected row.
        themeButtonAdapter.setOnItemClickListener { position ->
            viewModel.selectButton(position)
            notifyDataSetChangedThemeButtonAdapter()
            bindViewButton()
        }

        themeWallpaperAdapter.setOnItemClickListener { wallpaperDataDto ->
            viewModel.selectWallpaper(wallpaperDataDto)
            notifyDataSetChangedThemeWallpaperAdapter()
            bindViewWallpaper()
        }
    }

    override fun initializeData() {
        themeButtonAdapter.submitList(viewModel.themeButtons)

        // collectLatest drops work for an older emission when a new one arrives. The collector
        // gets this fragment, through which it can reach the internal themeWallpaperAdapter.
        lifecycleScope.launch {
            viewModel.getWallpapersPagingFlow().collectLatest(
                ThemeWallpaperCollector(this@ThemeEditFragment)
            )
        }

        // The preview is bound from the view model's current selection right away, without waiting
        // for the wallpaper list to load.
        bindViewButton()
        bindViewWallpaper()
    }

    override fun onClick(v: View) {
        super.onClick(v)

        // Save starts straight after the ad request, so it runs whether or not an ad is shown.
        if (v.id == R.id.btnApplyTheme) {
            showApplovinInterAd()
            doSaveTheme()
        }
    }

    private fun bindViewButton() {
        val selectedThemeButton = viewModel.selectedThemeButton

        val btnNormal = DrawableUtil.getDrawable(requireContext(), selectedThemeButton.btnNormalResId)
        val btnActive = DrawableUtil.getDrawable(requireContext(), selectedThemeButton.btnActiveResId)
        binding.lock9View.setNode(btnNormal, btnActive)
    }

    private fun bindViewWallpaper() {
        // The wallpaper URL must be non-null here, or the assertion throws; this runs from
        // initializeData and after every wallpaper tap.
        val wallpaperUrl = viewModel.getWallpaperUrl()!!
        ImageLoaderUtil.loadImage(requireContext(), binding.imgWallpaper, wallpaperUrl)
    }

    private fun doSaveTheme() {
        val progressDialog = showDownloadProgressDialog()
        // A true result shows a success toast and leaves the screen, while false shows a try-again
        // message and stays. On error the dialog is only closed and the handler yields false.
        apiCall(viewModel.saveTheme(requireContext()),
            onSuccess = { result ->
                progressDialog.cancel()

                if (!result) {
                    showMessage(R.string.messageError_errorOccurred_tryAgain)
                } else {
                    showToastSuccess(R.string.theme_installation_successful)
                    findNavController().popBackStack()
                }
            },
            onError = { _ ->
                progressDialog.cancel()
                false
            }
        )
    }

    private fun showDownloadProgressDialog(): ProgressDialog {
        val title = getString(R.string.theme_download_title)
        val message = getString(R.string.theme_download_pleaseWait)

        // The dialog is indeterminate and not cancelable, so the user cannot dismiss it while the
        // save runs; every path in doSaveTheme cancels it.
        return ProgressDialog.show(getContext(), title, message, true, false)
    }

    private fun notifyDataSetChangedThemeButtonAdapter() {
        themeButtonAdapter.notifyDataSetChanged()
    }

    private fun notifyDataSetChangedThemeWallpaperAdapter() {
        themeWallpaperAdapter.notifyDataSetChanged()
    }

    // Applovin Start
    private fun initApplovinInter() {
        // Interstitial Ad
        interstitialAd = MaxInterstitialAd(getString(R.string.applovin_interstitial_id), requireActivity())
        interstitialAd?.setListener(this)
        interstitialAd?.setRevenueListener(this)
        interstitialAd?.loadAd()
    }

    override fun onAdLoaded(ad: MaxAd) {
        // Interstitial ad is ready to be shown

        // Reset retry attempt
        retryAttempt = 0.0
    }

    /**
     * The delay is 2 to the power of the attempt count in seconds, with the exponent capped at 6.
     * The first failure waits 2 s, the third 8 s, and the sixth and every later one 64 s.
     * onAdLoaded resets the count to 0.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Interstitial ad failed to load
        // Try again with exponentially higher delays, up to a maximum delay of 64 seconds.
        retryAttempt++
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6.0, retryAttempt)).toLong())
        Handler().postDelayed({
            interstitialAd?.loadAd()
        }, delayMillis)
    }

    /**
     * A display failure leaves nothing loaded, so a fresh load is started at once with no backoff.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // Interstitial ad failed to display. Load the next ad.
        interstitialAd?.loadAd()
    }

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdClicked(ad: MaxAd) {}

    /**
     * A shown interstitial is used up, so the next one is loaded at once for a later apply.
     */
    override fun onAdHidden(ad: MaxAd) {
        // Interstitial ad is hidden. Pre-load the next ad.
        interstitialAd?.loadAd()
    }

    /**
     * Revenue is sent in USD, tagged with the network, ad unit and placement. When ad is null,
     * each of these values is passed as null.
     */
    override fun onAdRevenuePaid(ad: MaxAd?) {
        val revenue = AdjustAdRevenue("applovin_max_sdk")
        revenue.setRevenue(ad?.revenue, "USD")
        revenue.setAdRevenueNetwork(ad?.networkName)
        revenue.setAdRevenueUnit(ad?.adUnitId)
        revenue.setAdRevenuePlacement(ad?.placement)
        Adjust.trackAdRevenue(revenue)
    }

    private fun showApplovinInterAd() {
        // Showing requires both a created instance and a loaded, ready ad; otherwise nothing is
        // shown and the click just goes on to save.
        if (interstitialAd != null && interstitialAd!!.isReady) {
            interstitialAd!!.showAd()
        }
    }
    // Applovin End
}
