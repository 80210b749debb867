/*
 * Supplies the two fixed pages of the lock screen pager: position 0 is the main page and position
 * 1 is the password page. The password page holder is chosen from the stored password type when it
 * is created, and both password holders get this adapter and the data store. unlockScreen and
 * alert forward to the callbacks that the hosting view registers, so events pass from a holder
 * through this adapter to that view.
 */
package com.telrabex.screenlocksecurity.presentation.feature.screenlockact

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrabex.data.source.local.datastore.AppDataStore
import com.telrabex.domain.constant.PasswordType
import com.telrabex.screenlocksecurity.databinding.ItemScreenLockMainBinding
import com.telrabex.screenlocksecurity.databinding.ItemScreenLockPasscodeBinding
import com.telrabex.screenlocksecurity.databinding.ItemScreenLockPatternBinding

class ScreenLockViewAdapter(private val appDataStore: AppDataStore) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ITEM_TYPE_MAIN = 0
        private const val ITEM_TYPE_PASSWORD = 1
    }

    private var onUnlockScreenCallback: (() -> Unit)? = null
    private var onAlertCallback: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_MAIN -> {
                val binding = ItemScreenLockMainBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ScreenLockMainViewHolder(binding)
            }
            ITEM_TYPE_PASSWORD -> {
                val inflater = LayoutInflater.from(parent.context)
                // The password type is read when the holder is created, not on bind; the !! throws
                // when no password type is stored.
                when (appDataStore.getPasswordType()!!) {
                    PasswordType.PASSCODE -> {
                        val binding = ItemScreenLockPasscodeBinding.inflate(inflater, parent, false)
                        ScreenLockPasscodeViewHolder(binding, this, appDataStore)
                    }
                    PasswordType.PATTERN -> {
                        val binding = ItemScreenLockPatternBinding.inflate(inflater, parent, false)
                        ScreenLockPatternViewHolder(binding, this, appDataStore)
                    }
                }
            }
            else -> throw RuntimeException("viewType $viewType is not supported.")
        }
    }

    /**
     * position is not used; each holder type fills its own views, and an unknown holder is left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ScreenLockMainViewHolder -> holder.bindViews()
            is ScreenLockPasscodeViewHolder -> holder.bindViews()
            is ScreenLockPatternViewHolder -> holder.bindViews()
        }
    }

    /**
     * Public relay to the unlock callback; nothing happens if no callback has been set yet.
     */
    fun unlockScreen() {
        invokeOnUnlockScreen()
    }

    fun alert() {
        invokeAlert()
    }

    fun setOnUnlockScreenCallback(onUnlockScreenCallback: () -> Unit) {
        this.onUnlockScreenCallback = onUnlockScreenCallback
    }

    fun setOnAlertCallback(onAlertCallback: () -> Unit) {
        this.onAlertCallback = onAlertCallback
    }

    private fun invokeOnUnlockScreen() {
        onUnlockScreenCallback?.invoke()
    }

    private fun invokeAlert() {
        onAlertCallback?.invoke()
    }

    /**
     * Always two pages; getItemViewType maps position 0 to ITEM_TYPE_MAIN and any other position,
     * here only 1, to ITEM_TYPE_PASSWORD.
     */
    override fun getItemCount(): Int = 2

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ITEM_TYPE_MAIN else ITEM_TYPE_PASSWORD
    }

}
