/*
 * Binds ItemOrderBinding to an already inflated item view each time it is invoked, without
 * inflating anything new.
 */
package com.zt.sczs.mine.adapter

import android.view.View
import com.zt.sczs.mine.databinding.ItemOrderBinding

internal class OrderItemBindingProvider constructor(
    private val itemView: View,
) : () -> ItemOrderBinding {
    override fun invoke(): ItemOrderBinding {
        return ItemOrderBinding.bind(itemView)
    }

}
