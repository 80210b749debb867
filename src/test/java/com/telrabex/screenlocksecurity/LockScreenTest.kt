/*
 * Drives the lock overlay and the failed-password alarm under Robolectric. Each test first writes
 * a password, its type and the alert settings into AppDataStore, then builds ScreenLockActivity
 * and finds its ScreenLockView among the views the shadow window manager holds. The overlay is
 * sized by hand, its pager is moved to the password page, and a PIN is typed or a pattern is
 * drawn. Results are read from shadows: sounds recorded by recordSounds, the camera torch, the
 * vibrator and sent broadcasts. The device-admin tests call PasswordAlertDeviceAdmin.onReceive
 * directly with failed and succeeded intents.
 */
package com.telrabex.screenlocksecurity

import android.app.admin.DeviceAdminReceiver
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.andrognito.pinlockview.PinLockView
import com.google.gson.Gson
import com.takwolf.android.lock9.Lock9View
import com.telrabex.data.source.local.datastore.AppDataStore
import com.telrabex.domain.constant.PasswordType
import com.telrabex.domain.constant.SettingType
import com.telrabex.screenlocksecurity.presentation.feature.screenlockact.ScreenLockActivity
import com.telrabex.screenlocksecurity.presentation.feature.screenlockact.ScreenLockView
import com.telrabex.screenlocksecurity.presentation.receiver.PasswordAlertDeviceAdmin
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class LockScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built over the same application as the code under test, so whatever a test saves here is
     * what the activity and receiver are expected to read.
     */
    private val appDataStore = AppDataStore(app, Gson())
    /**
     * A getter rather than a stored value, so every access fetches the shadow again and
     * removeCamera in a later step acts on the same camera list that torchOn reads.
     */
    private val camera: ShadowCameraManager get() = shadowOf(app.getSystemService(CameraManager::class.java))

    @Before
    fun setUp() {
        // Clears playedSounds and installs the recording provider, so each test's assertions see
        // only the sounds that test caused.
        recordSounds()
        // Registers camera "0" as having a flash, so the app has a torch to switch; torchOn reads
        // the same id.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        camera.addCamera("0", characteristics)
    }

    /**
     * The password and its type are saved before the activity is built, because setup() runs it
     * through resume at once. single() fails the test if no ScreenLockView, or more than one, is
     * attached. The view is then given a fixed 480 by 800 size so lookups and clicks run against
     * laid-out children.
     */
    private fun lock(type: PasswordType, password: String): Pair<ScreenLockActivity, ScreenLockView> {
        appDataStore.savePasswordType(type)
        appDataStore.savePassword(password)
        val activity = Robolectric.buildActivity(ScreenLockActivity::class.java).setup().get()
        val view = activity.overlays().filterIsInstance<ScreenLockView>().single()
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 480, 800)
        idleMain()
        return activity to view
    }

    /**
     * Any exception from the torch lookup counts as off, so a check after the camera is removed
     * still yields a Boolean.
     */
    private fun torchOn() = runCatching { camera.getTorchMode("0") }.getOrDefault(false)

    /**
     * The views added through this activity's window manager, where the lock overlay lives.
     */
    private fun ScreenLockActivity.overlays() =
        Shadow.extract<ShadowWindowManagerImpl>(getSystemService(android.content.Context.WINDOW_SERVICE)).views

    /**
     * Jumps to page 1 without animation, idles so the page binds, then lays the overlay out again
     * so the new page has a size. The page is read as the first child of the pager's inner list,
     * which assumes only the current page is attached.
     */
    private fun ScreenLockView.passwordPage(): View {
        val pager = find<ViewPager2>(R.id.vpgScreenLock)
        pager.setCurrentItem(1, false)
        idleMain()
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 800)
        return (pager.getChildAt(0) as ViewGroup).getChildAt(0)
    }

    /**
     * Enables the alert and sets each of the three outputs separately.
     */
    private fun alertSettings(sound: Boolean, flashlight: Boolean, vibration: Boolean) {
        appDataStore.saveSetting(SettingType.ENABLE_PASSWORD_ALERT, true)
        appDataStore.saveSetting(SettingType.USE_SOUND, sound)
        appDataStore.saveSetting(SettingType.USE_FLASHLIGHT, flashlight)
        appDataStore.saveSetting(SettingType.USE_VIBRATION, vibration)
    }

    @Test
    fun rightPasscodeUnlocksWithTheUnlockSound() {
        val (activity, view) = lock(PasswordType.PASSCODE, "1234")
        val firstPage = (view.find<ViewPager2>(R.id.vpgScreenLock).getChildAt(0) as ViewGroup).getChildAt(0)
        // The first page shows today's date; the expected text is formatted the same way from the
        // current clock.
        assertEquals(SimpleDateFormat("EEE, MMMM dd", Locale.US).format(Date()), firstPage.find<TextView>(R.id.txtDate).text)

        view.passwordPage().find<PinLockView>(R.id.pinLockView).type("1234")
        // A correct PIN plays the unlock sound, sends the app's unlock broadcast, finishes the
        // activity and removes the overlay.
        assertTrue(playedSounds.contains(resourceSound(R.raw.screen_unlock)))
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "app.intent.action.ACTION_SCREEN_UNLOCK" })
        assertTrue(activity.isFinishing)
        assertTrue(activity.overlays().none { it is ScreenLockView })
    }

    @Test
    fun wrongPatternRaisesTheAlarmForTenSecondsThenItStops() {
        alertSettings(sound = true, flashlight = true, vibration = true)
        appDataStore.saveSoundResId(R.raw.tone05)
        // The pattern is stored as the text of a node list; drawing 1, 4, 7, 8 does not match it.
        val (activity, view) = lock(PasswordType.PATTERN, "[1, 2, 3, 6]")
        val grid = view.passwordPage().find<Lock9View>(R.id.lock9View)

        grid.draw(1, 4, 7, 8)
        assertFalse(activity.isFinishing)
        // Exactly one sound, the saved tone, and a 10,000 ms vibration.
        assertEquals(listOf(resourceSound(R.raw.tone05)), playedSounds)
        assertTrue(torchOn())
        assertEquals(10_000L, vibrator.milliseconds)

        // A second wrong pattern while it rings is ignored
        grid.draw(9, 8, 7, 4)
        // Still one sound: the second wrong pattern started no new alarm.
        assertEquals(1, playedSounds.size)

        // Ten seconds on the looper clock end the alarm: the torch goes off and the vibration is
        // cancelled.
        idleMain(Duration.ofSeconds(10))
        assertFalse(torchOn())
        assertTrue(vibrator.isCancelled)
    }

    @Test
    fun alarmStaysSilentWhenSoundFlashlightAndVibrationAreOff() {
        alertSettings(sound = false, flashlight = false, vibration = false)
        val (_, view) = lock(PasswordType.PASSCODE, "1234")
        view.passwordPage().find<PinLockView>(R.id.pinLockView).type("0000")
        assertTrue(playedSounds.isEmpty())
        assertFalse(torchOn())
        // With vibration turned off a wrong PIN still gives a 200 ms vibration, while there is no
        // sound and no torch.
        assertEquals(200L, vibrator.milliseconds)
    }

    @Test
    fun deviceAdminAlertsOnAFailedDevicePasswordAndStopsOnSuccess() {
        // These tests save no ENABLE_PASSWORD_ALERT setting; the receiver alerts anyway. The saved
        // file path is what the media player is asked for.
        appDataStore.saveSoundFilePath("/data/custom.mp3")
        val admin = PasswordAlertDeviceAdmin()
        admin.onReceive(app, Intent(DeviceAdminReceiver.ACTION_PASSWORD_FAILED).putExtra(Intent.EXTRA_USER, Process.myUserHandle()))
        assertEquals(listOf(org.robolectric.shadows.util.DataSource.toDataSource("/data/custom.mp3")), playedSounds)
        assertTrue(torchOn())
        assertTrue(vibrator.isVibrating)

        admin.onReceive(app, Intent(DeviceAdminReceiver.ACTION_PASSWORD_SUCCEEDED).putExtra(Intent.EXTRA_USER, Process.myUserHandle()))
        assertFalse(torchOn())
        assertTrue(vibrator.isCancelled)
    }

    @Test
    fun deviceAdminStillStopsTheAlertWhenTheCameraIsGone() {
        val admin = PasswordAlertDeviceAdmin()
        admin.onReceive(app, Intent(DeviceAdminReceiver.ACTION_PASSWORD_FAILED).putExtra(Intent.EXTRA_USER, Process.myUserHandle()))
        assertTrue(torchOn())
        camera.removeCamera("0")
        admin.onReceive(app, Intent(DeviceAdminReceiver.ACTION_PASSWORD_SUCCEEDED).putExtra(Intent.EXTRA_USER, Process.myUserHandle()))
        assertTrue(vibrator.isCancelled)
    }
}
