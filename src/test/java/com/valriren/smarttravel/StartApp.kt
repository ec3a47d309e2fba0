/*
 * Runs the app's launcher activity against a BackEndServer and records every screen it passes
 * through: the splash, the consent dialog when one appears, and each bottom-navigation tab. For
 * each recorded screen, the visible texts are printed and the window is drawn to a PNG in
 * target/screens. The server's URL goes into a system property before any activity is started. The
 * server is stopped in finally even when a step fails.
 */
package com.valriren.smarttravel

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valriren.smarttravel.server.BackEndServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README), not part of the test run: runs the launcher activity of the manifest with
 * the back-end replacement running and the app pointed at it, agrees to the terms, waits out the splash,
 * then opens each tab, printing what each screen shows and saving a picture of it to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val out = File("target/screens").apply { mkdirs() }

    @Test
    fun run() {
        val server = BackEndServer(0)
        // The property is set before the launch intent is resolved and started, so the app's first
        // requests go to this server.
        System.setProperty("smarttravel.host", server.url())
        try {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            val splash = start(launch)
            show("splash", splash)
            // The dialog exists only on a launch without earlier consent; without it, the splash
            // goes on by itself.
            ShadowDialog.getLatestDialog()?.let { dialog ->
                show("consent", dialog)
                dialog.findViewById<View>(R.id.tv_ok)!!.performClick()
            }
            // Six seconds of main-looper time covers the splash countdown before its next started
            // activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            show("splash after consent", splash)
            val main = start(shadowOf(splash).nextStartedActivity ?: error("the splash started nothing"))
            val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)!!
            for (item in listOf(R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_shop, R.id.navigation_mine)) {
                nav.selectedItemId = item
                idle()
                val next = shadowOf(main).nextStartedActivity
                // A tab may start its own activity instead of showing a fragment; in that case,
                // that activity is the screen recorded.
                show("tab ${nav.menu.findItem(item).title}", if (next != null) start(next) else main)
            }
        } finally {
            server.stop()
        }
    }

    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // A short idle lets posted work run before the screen is printed or drawn.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun show(name: String, screen: Any) {
        val root = when (screen) {
            is Activity -> screen.window.decorView
            is Dialog -> screen.window!!.decorView
            else -> return
        }
        println("== $name (${screen.javaClass.simpleName})")
        texts(root).forEach { println("   $it") }
        // Both sides are at least 1 because createBitmap rejects zero sizes, which a view that was
        // never laid out would have.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Runs of characters that are not letters or digits become one underscore, so "splash
        // after consent" is saved as splash_after_consent.png.
        File(out, name.replace(Regex("[^\\p{L}\\p{N}]+"), "_") + ".png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Walks the view tree depth first, skips hidden subtrees and blank texts, and reports a
     * WebView by its URL.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is android.webkit.WebView -> listOfNotNull(view.url?.let { "[web page] $it" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
