/*
 * Inflates a view binding with the constructor-supplied function in onCreate, sets its root as
 * content, and drops it in onDestroy; subclasses provide their ViewModel.
 */
package com.telrabex.codebase.presentation.view

import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding, VM : ViewModel>(
    private val inflate: (LayoutInflater) -> VB,
) : BaseCoreActivity() {

    private val APP_ID = "YOUR_APP_ID"

    private var _binding: VB? = null
    /**
     * Throws if read before onCreate or after onDestroy.
     */
    val binding get() = _binding!!

    protected abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = inflate.invoke(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
