package com.telrabex.screenlocksecurity

import android.app.Dialog
import android.os.Looper
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.andrognito.pinlockview.PinLockView
import com.takwolf.android.lock9.Lock9View
import com.telrabex.screenlocksecurity.presentation.feature.home.HomeFragment
import com.telrabex.screenlocksecurity.presentation.feature.screenlock.ScreenLockFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVibrator
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.telrabex.screenlocksecurity.presentation.feature.main.MainActivity
import com.telrabex.stubs.api.ApiServer
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// The API stand-in, started once per test sandbox; the app's client reads its address when it is built
val apiServer: ApiServer by lazy {
    // Lazy, so only the first access starts the server. The property is set before anything reads
    // it.
    ApiServer().start().also { System.setProperty("api.base.url", it.baseUrl) }
}

fun idleMain(duration: Duration = Duration.ZERO) {
    // Moves the paused looper's clock forward by the duration and runs every task due by then.
    // ZERO runs only the tasks already due.
    shadowOf(Looper.getMainLooper()).idleFor(duration)
}

// Runs the main looper until the condition holds; background work (network, paging) runs on real threads
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        // The timeout is measured in real time, not looper time. A condition that never holds
        // fails with IllegalStateException instead of hanging.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        idleMain()
        // Gives the real background threads time to post their results to the looper.
        Thread.sleep(10)
    }
}

// Launches the app as its launcher does and lets the splash's 3 seconds pass on the looper's clock
fun launchApp(): ActivityController<MainActivity> {
    // Read only for its side effect: the server must be running and its address set before
    // MainActivity builds the client.
    apiServer
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    // Four seconds covers the three-second splash with a second to spare.
    idleMain(Duration.ofSeconds(4))
    return controller
}

/**
 * Null until the host has navigated to a screen.
 */
fun FragmentActivity.currentFragment(): Fragment? =
    supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

fun FragmentActivity.homeFragment(): HomeFragment = currentFragment() as HomeFragment

fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

fun <T : View> Dialog.find(id: Int): T = window!!.decorView.find(id)

fun View.clickAfterPause() {
    idleMain(Duration.ofSeconds(1))
    performClick()
    idleMain()
}

// Taps the keys of the PIN pad in turn
fun PinLockView.type(pin: String) {
    // Each digit must match a key's text exactly. A digit with no key fails on the !!.
    pin.forEach { digit -> findKey(this, digit.toString())!!.performClick() }
    idleMain(Duration.ofMillis(300))
}

private fun findKey(view: View, text: String): View? = when (view) {
    is TextView -> view.takeIf { it.text == text }
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findKey(view.getChildAt(it), text) }
    else -> null
}

// Drags a finger over the given nodes (1-9) of the pattern grid, then lifts it
fun Lock9View.draw(vararg nodes: Int) {
    // An unlaid grid has width 0, which would put every node center at (0, 0).
    if (width == 0) {
        measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        layout(0, 0, 300, 300)
    }
    // On a 300×300 grid, node 1 maps to (50, 50) and node 5 to (150, 150).
    fun center(node: Int) = Pair(((node - 1) % 3 + 0.5f) * width / 3, ((node - 1) / 3 + 0.5f) * height / 3)
    nodes.forEachIndexed { index, node ->
        val (x, y) = center(node)
        // The first node presses the finger down and the rest move it. An empty nodes list would
        // fail at nodes.last().
        dispatchTouchEvent(MotionEvent.obtain(0, 0, if (index == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, y, 0))
    }
    val (x, y) = center(nodes.last())
    dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
    idleMain(Duration.ofMillis(300))
}

// The sounds the app asked the media player for
val playedSounds = mutableListOf<DataSource>()

fun recordSounds() {
    playedSounds.clear()
    // Each prepare is recorded and reported as a 1000 ms clip at position 0.
    ShadowMediaPlayer.setMediaInfoProvider { playedSounds.add(it); ShadowMediaPlayer.MediaInfo(1000, 0) }
}

/**
 * Equals the app's source only if the app built exactly this URI string.
 */
fun resourceSound(resId: Int) = DataSource.toDataSource("android.resource://${BuildConfig.APPLICATION_ID}/$resId")

// Opens the home screen's first page, the lock page
fun FragmentActivity.openLockPage(): ScreenLockFragment {
    homeFragment().requireView().find<View>(R.id.screenLock).performClick()
    idleMain()
    // single() fails unless exactly one lock page is attached.
    return homeFragment().childFragmentManager.fragments.filterIsInstance<ScreenLockFragment>().single()
}

inline fun <reified T : Fragment> Fragment.child(): T? = childFragmentManager.fragments.filterIsInstance<T>().singleOrNull()

val latestToast: String? get() = ShadowToast.getTextOfLatestToast()

val vibrator: ShadowVibrator
    get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java))
