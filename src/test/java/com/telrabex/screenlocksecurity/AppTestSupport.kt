package com.telrabex.screenlocksecurity

import android.os.Looper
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
    ApiServer().start().also { System.setProperty("api.base.url", it.baseUrl) }
}

fun idleMain(duration: Duration = Duration.ZERO) {
    shadowOf(Looper.getMainLooper()).idleFor(duration)
}

// Runs the main looper until the condition holds; background work (network, paging) runs on real threads
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        idleMain()
        Thread.sleep(10)
    }
}

// Launches the app as its launcher does and lets the splash's 3 seconds pass on the looper's clock
fun launchApp(): ActivityController<MainActivity> {
    apiServer
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    idleMain(Duration.ofSeconds(4))
    return controller
}

fun FragmentActivity.currentFragment(): Fragment? =
    supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
