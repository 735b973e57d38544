/*
 * Reads every layout id listed in the generated DataBinderMapperImpl and inflates each through
 * DataBindingUtil in a Material theme. Problems go into one list instead of stopping at the first
 * one. A layout fails when no binding comes back, or when the binding class name differs from the
 * one built from the layout name. It also fails when inflating or binding throws, or when
 * unsetFields finds a null view or nested binding field. The single final assertion prints every
 * failure at once.
 */
package com.torvavel.work.bus.query.app.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.torvavel.work.bus.query.app.DataBinderMapperImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Inflates every layout the app's DataBinderMapperImpl lists through DataBindingUtil and checks
 * that the mapper built that layout's BindingImpl and that every view field of the binding (and
 * of the bindings of included layouts) is set.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    @Test
    fun everyMappedLayoutInflatesWithItsViewsBound() {
        // A Material theme, so layouts that use Material widgets or theme attributes can inflate.
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Context>(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val inflater = LayoutInflater.from(context)
        // Passed as parent with attachToParent false: layout params come from it, but the view is
        // never added.
        val parent = FrameLayout(context)
        val failures = mutableListOf<String>()
        val layoutIds = mappedLayoutIds()
        // Without this, an empty lookup would pass with nothing checked.
        assertTrue("the mapper lists no layouts", layoutIds.isNotEmpty())
        for (layoutId in layoutIds) {
            val name = context.resources.getResourceEntryName(layoutId)
            try {
                val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, layoutId, parent, false)
                if (binding == null) {
                    failures += "$name: no binding"
                    continue
                }
                // For example, "item_bus_city" becomes "ItemBusCityBindingImpl": each underscore
                // part gets its first letter upper-cased.
                val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
                if (binding.javaClass.simpleName != expected) {
                    failures += "$name: ${binding.javaClass.simpleName} instead of $expected"
                }
                // Runs the bindings now, so a failing binding expression throws inside this try.
                binding.executePendingBindings()
                failures += unsetFields(name, binding)
            } catch (e: Exception) {
                failures += "$name: ${e.javaClass.simpleName}: ${e.message}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /** The R.layout ids the mapper's INTERNAL_LAYOUT_ID_LOOKUP holds. */
    private fun mappedLayoutIds(): List<Int> {
        // Reflection reaches the private static field; get(null) works because the field is
        // static.
        val field = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
        field.isAccessible = true
        val lookup = field.get(null) as SparseIntArray
        // The keys are the layout ids; the mapped values are not used.
        return (0 until lookup.size()).map { lookup.keyAt(it) }
    }

    /** Public view and included-binding fields that are null, looked at recursively. */
    private fun unsetFields(name: String, binding: ViewDataBinding): List<String> {
        val out = mutableListOf<String>()
        // fields returns public fields only, inherited ones included; the ones ViewDataBinding
        // declares itself are skipped.
        for (field in binding.javaClass.fields) {
            if (field.declaringClass == ViewDataBinding::class.java) continue
            val isView = View::class.java.isAssignableFrom(field.type)
            val isBinding = ViewDataBinding::class.java.isAssignableFrom(field.type)
            if (!isView && !isBinding) continue
            // A null value is a failure. A nested binding is checked under a dotted name such as
            // "layout.field", and any other value passes.
            when (val value = field.get(binding)) {
                null -> out += "$name: ${field.name} is null"
                is ViewDataBinding -> out += unsetFields("$name.${field.name}", value)
            }
        }
        return out
    }
}
