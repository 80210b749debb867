/*
 * Drives the pattern page of the lock screen. The init block registers a Lock9View callback that
 * verifies each finished gesture. bindViews sets the node images from the saved button theme and
 * falls back to the first button style when none is saved. A match unlocks through the adapter; a
 * mismatch vibrates and raises an alert through the adapter.
 */
package com.telrabex.screenlocksecurity.presentation.feature.screenlockact

import androidx.recyclerview.widget.RecyclerView
import com.telrabex.codebase.presentation.util.DrawableUtil
import com.telrabex.codebase.presentation.util.VibrationUtil
import com.telrabex.data.source.local.datastore.AppDataStore
import com.telrabex.screenlocksecurity.R
import com.telrabex.screenlocksecurity.databinding.ItemScreenLockPatternBinding
import com.takwolf.android.lock9.Lock9View

class ScreenLockPatternViewHolder(
    private val binding: ItemScreenLockPatternBinding,
    private val adapter: ScreenLockViewAdapter,
    private val appDataStore: AppDataStore,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.lock9View.setGestureCallback(object : Lock9View.GestureCallback {
            override fun onNodeConnected(numbers: IntArray) {

            }

            override fun onGestureFinished(numbers: IntArray) {
                handleVerifyPattern(numbers)
            }
        })
    }

    fun bindViews() {
        val theme = appDataStore.getThemeButton()
        val normalResId = theme?.btnNormalResId ?: R.drawable.img_button_1_normal
        val activeResId = theme?.btnActiveResId ?: R.drawable.img_button_1_active
        val normalDrawable = DrawableUtil.getDrawable(binding.root.context, normalResId)
        val activeDrawable = DrawableUtil.getDrawable(binding.root.context, activeResId)
        binding.lock9View.setNode(normalDrawable, activeDrawable)
    }

    private fun handleVerifyPattern(numbers: IntArray) {
        // The pattern is turned into the List.toString form, so nodes 1, 2, 3 become "[1, 2, 3]".
        // The stored password must use the same form to match.
        val enteredPattern: String = numbers.toList().toString()
        // A password must already be saved, because a null value makes !! throw.
        if (enteredPattern == appDataStore.getPassword()!!) {
            adapter.unlockScreen()
        } else {
            VibrationUtil.vibrateShort(binding.root.context)
            adapter.alert()
        }
    }

}
