/*
 * Builds the shared dialog and custom views on a Robolectric activity and checks what they show.
 * The tests cover the dialog texts and its confirm listener, the single-button variant,
 * ItemTxtView's title, right text, arrow and divider from attributes, and UIShapeTextView's
 * enabled and disabled text colours.
 */
package com.valriren.common

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.view.ItemTxtView
import com.valriren.common.view.UIShapeTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The common dialog and views, through the app's real resources (layouts, styles, pinned attrs). */
@RunWith(RobolectricTestRunner::class)
class CommonViewsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own resumed activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun commonDialogShowsTitleMessageAndButtons() {
        var confirmed = false
        val dialog = CommonDialog(activity, "温馨提示", "确定要退出吗？", "再想想", "退出")
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() { confirmed = true }
        })
        dialog.show()
        // The dialog that was shown is found through Robolectric's record of the latest dialog.
        val shown = ShadowDialog.getLatestDialog()
        assertEquals("温馨提示", shown.requireViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("确定要退出吗？", shown.requireViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("再想想", shown.requireViewById<TextView>(R.id.tv_cancel).text.toString())
        // Tapping confirm must run the listener and dismiss the dialog, as the two asserts below
        // check.
        shown.requireViewById<TextView>(R.id.tv_confirm).apply { assertEquals("退出", text.toString()) }.performClick()
        assertEquals(true, confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun onlyOkDialogDropsCancelAndItsDivider() {
        // The boolean selects the variant that has only the confirm button.
        CommonDialog(activity, "标题", "内容", true).show()
        val shown = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, shown.requireViewById<View>(R.id.tv_cancel).visibility)
        assertEquals(View.GONE, shown.requireViewById<View>(R.id.viewline).visibility)
    }

    @Test
    fun itemTxtViewShowsItsStyledAttributes() {
        // Attribute values are given as strings and parsed as they would be from layout XML.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.left_title, "手机号")
            .addAttribute(R.attr.right_text, "138****0000")
            .addAttribute(R.attr.show_right_arrow, "true")
            .addAttribute(R.attr.show_bottom_line, "false")
            .build()
        val item = ItemTxtView(activity, attrs)
        assertEquals("手机号", item.requireViewById<TextView>(R.id.item_title).text.toString())
        assertEquals("138****0000", item.rightText.text.toString())
        assertEquals(View.VISIBLE, item.requireViewById<View>(R.id.item_arrow).visibility)
        // show_bottom_line false hides the divider as INVISIBLE, so it still takes up its space.
        assertEquals(View.INVISIBLE, item.requireViewById<View>(R.id.item_line).visibility)
    }

    @Test
    fun shapeTextViewTakesNormalAndDisabledTextColours() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.shape_normal_text_color, "#FF1064FB")
            .addAttribute(R.attr.shape_unable_text_color, "#FF999999")
            .build()
        val view = UIShapeTextView(activity, attrs)
        // Color.parseColor with six digits gives full alpha, which equals the FF in the attribute.
        assertEquals(Color.parseColor("#1064FB"), view.currentTextColor)
        // Disabling switches the text to the colour from shape_unable_text_color.
        view.isEnabled = false
        assertEquals(Color.parseColor("#999999"), view.currentTextColor)
    }
}
