/*
 * Drives the password-alert page of the home screen: the switch that requests and removes device
 * admin, the sound, flashlight and vibration buttons, and the tone list with its custom-file row.
 * Each test launches the app, takes HomeFragment's PasswordAlertFragment child and acts on its
 * view. Requests for a result are read from the shadow activity and answered with receiveResult;
 * outcomes are checked in AppDataStore, the shadow DevicePolicyManager and the sounds recorded by
 * recordSounds. AudioProvider answers the file picker's uri with a name and contents, so the copy
 * into app storage can be checked.
 */
package com.telrabex.screenlocksecurity

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.gson.Gson
import com.telrabex.data.source.local.datastore.AppDataStore
import com.telrabex.domain.constant.SettingType
import com.telrabex.screenlocksecurity.presentation.feature.passwordalert.PasswordAlertFragment
import com.telrabex.screenlocksecurity.presentation.receiver.PasswordAlertDeviceAdmin
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PasswordAlertTest {

    private val app = RuntimeEnvironment.getApplication()
    private val appDataStore = AppDataStore(app, Gson())
    /**
     * The admin component the add-admin request must carry, also used to mark admin active in the
     * shadow.
     */
    private val admin = ComponentName(app, PasswordAlertDeviceAdmin::class.java)
    /**
     * Fetched again on every use, like the camera getter in the lock tests.
     */
    private val devicePolicyManager get() = shadowOf(app.getSystemService(DevicePolicyManager::class.java))

    @Before
    fun setUp() = recordSounds()

    private fun openAlertPage(): Pair<FragmentActivity, View> {
        val activity = launchApp().get()
        // The alert page is a direct child of the home fragment once launch completes; the !!
        // fails the test if it is missing.
        val page = activity.homeFragment().child<PasswordAlertFragment>()!!
        return activity to page.requireView()
    }

    /**
     * Presses the switch only for the click and idles afterwards, as the lock page's switch helper
     * does.
     */
    private fun View.toggleSwitch(): SwitchMaterial {
        val switch = find<SwitchMaterial>(R.id.swtPasswordAlert)
        switch.isPressed = true
        switch.performClick()
        switch.isPressed = false
        idleMain()
        return switch
    }

    /**
     * Rows are loaded off the main thread, so this waits up to 10 seconds for more than position
     * children; the index is a child index, which matches the row position only while the list is
     * at its top.
     */
    private fun View.soundRow(position: Int): View {
        val list = find<RecyclerView>(R.id.lstSound)
        idleUntil { list.childCount > position }
        return list.getChildAt(position)
    }

    @Test
    fun enablingAsksForDeviceAdminAndDisablingRemovesIt() {
        val (activity, page) = openAlertPage()
        val switch = page.toggleSwitch()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.action)
        assertEquals(admin, request.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, ComponentName::class.java))
        // Admin is marked active before the OK result is delivered, as the system would do after
        // the user accepts.
        devicePolicyManager.setActiveAdmin(admin)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        idleMain()
        assertTrue(switch.isChecked)
        assertTrue(appDataStore.getSetting(SettingType.ENABLE_PASSWORD_ALERT))

        page.toggleSwitch()
        assertFalse(switch.isChecked)
        assertFalse(appDataStore.getSetting(SettingType.ENABLE_PASSWORD_ALERT))
        // Turning the alert off also removes the device admin.
        assertFalse(app.getSystemService(DevicePolicyManager::class.java)!!.isAdminActive(admin))
    }

    @Test
    fun refusedDeviceAdminLeavesTheAlertOff() {
        val (activity, page) = openAlertPage()
        val switch = page.toggleSwitch()
        val request = shadowOf(activity).nextStartedActivityForResult
        // A refused request leaves the switch off and the setting false.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        idleMain()
        assertFalse(switch.isChecked)
        assertFalse(appDataStore.getSetting(SettingType.ENABLE_PASSWORD_ALERT))
    }

    @Test
    fun togglesChangeWhatTheAlarmUses() {
        val (_, page) = openAlertPage()
        assertEquals(1F, page.find<ImageView>(R.id.imgSound).alpha)
        // Each click comes after one second on the looper clock. Turning off sound and flashlight
        // leaves vibration on; the sound icon drops to 0.3 alpha and the vibration icon stays at
        // 1.
        page.find<View>(R.id.btnSound).clickAfterPause()
        page.find<View>(R.id.btnFlashlight).clickAfterPause()
        assertFalse(appDataStore.getSetting(SettingType.USE_SOUND))
        assertFalse(appDataStore.getSetting(SettingType.USE_FLASHLIGHT))
        assertTrue(appDataStore.getSetting(SettingType.USE_VIBRATION))
        assertEquals(0.3F, page.find<ImageView>(R.id.imgSound).alpha)
        assertEquals(1F, page.find<ImageView>(R.id.imgVibration).alpha)
    }

    @Test
    fun chosenToneIsSavedAndPreviewed() {
        val (_, page) = openAlertPage()
        // Row 0 is the custom-file row, so row 3 is labelled Tone 2; choosing it saves
        // R.raw.tone03, clears any file path and previews that tone once.
        val row = page.soundRow(3)
        assertEquals("Tone 2", row.find<TextView>(R.id.txtSound).text)
        row.performClick()
        idleMain()
        assertEquals(R.raw.tone03, appDataStore.getSoundResId())
        assertNull(appDataStore.getSoundFilePath())
        assertEquals(listOf(resourceSound(R.raw.tone03)), playedSounds)
    }

    @Test
    fun pickedFileBecomesTheCustomSound() {
        // Registers AudioProvider under the test.audio authority before the app starts.
        Robolectric.setupContentProvider(AudioProvider::class.java, "test.audio")
        val (activity, page) = openAlertPage()
        // Tapping the first row's content asks for any audio file through ACTION_GET_CONTENT.
        page.soundRow(0).find<View>(R.id.content).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertEquals("audio/*", request.intent.type)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.audio/siren")))
        idleMain()

        // The picked file is copied into filesDir under its display name, the copy's path is
        // saved, and row 0 then shows that name.
        val file = File(app.filesDir, "siren.mp3")
        assertEquals("siren sound", file.readText())
        assertEquals(file.absolutePath, appDataStore.getSoundFilePath())
        assertEquals("siren.mp3", page.soundRow(0).find<TextView>(R.id.txtSound).text)
    }

    // A picker's document: an audio file named siren.mp3
    class AudioProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores its arguments and returns one row holding only the display name, which becomes
         * the copied file's name.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DISPLAY_NAME)).apply { addRow(arrayOf("siren.mp3")) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            // Each call writes a fresh temporary file and opens it read-only.
            val file = File.createTempFile("siren", ".mp3").apply { writeText("siren sound") }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        override fun getType(uri: Uri) = "audio/mpeg"
        /**
         * Writes are not supported: insert returns null and delete and update change no rows.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }
}
