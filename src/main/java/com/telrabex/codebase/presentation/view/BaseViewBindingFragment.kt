/*
 * Supplies the fragment counterpart of BaseViewBindingDialog, which inflates the binding without
 * attaching it to the container and releases it in onDestroyView so it does not outlive the view.
 */
package com.telrabex.codebase.presentation.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : BaseCoreFragment() {

    private var _binding: VB? = null
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d(javaClass.name, "onCreateView()...")
        // Passing false leaves attaching the returned root to the fragment manager.
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
