package com.pellemex.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.pellemex.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every layout that the app's DataBinderMapperImpl maps inflates into its binding, views bound,
 * and so does each variant (layout-ldrtl, -sw600dp, ...) under the configuration that picks it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {

    private val variantSuffixes = listOf("", "Ldltr", "Ldrtl", "Sw600dp", "Sw600dpLand")

    @Test
    fun everyMappedLayoutAndVariantInflatesWithItsBoundViews() {
        val problems = mutableListOf<String>()
        val inflated = mutableSetOf<String>()
        val impls = mutableSetOf<String>()
        val mapper = com.pellemex.DataBinderMapperImpl()
        // The layout direction follows the locale: right-to-left comes with Arabic.
        for ((qualifiers, variant) in listOf("ldltr" to "LdltrImpl", "ar-ldrtl" to "LdrtlImpl",
                "sw600dp" to "Sw600dpImpl", "sw600dp-land" to "Sw600dpLandImpl")) {
            RuntimeEnvironment.setQualifiers(qualifiers)
            val context = ApplicationProvider.getApplicationContext<Context>().apply { setTheme(R.style.AppTheme) }
            val inflater = LayoutInflater.from(context)
            for (field in R.layout::class.java.fields) {
                if (mapper.getLayoutId("layout/${field.name}_0") == 0) continue
                val id = field.getInt(null)
                val binding = try {
                    DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), false)
                        ?: throw AssertionError("no binding")
                } catch (e: Exception) {
                    problems += "$qualifiers ${field.name}: $e"
                    continue
                }
                val impl = binding.javaClass
                val variants = variantSuffixes.map { impl.superclass.name + it + "Impl" }
                    .filter { runCatching { Class.forName(it) }.isSuccess }
                impls += variants
                if (!inflated.add(impl.name)) continue
                if (!impl.name.endsWith("BindingImpl") && !impl.name.endsWith(variant)) {
                    problems += "$qualifiers ${field.name}: inflated as ${impl.simpleName}"
                }
                try {
                    checkBoundViews(impl, inflater.inflate(id, FrameLayout(context), false))
                } catch (e: Exception) {
                    problems += "$qualifiers ${field.name} (${impl.simpleName}): " + (e.cause ?: e).toString().substringBefore(" (")
                }
                // Without variants the binding's every view field is this layout's.
                if (variants.size == 1) for (view in impl.fields) {
                    if (View::class.java.isAssignableFrom(view.type) && view.get(binding) == null) {
                        problems += "${field.name}.${view.name} is null"
                    }
                }
            }
        }
        problems += (impls - inflated).map { "$it: never inflated" }
        assertTrue(problems.joinToString("\n"), problems.isEmpty())
    }

    /**
     * The Impl's own constructor, handed this layout's views by slot (as mapBindings finds them
     * from the binding_<n> tags and sViewsWithIds) with a non-view in every empty slot, casts each
     * view that it binds: a view missing from the layout, or of another class, throws.
     */
    private fun checkBoundViews(impl: Class<*>, root: View) {
        fun static(name: String) = impl.getDeclaredField(name).apply { isAccessible = true }.get(null)
        val mapBindings = ViewDataBinding::class.java.declaredMethods
            .first { it.name == "mapBindings" && it.parameterTypes[1] == View::class.java && it.parameterTypes.size == 5 }.apply { isAccessible = true }
        val slots = mapBindings.invoke(null, null, root, 100, static("sIncludes"), static("sViewsWithIds")) as Array<*>
        impl.getDeclaredConstructor(DataBindingComponent::class.java, View::class.java, Array<Any>::class.java)
            .apply { isAccessible = true }.newInstance(null, root, Array(slots.size) { slots[it] ?: Any() })
    }
}
