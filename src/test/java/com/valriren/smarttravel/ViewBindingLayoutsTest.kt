/*
 * Inflates every generated view-binding class of the app and common modules with a real activity's
 * LayoutInflater. It lists the classes by scanning their package directories on the test class
 * path and leaves data-binding classes out. Failures are gathered into one assertion, so every
 * broken layout is reported at once.
 */
package com.valriren.smarttravel

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Inflates every view-binding class in the build from its layout, so a missing view, wrong class or wrong id fails. */
@RunWith(RobolectricTestRunner::class)
class ViewBindingLayoutsTest {

    @Test
    fun everyViewBindingInflatesFromItsLayout() {
        // An AppCompat activity supplies an inflater with the context that AppCompat widgets need.
        val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater
        val loader = javaClass.classLoader!!
        val classes = listOf("com.valriren.smarttravel.databinding", "com.valriren.common.databinding").flatMap { pkg ->
            File(loader.getResource(pkg.replace('.', '/'))!!.toURI()).list()!!
                .filter { it.endsWith("Binding.class") }
                .map { loader.loadClass(pkg + "." + it.removeSuffix(".class")) }
        }.filter { ViewBinding::class.java.isAssignableFrom(it) && !ViewDataBinding::class.java.isAssignableFrom(it) }
        // A lower bound keeps the test from passing when the directory scan finds nothing.
        assertTrue("no view-binding classes found", classes.size > 90)
        // Reflection wraps the inflation error in an InvocationTargetException, so its cause is
        // reported when there is one.
        val failed = classes.mapNotNull { c ->
            runCatching {
                // Bindings without a one-argument inflate need a parent, so they get a
                // FrameLayout.
                val merge = c.methods.none { it.name == "inflate" && it.parameterCount == 1 }
                if (merge) c.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(inflater.context))
                else c.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            }.exceptionOrNull()?.let { "${c.simpleName}: ${(it.cause ?: it)}" }
        }
        assertEquals("view bindings that fail to inflate:\n" + failed.joinToString("\n"), 0, failed.size)
    }
}
