/*
 * Builds one package row through PackageRecycleAdapter's own create and bind calls, with a real
 * RecyclerView as the parent, and checks the texts and left padding the row ends up with.
 */
package com.zt.sczs.shop.adapter

import android.widget.TextView
import androidx.core.view.allViews
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zt.sczs.commonview.bean.GoodsBean
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.shop.databinding.ItemShopPackageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class PackageRecycleAdapterTest {
    @Test
    fun packageRowShowsNameSubtitleAndPriceWithItsPadding() {
        val context = RuntimeEnvironment.getApplication()
        val goods = GoodsBean(3, "2024-05-01", "慢病管理套餐", BigDecimal("199.00"), "", "", "", "", 1, "PACKAGE", "三个月随访")
        // The 10f is in dp; the assert converts it with SystemTools.dp2px, so the check holds at
        // any density.
        val adapter = PackageRecycleAdapter(mutableListOf(goods), 10f)
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        // Passing the row's own view type keeps the test valid if the layout is chosen per type.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        // The row fills through data binding, which writes its views only when pending bindings
        // run.
        DataBindingUtil.getBinding<ItemShopPackageBinding>(holder.itemView)!!.executePendingBindings()

        val texts = holder.itemView.allViews.filterIsInstance<TextView>().map { it.text.toString() }.toList()
        // containsAll ignores order and any extra texts; the price is expected with the currency
        // sign and both decimals of 199.00.
        assertTrue(texts.containsAll(listOf("慢病管理套餐", "三个月随访", "￥199.00")))
        assertEquals(SystemTools.dp2px(10f, context), holder.itemView.paddingLeft)
    }
}
