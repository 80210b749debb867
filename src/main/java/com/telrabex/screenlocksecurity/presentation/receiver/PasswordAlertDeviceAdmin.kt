/*
 * Raises a timed sound, flashlight or vibration alert when a screen-unlock password attempt fails,
 * and stops it when an attempt succeeds; this class receives those attempts as a device admin. The
 * companion builds the system request to make this receiver an active admin, and it can also
 * remove that status. A failed attempt checks the alert flag and the three settings. It then
 * starts PhoneAlertUtil for ALERT_DURATION and schedules a coroutine that stops the alert after
 * the same delay. A successful attempt cancels that coroutine and stops the alert at once.
 */
package com.telrabex.screenlocksecurity.presentation.receiver

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.UserHandle
import android.util.Log
import com.telrabex.data.source.local.datastore.AppDataStore
import com.telrabex.domain.constant.SettingType
import com.telrabex.screenlocksecurity.R
import com.telrabex.screenlocksecurity.presentation.util.PhoneAlertUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PasswordAlertDeviceAdmin : Hilt_PasswordAlertDeviceAdmin() {

    companion object {
        private const val TAG = "PasswordAlertDeviceAdmin"
        /**
         * Alert length in milliseconds (10000 = 10 seconds). It is used both as the duration
         * handed to PhoneAlertUtil and as the delay before stopAlert runs.
         */
        private const val ALERT_DURATION = 10000L

        // Each broadcast reaches a new receiver: the alert's state is shared between them
        private var isAlerting = false
        /**
         * Holds the pending auto-stop coroutine from the last alert; it is null when none is
         * scheduled or after a successful password.
         */
        private var job: Job? = null

        /**
         * Launches nothing itself. It passes the ACTION_ADD_DEVICE_ADMIN intent, which names this
         * receiver and carries the description string, to block, so the caller decides how to
         * start it.
         */
        fun start(context: Context, block: (Intent) -> Unit) {
            val componentName = ComponentName(context, PasswordAlertDeviceAdmin::class.java)
            val explanation = context.getString(R.string.device_admin_description)

            val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, componentName)
            intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, explanation)
            block.invoke(intent)
        }

        /**
         * Deactivates this admin, so the password callbacks below stop reaching this receiver.
         */
        fun stop(context: Context) {
            val devicePolicyManager =
                context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            val componentName = ComponentName(context, PasswordAlertDeviceAdmin::class.java)
            devicePolicyManager.removeActiveAdmin(componentName)
        }
    }

    @Inject
    lateinit var appDataStore: AppDataStore

    override fun onPasswordFailed(context: Context, intent: Intent, user: UserHandle) {
        super.onPasswordFailed(context, intent, user)
        Log.d(TAG, "onPasswordFailed()...")
        doAlert(context)
    }

    override fun onPasswordSucceeded(context: Context, intent: Intent, user: UserHandle) {
        super.onPasswordSucceeded(context, intent, user)
        Log.d(TAG, "onPasswordSucceeded()...")
        // Cancel first so the pending coroutine cannot call stopAlert a second time after this
        // direct stop.
        job?.cancel()
        job = null
        stopAlert(context)
    }

    private fun doAlert(context: Context) {
        // A failure during a running alert neither restarts nor extends it, so the first alert
        // still ends ALERT_DURATION after it began.
        if (isAlerting) {
            Log.d(TAG, "doAlert()... ignore")
            return
        }

        val useSound = appDataStore.getSetting(SettingType.USE_SOUND)
        val useFlashlight = appDataStore.getSetting(SettingType.USE_FLASHLIGHT)
        val useVibration = appDataStore.getSetting(SettingType.USE_VIBRATION)

        // With all three outputs off, nothing starts and isAlerting stays false, so the next
        // failure reads the settings again.
        if (!useSound && !useFlashlight && !useVibration) {
            Log.d(TAG, "doAlert().. silent")
            return
        }

        // Set before starting so that any failure arriving while the alert runs is ignored.
        isAlerting = true
        Log.d(TAG, "doAlert()... BEGIN")

        PhoneAlertUtil.startAlert(context, appDataStore, ALERT_DURATION)

        // The coroutine runs on the main thread in its own scope rather than one owned by this
        // receiver instance. Storing the job lets onPasswordSucceeded cancel it.
        job = CoroutineScope(Dispatchers.Main).launch {
            delay(ALERT_DURATION)
            stopAlert(context)
        }
    }

    /**
     * Reached from both the timer and a successful password. Clearing isAlerting here lets the
     * next failure start a new alert.
     */
    private fun stopAlert(context: Context) {
        PhoneAlertUtil.stopAlert(context)
        isAlerting = false
        Log.d(TAG, "stopAlert()... END")
    }

}
