package com.pellemex.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.pellemex.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every layout that the app's DataBinderMapperImpl maps inflates into its binding, views bound. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {

    @Test
    fun everyMappedLayoutInflatesWithItsBoundViews() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        context.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val problems = mutableListOf<String>()
        val mapper = com.pellemex.DataBinderMapperImpl()
        for (field in R.layout::class.java.fields) {
            val id = field.getInt(null)
            if (mapper.getLayoutId("layout/${field.name}_0") == 0) continue
            val binding = try {
                DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), false)
                    ?: throw AssertionError("no binding")
            } catch (e: Exception) {
                problems += "${field.name}: ${e}"
                continue
            }
            // A view that only another configuration's variant of the layout holds is null here.
            val base = binding.javaClass.superclass.name
            val variants = listOf("Ldrtl", "Ldltr", "Sw600dp", "Sw600dpLand")
                .any { runCatching { Class.forName(base + it + "Impl") }.isSuccess }
            if (variants) continue
            for (view in binding.javaClass.fields) {
                if (android.view.View::class.java.isAssignableFrom(view.type) && view.get(binding) == null) {
                    problems += "${field.name}.${view.name} is null"
                }
            }
        }
        assertTrue(problems.joinToString("\n"), problems.isEmpty())
    }
}
