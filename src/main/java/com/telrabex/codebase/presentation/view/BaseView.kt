/*
 * Declares four setup hooks that implementing screens supply.
 */
package com.telrabex.codebase.presentation.view

interface BaseView {

    fun initializeComponents()

    fun initializeData()

    fun initializeEvents()

    fun initializeView()
}
