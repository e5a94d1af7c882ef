/*
 * Inflates two of the module's layouts under Robolectric and wraps each in its generated binding
 * implementation. It then sets binding variables and calls executePendingBindings so the binding
 * expressions run at once. One test checks how an order row formats name, unit price, count and
 * total. The other checks that the isEmpty flag swaps visibility between the list and the view
 * beside it.
 */
package com.zt.sczs.mine.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zt.sczs.commonview.bean.OrderBean
import com.zt.sczs.mine.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

/**
 * The bindings are built on their layouts directly: the module's mapper joins the app's mapper
 * only once everything it names compiles.
 */
@RunWith(RobolectricTestRunner::class)
class MineBindingsTest {

    /**
     * Inflates with no parent, so the root gets no layout params from a container; the bindings
     * only need the view tree.
     */
    private fun inflate(layout: Int): View =
        LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null)

    @Test
    fun orderRowShowsTheOrderItIsGiven() {
        val binding = ItemOrderBindingImpl(null, inflate(R.layout.item_order))
        binding.order = OrderBean().apply {
            productName = "血压计"
            productPrice = BigDecimal("12.50")
            productNum = 2
            productTotal = BigDecimal("25.00")
        }
        // Bindings apply lazily. Without this call the text views would still hold their layout
        // defaults.
        binding.executePendingBindings()

        assertEquals("血压计", binding.tvGoodsName.text.toString())
        // The BigDecimal built from "12.50" keeps its two-decimal scale, so the price shows 12.50
        // after the currency sign. The total built from "25.00" shows the same way.
        assertEquals("¥12.50", binding.tvGoodsPrice.text.toString())
        assertEquals("x2", binding.tvGoodsCount.text.toString())
        assertEquals("合计：¥25.00", binding.tvPrice.text.toString())
    }

    @Test
    fun emptyStateTakesThePlaceOfTheList() {
        val binding = FragmentOrderBindingImpl(null, inflate(R.layout.fragment_order))
        // The empty view is taken as the list's sibling at index 1 of the same parent, so this
        // depends on the child order in fragment_order.
        val emptyView = (binding.recycleview.parent as ViewGroup).getChildAt(1)

        binding.isEmpty = true
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.recycleview.visibility)
        assertEquals(View.VISIBLE, emptyView.visibility)

        binding.isEmpty = false
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.recycleview.visibility)
        assertEquals(View.GONE, emptyView.visibility)
    }
}
