/*
 * Binds the main lock page and fills its date label with today's date in US format, for example
 * "Mon, January 05". The date is read on each bind and is not refreshed while the page stays on
 * screen.
 */
package com.telrabex.screenlocksecurity.presentation.feature.screenlockact

import androidx.recyclerview.widget.RecyclerView
import com.telrabex.screenlocksecurity.databinding.ItemScreenLockMainBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ScreenLockMainViewHolder(private val binding: ItemScreenLockMainBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindViews() {
        val sdf = SimpleDateFormat("EEE, MMMM dd", Locale.US)
        binding.txtDate.text = sdf.format(Date())
    }

}
