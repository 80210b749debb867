/*
 * Shows a dialog that lists related apps and opens an app's Play Store page when its row is
 * tapped. Setup runs in three base-class hooks: initializeComponents sets up the list,
 * initializeEvents wires the close button and row taps, and initializeData starts the fetch. On
 * success the progress indicator is hidden and viewModel.apps is passed to the adapter.
 */
package com.telrabex.screenlocksecurity.presentation.feature.appstore

import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration

import com.telrabex.codebase.presentation.extension.apiCall
import com.telrabex.codebase.presentation.extension.gone
import com.telrabex.codebase.presentation.util.IntentUtil
import com.telrabex.codebase.presentation.view.BaseDialog
import com.telrabex.screenlocksecurity.R
import com.telrabex.screenlocksecurity.databinding.DialogAppStoreBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppStoreDialog : Hilt_AppStoreDialog(DialogAppStoreBinding::inflate) {
    override val viewModel: AppStoreViewModel by viewModels()

    /**
     * Lazy keeps a single adapter instance, so the list set up in initializeComponents and the
     * click listener set in initializeEvents act on the same adapter.
     */
    private val appStoreAdapter: AppStoreAdapter by lazy { AppStoreAdapter() }

    override fun initializeComponents() {
        binding.lstApp.run {
            setHasFixedSize(false)
            // Draws a vertical divider between rows.
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = appStoreAdapter
        }
    }

    override fun initializeEvents() {
        setOnClickListener(binding.btnClose)

        // The position comes from the clicked holder and is mapped back to its item; that item's
        // appId is used as the package name.
        appStoreAdapter.setOnItemClickListener { position ->
            val item = appStoreAdapter.getItem(position)
            IntentUtil.openAppPlayStore(context = requireContext(), packageName = item.appId)
        }
    }

    override fun initializeData() {
        getRelateApps()
    }

    private fun getRelateApps() {
        // The list is filled only in onSuccess; the indicator stays visible until data arrives.
        apiCall(
            liveData = viewModel.getRelateApps(),
            onSuccess = {
                binding.progressIndicator.gone()
                appStoreAdapter.submitList(viewModel.apps)
            }
        )
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.btnClose) {
            dismiss()
        }
    }

    companion object {
        /**
         * Creates a fresh dialog on each call; there is no check for a dialog that is already
         * showing.
         */
        fun show(fragmentManager: FragmentManager) {
            val dialog = AppStoreDialog()
            dialog.show(fragmentManager)
        }
    }
}
