package com.telrabex.screenlocksecurity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// The README's start command: starts the app in its host, Robolectric, against the API stand-in, waits past the
// splash, then prints the screen it ends on with its visible texts and writes a screenshot to target/screen.png.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val activity = launchApp().get()
        // Waits for the inner screen after the splash to be resumed, so the screen printed is the
        // one reached and not a transition.
        idleUntil { activity.currentFragment()?.isResumed == true }
        // Runs the work queued by the resume before the views are read and drawn.
        idleMain()
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.simpleName} > ${activity.currentFragment()?.javaClass?.simpleName}")
        visibleTexts(root).forEach { println("  $it") }
        // Bitmap.createBitmap throws on a zero width or height, so this needs the decor view to
        // have been laid out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }

    private fun visibleTexts(view: View): List<String> = when {
        // A hidden view, or one with no part on screen, adds nothing, and neither do its children.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
