/*
 * Supplies an activity base that inflates its binding in onCreate after the superclass call,
 * installs its root as the content view and drops the binding in onDestroy.
 */
package com.telrabex.codebase.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
) : BaseCoreActivity() {

    private var _binding: VB? = null
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
