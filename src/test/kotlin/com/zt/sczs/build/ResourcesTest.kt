/*
 * Loads resources through R classes from several modules in one Robolectric app. It checks that
 * each id resolves to the expected value, type or entry name, so an id that points at the wrong
 * entry fails here. The first test covers one id of each resource type. The second covers an anim,
 * inflating a layout under a theme, and resolving a theme attribute.
 */
package com.zt.sczs.build

import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The apk that aapt builds answers the committed R ids. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eachResourceTypeResolvesAtItsCommittedNumber() {
        // The lines below touch one resource type each: color, string, dimen, drawable, mipmap,
        // menu and id. The R classes come from the commonview, home and evmero protocol modules,
        // so ids from each of them are looked up.
        assertEquals(0xFFFFFFFF.toInt(), app.getColor(com.zt.sczs.commonview.R.color.white))
        // Home's white is checked by its entry name, which shows the id lands on an entry named
        // white in the built table.
        assertEquals("white", app.resources.getResourceEntryName(com.zt.sczs.home.R.color.white))
        assertEquals("周一", app.getString(com.zt.sczs.home.R.string.week_1))
        assertEquals("获取验证码", app.getString(com.zt.sczs.commonview.R.string.get_code))
        assertTrue(app.resources.getDimension(com.zt.sczs.commonview.R.dimen.dp6) > 0)
        assertTrue(app.getDrawable(com.zt.sczs.home.R.drawable.shape_red_10) != null)
        // decodeResource returns null when the data can't be decoded as a bitmap, so non-null
        // means the id reaches a real image.
        assertTrue(android.graphics.BitmapFactory.decodeResource(app.resources, com.zt.sczs.commonview.R.mipmap.ic_launcher) != null)
        assertTrue(android.graphics.BitmapFactory.decodeResource(app.resources, com.evmero.protocol.R.drawable.dial135_edit_bg_default) != null)
        assertEquals("menu", app.resources.getResourceTypeName(com.zt.sczs.commonview.R.menu.home_bottom_nav_menu))
        assertEquals("tv_setting", app.resources.getResourceEntryName(com.zt.sczs.home.R.id.tv_setting))
    }

    @Test
    fun animsKeepTypeOneAndThemesStillResolveAttrs() {
        // aapt1 builds anim elsewhere (type 1 must be attr there); the build moves it back
        val anim = AnimationUtils.loadAnimation(app, com.obvolin.common.R.anim.anim_scale)
        // The scale animation class shows the id reached the anim_scale XML and not an entry of
        // another type.
        assertTrue(anim is ScaleAnimation)
        val themed = android.view.ContextThemeWrapper(app, com.zt.sczs.commonview.R.style.AppTheme)
        // Inflating under AppTheme makes the layout resolve its theme attributes; a null root is
        // enough, since only the view tree is searched.
        val view = LayoutInflater.from(themed).inflate(com.zt.sczs.home.R.layout.layout_help1, null)
        assertTrue(view.findViewById<TextView>(com.zt.sczs.home.R.id.tv_setting) != null)
        app.setTheme(com.zt.sczs.commonview.R.style.Theme_Zszk)
        val value = android.util.TypedValue()
        // With resolveRefs true, the attribute is followed through references down to a colour.
        // Its data must equal obvolin common's colorPrimary, so zszk's attr id has to match the
        // one the theme sets.
        assertTrue(app.theme.resolveAttribute(com.zt.sczs.zszk.R.attr.colorPrimary, value, true))
        assertEquals(app.getColor(com.obvolin.common.R.color.colorPrimary), value.data)
    }
}
