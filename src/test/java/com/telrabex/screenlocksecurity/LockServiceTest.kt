/*
 * Checks the lock switch on the home screen's lock page and ScreenLockService itself. The switch
 * tests launch the app, open the lock page and clear the services recorded during startup; they
 * then toggle the switch and read the saved flag, started and stopped services, dialogs and
 * activity-for-result requests from shadows. The service tests build ScreenLockService directly
 * and send screen broadcasts to it. Order matters there: one lock activity is started per
 * screen-off, and no further one until the unlock broadcast arrives.
 */
package com.telrabex.screenlocksecurity

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.gson.Gson
import com.telrabex.codebase.presentation.util.KeyguardUtil
import com.telrabex.data.source.local.datastore.AppDataStore
import com.telrabex.domain.constant.PasswordType
import com.telrabex.screenlocksecurity.presentation.feature.screenlock.ScreenLockFragment
import com.telrabex.screenlocksecurity.presentation.feature.screenlockact.ScreenLockActivity
import com.telrabex.screenlocksecurity.presentation.receiver.ScreenLockRestarterReceiver
import com.telrabex.screenlocksecurity.presentation.service.ScreenLockService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowKeyguardManager
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class LockServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val appDataStore = AppDataStore(app, Gson())

    /**
     * A saved passcode lets the switch turn on; without one the last switch test shows a dialog
     * instead.
     */
    private fun savePasscode() {
        appDataStore.savePasswordType(PasswordType.PASSCODE)
        appDataStore.savePassword("1234")
    }

    /**
     * Marks the switch pressed only for the duration of the click, as a finger would, then idles
     * so the resulting work runs before the caller checks.
     */
    private fun ScreenLockFragment.toggleSwitch(): SwitchMaterial {
        val switch = requireView().find<SwitchMaterial>(R.id.swtScreenLock)
        switch.isPressed = true
        switch.performClick()
        switch.isPressed = false
        idleMain()
        return switch
    }

    /**
     * nextStartedService removes the oldest recorded start, so each call consumes one entry; null
     * when none remain.
     */
    private fun startedServiceName() = shadowOf(app).nextStartedService?.component?.className

    @Test
    fun lockSwitchSavesTheSettingAndStartsAndStopsTheService() {
        savePasscode()
        ShadowSettings.setCanDrawOverlays(true)
        val page = launchApp().get().openLockPage()
        // Drops the services started while the app launched, so the next read sees only what the
        // switch started.
        shadowOf(app).clearStartedServices()

        assertTrue(page.toggleSwitch().isChecked)
        assertTrue(appDataStore.isEnableScreenLock())
        assertEquals(ScreenLockService::class.java.name, startedServiceName())

        assertFalse(page.toggleSwitch().isChecked)
        assertFalse(appDataStore.isEnableScreenLock())
        // Turning the switch off stops the same service it started.
        assertEquals(ScreenLockService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun lockSwitchAsksForTheOverlayPermissionThroughTheSettings() {
        savePasscode()
        ShadowSettings.setCanDrawOverlays(false)
        val activity = launchApp().get()
        val page = activity.openLockPage()
        shadowOf(app).clearStartedServices()

        val switch = page.toggleSwitch()
        val dialog = ShadowDialog.getLatestDialog()
        // Without overlay permission, the switch opens a dialog whose message names the app; its
        // OK button sends the user to the overlay settings for a result.
        assertTrue(dialog.find<TextView>(R.id.txtMessage).text.contains("Screen Lock Security"))
        dialog.find<TextView>(R.id.btnOK).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)

        // Back from the settings without the permission: the lock stays off
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        idleMain()
        assertEquals("Please grant the permission to use this feature", latestToast)
        assertFalse(switch.isChecked)
        assertFalse(appDataStore.isEnableScreenLock())

        // Granted in the settings: the lock comes on
        page.toggleSwitch()
        ShadowDialog.getLatestDialog().find<TextView>(R.id.btnOK).performClick()
        val second = shadowOf(activity).nextStartedActivityForResult
        // Permission granted before the result arrives, which is still RESULT_CANCELED; the lock
        // comes on anyway, so the outcome follows the current permission, not the result code.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(second.intent, Activity.RESULT_CANCELED, null)
        idleMain()
        assertTrue(switch.isChecked)
        assertTrue(appDataStore.isEnableScreenLock())
        assertEquals(ScreenLockService::class.java.name, startedServiceName())
    }

    @Test
    fun lockSwitchWithoutAPasswordAsksForOne() {
        ShadowSettings.setCanDrawOverlays(true)
        val page = launchApp().get().openLockPage()
        shadowOf(app).clearStartedServices()

        // No password saved: the switch stays off, a dialog asks for one, and no service is
        // started.
        assertFalse(page.toggleSwitch().isChecked)
        assertEquals("Please set a passcode or a pattern first.", ShadowDialog.getLatestDialog().find<TextView>(R.id.txtMessage).text)
        assertFalse(appDataStore.isEnableScreenLock())
        assertNull(startedServiceName())
    }

    @Test
    fun serviceRunsInTheForegroundAndLocksOnceEachTimeTheScreenGoesOff() {
        savePasscode()
        // create() alone puts the service in the foreground with its notification.
        val controller = Robolectric.buildService(ScreenLockService::class.java).create()
        val notification = shadowOf(controller.get()).lastForegroundNotification
        assertEquals("Screen lock is on", shadowOf(notification).contentText)
        // The keyguardLock field of the KeyguardUtil object, read by reflection; it is disabled
        // while the service runs and enabled again after destroy.
        val keyguardLock = KeyguardUtil::class.java.getDeclaredField("keyguardLock").apply { isAccessible = true }
            .get(KeyguardUtil) as android.app.KeyguardManager.KeyguardLock
        assertFalse(Shadow.extract<ShadowKeyguardManager.ShadowKeyguardLock>(keyguardLock).isEnabled)

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        idleMain()
        assertEquals(ScreenLockActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // A second screen-off before any unlock starts no second lock activity.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        idleMain()
        assertNull(shadowOf(app).nextStartedActivity)

        // The app's unlock broadcast re-arms the service, so the next screen-off locks again.
        app.sendBroadcast(Intent("app.intent.action.ACTION_SCREEN_UNLOCK"))
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        idleMain()
        assertEquals(ScreenLockActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        controller.destroy()
        assertTrue(Shadow.extract<ShadowKeyguardManager.ShadowKeyguardLock>(keyguardLock).isEnabled)
    }

    @Test
    fun killedServiceIsRestartedOnlyWhileTheLockIsEnabled() {
        // With the lock enabled, destroying the service leads to it being started again once the
        // looper idles.
        appDataStore.saveEnableScreenLock(true)
        Robolectric.buildService(ScreenLockService::class.java).create().destroy()
        idleMain()
        assertEquals(ScreenLockService::class.java.name, startedServiceName())

        // With the lock disabled, the restarter receiver, sent the same extra explicitly, starts
        // nothing.
        appDataStore.saveEnableScreenLock(false)
        app.sendBroadcast(Intent(app, ScreenLockRestarterReceiver::class.java).putExtra("screen_lock_restarter", "SERVICE"))
        idleMain()
        assertNull(startedServiceName())
    }
}
