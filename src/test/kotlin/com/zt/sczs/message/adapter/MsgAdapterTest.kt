/*
 * Builds one MsgAdapter row for an unread FAMILY_INVITE message by calling its create and bind
 * steps directly, with no layout pass. It then checks the row's title, content and time texts, its
 * visible unread dot and the invitation icon it was given.
 */
package com.zt.sczs.message.adapter

import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.message.databinding.ItemMsgBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MsgAdapterTest {
    @Test
    fun unreadInvitationRowShowsItsTextsTheUnreadDotAndTheInvitationIcon() {
        val context = RuntimeEnvironment.getApplication()
        val msg = MsgResultBean(false, "2024-05-01 08:00", 7, "FAMILY_INVITE", "家庭邀请", "邀请你加入家庭", 0, null)
        val adapter = MsgAdapter(mutableListOf(msg), "FAMILY_INVITE")
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        val binding = DataBindingUtil.getBinding<ItemMsgBinding>(holder.itemView)!!
        // Runs pending bindings so the texts are set before they are read.
        binding.executePendingBindings()

        val texts = holder.itemView.allViews.filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertTrue(texts.containsAll(listOf("家庭邀请", "邀请你加入家庭", "2024-05-01 08:00")))
        // The dot is found as the row's only plain View, so a second bare View in the row layout
        // would break this lookup.
        val dot = holder.itemView.allViews.single { it.javaClass == View::class.java }
        assertEquals(View.VISIBLE, dot.visibility)
        // createdFromResId names the resource the drawable was loaded from.
        assertEquals(R.mipmap.icon_invitation, shadowOf(binding.ivIcon.drawable).createdFromResId)
    }
}
