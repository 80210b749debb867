/*
 * Hosts the home screen: a ViewPager2 of feature pages kept in step with a navigation bar, a menu
 * with share, rate and app store buttons, and a native ad requested on resume. Page changes and
 * navigation selections update each other and record the position in HomeViewModel. Initializing
 * data also starts or stops the screen lock service according to the stored setting.
 */
package com.telrabex.screenlocksecurity.presentation.feature.home

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.telrabex.codebase.presentation.util.IntentUtil
import com.telrabex.screenlocksecurity.BuildConfig
import com.telrabex.screenlocksecurity.R
import com.telrabex.screenlocksecurity.databinding.FragmentHomeBinding
import com.telrabex.screenlocksecurity.presentation.feature.appstore.AppStoreDialog
import com.telrabex.screenlocksecurity.presentation.service.ScreenLockService

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment :
    Hilt_HomeFragment(FragmentHomeBinding::inflate) {

    override val viewModel: HomeViewModel by viewModels()

    private lateinit var featureFragmentAdapter: FeatureFragmentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Waits until resumed, then posts to the pager so that page 1, the password alert page, is
        // selected after the adapter is attached. This matches the view model's initial index.
        lifecycleScope.launchWhenResumed {
            binding.content.vpgFeature.post {
                binding.content.vpgFeature.currentItem = 1
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only the first.
        createNativeAd(binding.content.nativeAdLayoutApplovin)
    }

    override fun initializeComponents() {
        featureFragmentAdapter =
            FeatureFragmentAdapter(this).apply {
                binding.content.vpgFeature.adapter = this
            }
    }

    override fun initializeEvents() {
        setOnClickListener(binding.menu.btnShareApp)
        setOnClickListener(binding.menu.btnRateApp)
        setOnClickListener(binding.menu.btnAppStore)

        binding.content.vpgFeature.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.currentPageIndex = position
                // Positions must match the adapter order: 0 is screen lock, 1 is password alert, 2
                // is themes.
                when (position) {
                    0 -> binding.content.navigationBar.setItemSelected(R.id.screenLock)
                    1 -> binding.content.navigationBar.setItemSelected(R.id.passwordAlert)
                    2 -> binding.content.navigationBar.setItemSelected(R.id.themes)
                }
            }
        })

        binding.content.navigationBar.setOnItemSelectedListener {
            // This is the reverse of the pager mapping. Any other item id throws RuntimeException,
            // so a new navigation item needs a case here and a page in the adapter.
            val position = when (it) {
                R.id.screenLock -> 0
                R.id.passwordAlert -> 1
                R.id.themes -> 2
                else -> throw RuntimeException()
            }

            viewModel.currentPageIndex = position
            binding.content.vpgFeature.currentItem = position
        }
    }

    override fun initializeData() {
        binding.menu.txtAppVersion.text =
            getString(R.string.appVersion, BuildConfig.VERSION_NAME)

        runScreenLockService()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btnAppStore -> {
                // Closes the root layout before showing the dialog as a child fragment.
                binding.root.close()
                AppStoreDialog.show(childFragmentManager)
            }
            R.id.btnRateApp -> IntentUtil.openAppPlayStore(requireContext())
            R.id.btnShareApp -> IntentUtil.shareMyApp(requireContext())
        }
    }

    fun openSettings() {
        binding.root.open()
    }

    private fun runScreenLockService() {
        // Syncs the service with the stored flag each time data is initialized; for example, a
        // disabled flag stops a running service.
        if (viewModel.isEnableScreenLock()) ScreenLockService.start(requireContext())
        else ScreenLockService.stop(requireContext())
    }
}
