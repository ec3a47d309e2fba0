package com.valriren.smarttravel

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

/**
 * Every layout the app's data-binding mapper knows inflates, through DataBindingUtil, to its
 * `…BindingImpl` with every view field of the binding set.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {
    @Test
    fun everyMappedLayoutInflatesToItsBindingImplWithAllFields() {
        // the screens' theme family: TabLayout and BottomNavigationView need an AppCompat theme
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.Theme_AppCompat_Light)
        val inflater = LayoutInflater.from(context)
        // by name: the mapper joins the build only once every view its bindings cast to is there
        val mapper = Class.forName("com.valriren.smarttravel.DataBinderMapperImpl").getDeclaredConstructor().newInstance() as DataBinderMapper
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        assertEquals(120, layouts.size)
        val bad = layouts.mapNotNull { layout ->
            val impl = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            val problem = try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout.getInt(null), null, false)
                if (binding.javaClass.simpleName != impl) "gives ${binding.javaClass.simpleName}"
                else binding.javaClass.superclass.declaredFields
                    .filter { Modifier.isPublic(it.modifiers) && Modifier.isFinal(it.modifiers) && it.get(binding) == null }
                    .takeIf { it.isNotEmpty() }?.joinToString(prefix = "null ") { it.name }
            } catch (e: Throwable) {
                generateSequence(e) { it.cause }.last().toString()
            }
            problem?.let { "${layout.name}: $it" }
        }
        assertEquals("", bad.joinToString("\n"))
    }
}
