/*
 * Inflates every mapped layout and keeps one line per failure: a wrong class, null view fields or
 * a thrown error. The single assertion then prints all the failures together.
 */
package com.valriren.smarttravel

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        // an AppCompat activity with the app's theme: its inflater also hosts <fragment> tags
        val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater
        val mapper = DataBinderMapperImpl()
        // Mapped means the mapper gives a nonzero id for layout/<name>_0; any other layout gives 0
        // and drops out.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        // The count is pinned, so adding or removing a data-binding layout fails here until the
        // number is updated.
        assertEquals(120, layouts.size)
        val bad = layouts.mapNotNull { layout ->
            val impl = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            val problem = try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout.getInt(null), null, false)
                // The superclass declares the public final view fields; any still null after
                // inflation are named.
                if (binding.javaClass.simpleName != impl) "gives ${binding.javaClass.simpleName}"
                else binding.javaClass.superclass.declaredFields
                    .filter { Modifier.isPublic(it.modifiers) && Modifier.isFinal(it.modifiers) && it.get(binding) == null }
                    .takeIf { it.isNotEmpty() }?.joinToString(prefix = "null ") { it.name }
            } catch (e: Throwable) {
                // Walks the cause chain to its end, so the innermost error is reported instead of
                // a wrapper.
                generateSequence(e) { it.cause }.last().toString()
            }
            problem?.let { "${layout.name}: $it" }
        }
        assertEquals("", bad.joinToString("\n"))
    }
}
