/*
 * Inflates every layout resource of the home module under Robolectric and checks its data-binding
 * class. Layouts the mapper knows no binding for only have to inflate. The rest must bind to a
 * class named after the layout, and every mismatch is gathered so one run reports all of them
 * against an empty list.
 */
package com.zt.sczs.home.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zt.sczs.home.DataBinderMapperImpl
import com.zt.sczs.home.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every layout of the home module inflates; each one the home mapper names gets its own binding. */
@RunWith(RobolectricTestRunner::class)
class HomeLayoutsTest {

    @Test
    fun everyHomeLayoutInflatesAndBindsToItsBindingClass() {
        val app = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(app)
        val mapper = DataBinderMapperImpl()
        val wrong = mutableListOf<String>()
        for (field in R.layout::class.java.fields) {
            val name = field.name
            val id = field.getInt(null)
            // The mapper returns 0 for a tag it has no binding for, so such a plain layout is only
            // inflated.
            if (mapper.getLayoutId("layout/${name}_0") == 0) {
                inflater.inflate(id, FrameLayout(app), false)
                continue
            }
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(app), false)
            // activity_add_temperature, for example, gives ActivityAddTemperatureBindingImpl.
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            if (binding?.javaClass?.simpleName != expected) wrong += "$name -> ${binding?.javaClass?.simpleName}"
        }
        assertEquals(emptyList<String>(), wrong)
    }
}
