/*
 * Drives the lock-settings page under Robolectric through first-time passcode and pattern setup, a
 * wrong confirmation, a pattern that is too short, and changing a password that is already saved.
 * Each test opens the page and taps a setup button, then finds the dialog fragment that opened as
 * a child of the page. It enters the input twice, advancing the main looper 400 ms between the two
 * entries. It then checks what AppDataStore reads back, the latest toast and the page's views. The
 * store is built on the same Robolectric application the app runs in, so it sees what the screens
 * save, and a test can fill it in before opening the page.
 */
package com.telrabex.screenlocksecurity

import android.view.View
import com.andrognito.pinlockview.PinLockView
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.takwolf.android.lock9.Lock9View
import com.telrabex.data.source.local.datastore.AppDataStore
import com.telrabex.domain.constant.PasswordType
import com.telrabex.screenlocksecurity.presentation.feature.passcode.PasscodeFragment
import com.telrabex.screenlocksecurity.presentation.feature.pattern.PatternFragment
import com.telrabex.screenlocksecurity.presentation.feature.screenlock.ScreenLockFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PasswordSetupTest {

    private val appDataStore = AppDataStore(RuntimeEnvironment.getApplication(), Gson())

    private fun openLockPage(): ScreenLockFragment = launchApp().get().openLockPage()

    private fun ScreenLockFragment.tap(id: Int) = requireView().find<View>(id).clickAfterPause()

    private val PasscodeFragment.pad get() = requireView().find<PinLockView>(R.id.pinLockView)
    private val PatternFragment.grid get() = requireView().find<Lock9View>(R.id.lock9View)

    @Test
    fun passcodeEnteredTwiceIsSavedAndMarkedActive() {
        val page = openLockPage()
        page.tap(R.id.btnPasscode)
        val dialog = page.child<PasscodeFragment>()!!
        assertEquals("Set up passcode", dialog.requireView().find<MaterialToolbar>(R.id.toolbar).title)
        dialog.pad.type("1234")
        // The looper is advanced between the first entry and the confirmation, so anything the
        // dialog posts after the first entry has run before the second is typed.
        idleMain(Duration.ofMillis(400))
        dialog.pad.type("1234")

        assertEquals(PasswordType.PASSCODE, appDataStore.getPasswordType())
        assertEquals("1234", appDataStore.getPassword())
        assertEquals("Passcode saved", latestToast)
        // A matching confirmation both saves and closes the dialog, so the page no longer has a
        // PasscodeFragment child.
        assertNull(page.child<PasscodeFragment>())
        assertEquals(View.VISIBLE, page.requireView().find<View>(R.id.imgPasscodeActive).visibility)
    }

    @Test
    fun passcodeMismatchWarnsVibratesAndStartsOver() {
        val page = openLockPage()
        page.tap(R.id.btnPasscode)
        val dialog = page.child<PasscodeFragment>()!!
        dialog.pad.type("1234")
        idleMain(Duration.ofMillis(400))
        dialog.pad.type("5678")

        // A mismatch saves nothing and keeps the same dialog open, now asking for a new passcode.
        assertEquals("Passcodes do not match", latestToast)
        assertEquals(200L, vibrator.milliseconds)
        assertEquals("Enter a new passcode", dialog.requireView().find<android.widget.TextView>(R.id.txtPasscodeHint).text)
        assertNull(appDataStore.getPasswordType())

        // Because the dialog started over, these two entries count as a fresh first entry and
        // confirmation, and 5678 is saved.
        dialog.pad.type("5678")
        idleMain(Duration.ofMillis(400))
        dialog.pad.type("5678")
        assertEquals("5678", appDataStore.getPassword())
    }

    @Test
    fun patternDrawnTwiceIsSaved() {
        val page = openLockPage()
        page.tap(R.id.btnPattern)
        val dialog = page.child<PatternFragment>()!!
        dialog.grid.draw(1, 2, 3, 6)
        idleMain(Duration.ofMillis(400))
        dialog.grid.draw(1, 2, 3, 6)

        assertEquals(PasswordType.PATTERN, appDataStore.getPasswordType())
        // The pattern is stored as the text form of its node list, so nodes 1, 2, 3 and 6 read
        // back as "[1, 2, 3, 6]".
        assertEquals("[1, 2, 3, 6]", appDataStore.getPassword())
        assertEquals("Pattern saved", latestToast)
        assertEquals(View.VISIBLE, page.requireView().find<View>(R.id.imgPatternActive).visibility)
    }

    @Test
    fun patternUnderFourDotsOrNotMatchingIsRefused() {
        val page = openLockPage()
        page.tap(R.id.btnPattern)
        val dialog = page.child<PatternFragment>()!!
        // Three dots are refused at once, before any confirmation step; the next drawing (1, 2, 3,
        // 6) is then taken as the first entry, which is why 1, 4, 7, 8 gives a mismatch.
        dialog.grid.draw(1, 2, 3)
        assertEquals("Connect at least 4 dots", latestToast)

        dialog.grid.draw(1, 2, 3, 6)
        idleMain(Duration.ofMillis(400))
        dialog.grid.draw(1, 4, 7, 8)
        assertEquals("Patterns do not match", latestToast)
        assertEquals(200L, vibrator.milliseconds)
        assertNull(appDataStore.getPasswordType())
    }

    @Test
    fun changingThePasswordAsksForTheSavedOneFirst() {
        // With a passcode already saved, tapping the pattern button first opens a PasscodeFragment
        // in verify mode instead of the pattern setup.
        appDataStore.savePasswordType(PasswordType.PASSCODE)
        appDataStore.savePassword("1234")
        val page = openLockPage()
        page.tap(R.id.btnPattern)
        val verify = page.child<PasscodeFragment>()!!
        assertEquals("Verify passcode", verify.requireView().find<MaterialToolbar>(R.id.toolbar).title)

        // A wrong verify entry shows the mismatch toast and does not go on to the pattern setup.
        verify.pad.type("0000")
        assertEquals("Passcodes do not match", latestToast)
        assertNull(page.child<PatternFragment>())

        // The right passcode closes the verify dialog and opens the pattern setup in its place,
        // with no looper pause needed in between.
        verify.pad.type("1234")
        assertNull(page.child<PasscodeFragment>())
        val setup = page.child<PatternFragment>()!!
        assertEquals("Set up pattern", setup.requireView().find<MaterialToolbar>(R.id.toolbar).title)
    }
}
